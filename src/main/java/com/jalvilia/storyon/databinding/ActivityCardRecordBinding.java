/*
 * Gives direct access to the views of the activity_card_record layout, which are a divider view, a
 * MagicIndicator and a ViewPager inside a root LinearLayout, plus a type-name string. The static
 * inflate overloads either take a component or use DataBindingUtil's default, and then pass the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. The subclass supplies the actual views and handles rebind state.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.storyon.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCardRecordBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The constructor assigns each of these fields once, and callers use them in place of view
   * lookups.
   */
  public final View bottomLine;

  public final MagicIndicator magicIndicator;

  public final LinearLayout rootLayout;

  public final ViewPager commentPager;

  /**
   * Updated only through the subclass's setTypeName, and it is null until that runs.
   */
  public String mTypeName;

  /**
   * The arguments must follow this order: divider, indicator, root, then pager.
   */
  public ActivityCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, MagicIndicator magicIndicator, LinearLayout rootLayout,
      ViewPager commentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.commentPager = commentPager;
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCardRecordBinding>inflateInternal(inflater, R.layout.activity_card_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCardRecordBinding>inflateInternal(inflater, R.layout.activity_card_record, null, false, component);
  }

  public static ActivityCardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRecordBinding bind(View view, Object component) {
    // The cast expects a view inflated from activity_card_record.
    return (ActivityCardRecordBinding)bind(component, view, R.layout.activity_card_record);
  }
}
