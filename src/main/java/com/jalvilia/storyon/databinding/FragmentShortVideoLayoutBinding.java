/*
 * Binds the fragment_short_video_layout layout: a root RelativeLayout, a top bar, a refresh
 * container and a book RecyclerView. It also binds a bottom guide container, three guide views
 * (first login, task and history) and a string variable, videoText. The inflate and bind overloads
 * resolve a DataBindingComponent, the default one unless given, and delegate to ViewDataBinding
 * with this layout id to create the binding. The constructor stores each view once in a final
 * field.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideFirstLoginView;
import com.jalvilia.widget.GuideTaskView;

public abstract class FragmentShortVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GuideFirstLoginView gtvFirstLogin;

  @NonNull
  public final GuideTaskView gtvGuide;

  @NonNull
  public final GuideBookHistoryView gtvVideoHistoryGuide;

  @NonNull
  public final LinearLayout llBottomGuide;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvBook;

  /**
   * Last value passed to setVideoText, or to setVariable with id 1; null before that.
   */
  public String mVideoText;

  /**
   * Views arrive already found in the inflated tree. rootLayout is its root, and the others are
   * children mapped by id.
   */
  public FragmentShortVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GuideFirstLoginView gtvFirstLogin, GuideTaskView gtvGuide,
      GuideBookHistoryView gtvVideoHistoryGuide, LinearLayout llBottomGuide,
      RelativeLayout rootLayout, PageRefreshLayout prlRoot, RelativeLayout rlTop,
      RecyclerView rvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gtvFirstLogin = gtvFirstLogin;
    this.gtvGuide = gtvGuide;
    this.gtvVideoHistoryGuide = gtvVideoHistoryGuide;
    this.llBottomGuide = llBottomGuide;
    this.rootLayout = rootLayout;
    this.prlRoot = prlRoot;
    this.rlTop = rlTop;
    this.rvBook = rvBook;
  }

  @NonNull
  public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only takes root's layout params.
    return ViewDataBinding.<FragmentShortVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentShortVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_layout, null, false, component);
  }

  public static FragmentShortVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShortVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of a fragment_short_video_layout tree for this layout id and cast to
    // match.
    return (FragmentShortVideoLayoutBinding)bind(component, view, R.layout.fragment_short_video_layout);
  }
}
