/*
 * Gives typed access to the views of the fragment_playlet_comment_layout layout and to one string
 * variable, comment. The static inflate and bind overloads pick a DataBindingComponent, which is
 * the default one unless the caller passes one. They hand the layout id to ViewDataBinding, which
 * creates the binding object. The constructor stores each view reference once in a final field, so
 * the fields never change for the life of the binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

public abstract class FragmentPlayletCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentContent;

  @NonNull
  public final RelativeLayout rlCommentPlace;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvSend;

  /**
   * Holds the last value passed to setComment, or to setVariable with id 1; it is null until one
   * of them is called.
   */
  public String mComment;

  /**
   * Takes views that the caller has already located; the subclass passes them from its mapped
   * bindings array. _localFieldCount is forwarded to ViewDataBinding as the number of observable
   * fields to track.
   */
  public FragmentPlayletCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, PageRefreshLayout prlRoot,
      RelativeLayout rlComment, RelativeLayout rlCommentContent, RelativeLayout rlCommentPlace,
      RelativeLayout rootLayout, RecyclerView rvBase, TextView tvCommentContent,
      TextView tvCommentCount, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.prlRoot = prlRoot;
    this.rlComment = rlComment;
    this.rlCommentContent = rlCommentContent;
    this.rlCommentPlace = rlCommentPlace;
    this.rootLayout = rootLayout;
    this.rvBase = rvBase;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller adds the view itself.
    return ViewDataBinding.<FragmentPlayletCommentLayoutBinding>inflateInternal(inflater, R.layout.fragment_playlet_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no container layout params and is attached nowhere.
    return ViewDataBinding.<FragmentPlayletCommentLayoutBinding>inflateInternal(inflater, R.layout.fragment_playlet_comment_layout, null, false, component);
  }

  public static FragmentPlayletCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlayletCommentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_playlet_comment_layout, because this
    // layout id decides which binding type is built for the cast.
    return (FragmentPlayletCommentLayoutBinding)bind(component, view, R.layout.fragment_playlet_comment_layout);
  }
}
