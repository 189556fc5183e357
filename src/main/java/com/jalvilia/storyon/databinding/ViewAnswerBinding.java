/*
 * Binds the view_answer layout to typed final fields: a RelativeLayout root with an ImageView, a
 * LinearLayout, a RecyclerView, a nested RelativeLayout, two TextViews and a plain View. The
 * inflate overloads create the view tree and hand its root to bind. bind resolves each child ID in
 * a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws, naming
 * the first ID it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View view;

  /**
   * Stores the views exactly as given, with no checks. bind passes the same root view as both
   * rootView and rootLayout.
   */
  public ViewAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGold,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the root's layout params from the
    // parent. It also means attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Each failed lookup breaks out with id left at that
    // lookup's ID. For example, a layout with no tv_top passes the iv_gold, ll, recycler_view,
    // rl_top and tv_title lookups, then breaks with id equal to R.id.tv_top.
    missingId: {
      id = R.id.iv_gold;
      // The generic lookup is cast to ImageView on assignment, so a view with this ID but a
      // different type throws ClassCastException instead of being reported as missing.
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first three lookups have already succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewAnswerBinding((RelativeLayout) rootView, ivGold, ll, recyclerView, rootLayout,
          rlTop, tvTitle, tvTop, view);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
