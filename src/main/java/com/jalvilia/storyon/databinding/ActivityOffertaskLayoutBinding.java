/*
 * Declares handles for a layout holding a MagicIndicator, a ViewPager2, a divider view and an
 * included title bar, plus a title text variable. Static inflate and bind overloads all route
 * through ViewDataBinding with R.layout.activity_offertask_layout. The short forms fill in the
 * default component. The forms without a parent inflate detached.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOffertaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A binding object for the included title bar layout rather than a view. Its own views are
   * reached through its fields.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Title text variable, written by the subclass's setTitleText.
   */
  public String mTitleText;

  /**
   * The subclass passes the views in this exact order. The title bar arrives already wrapped in
   * its own binding.
   */
  public ActivityOffertaskLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, RelativeLayout rootLayout,
      UicompTitleBarWhiteBgBinding titleBar, View vLine, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.vLine = vLine;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated layout to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityOffertaskLayoutBinding>inflateInternal(inflater, R.layout.activity_offertask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityOffertaskLayoutBinding>inflateInternal(inflater, R.layout.activity_offertask_layout, null, false, component);
  }

  public static ActivityOffertaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOffertaskLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one. The cast requires the view to come from
    // activity_offertask_layout.
    return (ActivityOffertaskLayoutBinding)bind(component, view, R.layout.activity_offertask_layout);
  }
}
