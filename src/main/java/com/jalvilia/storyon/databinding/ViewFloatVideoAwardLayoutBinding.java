/*
 * Binds the view_float_video_award_layout layout: a ConstraintLayout root with a background view,
 * a CircularProgressBar, a gold box image, two text views and a TickerView. The root is exposed
 * twice, as rootView and as container. inflate builds the tree unattached, adds it to the parent
 * when asked and calls bind. bind resolves the six children by id in order and throws on the first
 * one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.jalvilia.storyon.R;
import com.robinhood.ticker.TickerView;

public final class ViewFloatVideoAwardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type with the bg_view id satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivGoldBox;

  /**
   * This is the same object as rootView; bind casts the root rather than looking up an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvAwardPoint;

  @NonNull
  public final AppCompatTextView tvGetPoint;

  @NonNull
  public final TickerView tvPoint;

  public ViewFloatVideoAwardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull CircularProgressBar circularProgressBar,
      @NonNull ImageView ivGoldBox, @NonNull ConstraintLayout container,
      @NonNull TextView tvAwardPoint, @NonNull AppCompatTextView tvGetPoint,
      @NonNull TickerView tvPoint) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.circularProgressBar = circularProgressBar;
    this.ivGoldBox = ivGoldBox;
    this.container = container;
    this.tvAwardPoint = tvAwardPoint;
    this.tvGetPoint = tvGetPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_float_video_award_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. The order
    // is bg_view, circularProgressBar, iv_gold_box, tv_award_point, tv_get_point, tv_point, and
    // views after a failed one are not checked.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView ivGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBox == null) {
        break missingId;
      }

      // No id is assigned for container, so id still holds iv_gold_box here. The next assignment
      // overwrites it before any break can occur.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_award_point;
      TextView tvAwardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPoint == null) {
        break missingId;
      }

      id = R.id.tv_get_point;
      AppCompatTextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TickerView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ViewFloatVideoAwardLayoutBinding((ConstraintLayout) rootView, bgView,
          circularProgressBar, ivGoldBox, container, tvAwardPoint, tvGetPoint, tvPoint);
    }
    // Converts the numeric id of the missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
