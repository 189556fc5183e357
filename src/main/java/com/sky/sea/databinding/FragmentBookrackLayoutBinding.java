/*
 * Builds a typed holder for the bookrack layout. inflate turns the layout resource into a view
 * tree and hands its root to bind, which finds seven required children by id and passes them, with
 * the root, to the private constructor. bind can also be called on its own with a root that was
 * inflated elsewhere. Every reference is final and set once, so any binding that exists holds all
 * seven views; if one is missing, bind throws instead of returning.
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

public final class FragmentBookrackLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of any other type fails
   * with ClassCastException before the constructor runs.
   */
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

  private FragmentBookrackLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBookrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets parent supply layout params for root
    // without adding it; the add happens next, and only when asked. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bookrack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookrackLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception.
    int id;
    // Each lookup that finds nothing leaves this labeled block early, skips the constructor call
    // and lands on the throw below. For example, if iv_bookrack_add is absent, the first three
    // views are found and id holds R.id.iv_bookrack_add at the break. The views already found are
    // dropped.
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

      return new FragmentBookrackLayoutBinding((LinearLayout) rootView, flContent, gvIbsList,
          ivBack, ivBookrackAdd, ivBookrackHistory, llAdView, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
