/*
 * Binds the dialog_give_reward layout: a LinearLayout root holding an ImageView, a RecyclerView
 * and five TextViews, each found by id. inflate creates the tree and passes it to bind, which
 * looks up each child in turn and throws on the first absent one. Unlike the other fields,
 * contentLayout is not searched for: bind reuses the root itself, so rootView and contentLayout
 * refer to the same object.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogGiveRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set by bind to the root view, so any change made through this field applies to the whole
   * inflated layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThankYou;

  /**
   * Parameter order differs from field order: ivClose comes second and contentLayout third, so
   * callers must pass them in that order.
   */
  public DialogGiveRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tvAuthor,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralTips, @NonNull TextView tvSubmit,
      @NonNull TextView tvThankYou) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvAuthor = tvAuthor;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTips = tvIntegralTips;
    this.tvSubmit = tvSubmit;
    this.tvThankYou = tvThankYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attachToParent true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_give_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveRewardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // There is no id lookup here, so contentLayout can never be the missing view; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Checked after iv_close, so if both are absent, iv_close is the one named in the error.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_tips;
      TextView tvIntegralTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as rootView and once as the contentLayout argument, so
      // getRoot and the contentLayout field return the same view.
      return new DialogGiveRewardBinding(contentLayout, ivClose, contentLayout,
          recyclerView, tvAuthor, tvIntegral, tvIntegralTips, tvSubmit, tvThankYou);
    }
    // id holds the last lookup that failed; because contentLayout has none, the name is always one
    // of the seven searched ids, from iv_close to tv_thank_you.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
