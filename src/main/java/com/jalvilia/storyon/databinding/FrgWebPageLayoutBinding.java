/*
 * Declares the typed view references and the mUrl variable of the web page layout, plus static
 * helpers that inflate or bind that layout. Every helper ends in the library's inflateInternal or
 * bind with the layout resource. The overloads without a component pass DataBindingUtil's default
 * one. Subclasses supply the views through the constructor, and the base stores them in final
 * fields, so they cannot be swapped after construction.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

public abstract class FrgWebPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UicompTitleBarWhiteBgHomeWorkBinding topTitleView;

  @NonNull
  public final WebView webView;

  /**
   * Holds the URL variable; nothing in this class reads it.
   */
  public String mUrl;

  public FrgWebPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, PageRefreshLayout prlRoot, ProgressBar progressBar,
      UicompTitleBarWhiteBgHomeWorkBinding topTitleView, WebView webView) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.prlRoot = prlRoot;
    this.progressBar = progressBar;
    this.topTitleView = topTitleView;
    this.webView = webView;
  }

  @NonNull
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FrgWebPageLayoutBinding>inflateInternal(inflater, R.layout.frg_web_page_layout, root, attachToRoot, component);
  }

  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FrgWebPageLayoutBinding>inflateInternal(inflater, R.layout.frg_web_page_layout, null, false, component);
  }

  public static FrgWebPageLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgWebPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgWebPageLayoutBinding)bind(component, view, R.layout.frg_web_page_layout);
  }
}
