/*
 * View binding for activity_bookrack_layout: a LinearLayout root holding a content FrameLayout, a
 * SwipeRecyclerView list, back, add and history ImageViews, an ad LinearLayout and a
 * SmartRefreshLayout. inflate produces the root and bind resolves the seven children in order,
 * returning a binding only when all are present and otherwise throwing with the first missing id's
 * resource name.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityBookrackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SwipeRecyclerView gvIbsList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookrackAdd;

  @NonNull
  public final ImageView ivBookrackHistory;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBookrackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SwipeRecyclerView gvIbsList,
      @NonNull ImageView ivBack, @NonNull ImageView ivBookrackAdd,
      @NonNull ImageView ivBookrackHistory, @NonNull LinearLayout llAdView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.gvIbsList = gvIbsList;
    this.ivBack = ivBack;
    this.ivBookrackAdd = ivBookrackAdd;
    this.ivBookrackHistory = ivBookrackHistory;
    this.llAdView = llAdView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so one path serves both flag values; with the flag
    // true a null parent throws there.
    View root = inflater.inflate(R.layout.activity_bookrack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookrackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the code after it runs only for a missing
    // view, with id naming the lookup that came back null.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.gvIbsList;
      SwipeRecyclerView gvIbsList = ViewBindings.findChildViewById(rootView, id);
      if (gvIbsList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bookrack_add;
      ImageView ivBookrackAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBookrackAdd == null) {
        break missingId;
      }

      id = R.id.iv_bookrack_history;
      ImageView ivBookrackHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBookrackHistory == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every child lookup succeeded; the root cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityBookrackLayoutBinding((LinearLayout) rootView, flContent, gvIbsList,
          ivBack, ivBookrackAdd, ivBookrackHistory, llAdView, refreshLayout);
    }
    // For example, a layout lacking iv_bookrack_add passes fl_content, gvIbsList and iv_back,
    // breaks there, and the message names iv_bookrack_add; the ad view and refresh layout are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
