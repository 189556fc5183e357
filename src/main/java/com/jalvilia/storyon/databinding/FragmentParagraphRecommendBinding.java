/*
 * Gives typed access to the six views of fragment_paragraph_recommend and two ways to get them:
 * inflating the layout, or binding a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to its sibling. Inflating ends in
 * ViewDataBinding.inflateInternal with this layout id, and binding ends in ViewDataBinding.bind.
 * FragmentParagraphRecommendBindingImpl finds the views and passes them to the constructor in slot
 * order, and the constructor stores each one once in a final field.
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

/**
 * Views of fragment_paragraph_recommend: the paragraph comment list and the comment bar under it.
 */
public abstract class FragmentParagraphRecommendBinding extends ViewDataBinding {
  /**
   * Set from slot 4 of the Impl's bindings array.
   */
  @NonNull
  public final ImageView ivEdit;

  /**
   * Set from slot 1 of the Impl's bindings array.
   */
  @NonNull
  public final PageRefreshLayout prlRoot;

  /**
   * Set from slot 3 of the Impl's bindings array.
   */
  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Set from slot 2 of the Impl's bindings array.
   */
  @NonNull
  public final RecyclerView rvBase;

  /**
   * Set from slot 5 of the Impl's bindings array.
   */
  @NonNull
  public final TextView tvCommentContent;

  /**
   * Set from slot 6 of the Impl's bindings array.
   */
  @NonNull
  public final TextView tvSend;

  /**
   * The views arrive from FragmentParagraphRecommendBindingImpl in this order, which is not the field order.
   */
  public FragmentParagraphRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , PageRefreshLayout prlRoot
      , RecyclerView rvBase
      , RelativeLayout rlComment
      , ImageView ivEdit
      , TextView tvCommentContent
      , TextView tvSend) {
    // A local field count of 0 comes from the subclass, because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.prlRoot = prlRoot;
    this.rvBase = rvBase;
    this.rlComment = rlComment;
    this.ivEdit = ivEdit;
    this.tvCommentContent = tvCommentContent;
    // The two TextViews have the same type, so swapping these parameters would still compile but
    // mix up the views.
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every inflate path reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params even when attachToRoot is false; when it is true, the root
    // is also added to it.
    return ViewDataBinding.<FragmentParagraphRecommendBinding>inflateInternal(inflater, R.layout.fragment_paragraph_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the root view itself.
    return ViewDataBinding.<FragmentParagraphRecommendBinding>inflateInternal(inflater, R.layout.fragment_paragraph_recommend, null, false, component);
  }

  public static FragmentParagraphRecommendBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentParagraphRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_paragraph_recommend.
    return (FragmentParagraphRecommendBinding)bind(component, view, R.layout.fragment_paragraph_recommend);
  }
}
