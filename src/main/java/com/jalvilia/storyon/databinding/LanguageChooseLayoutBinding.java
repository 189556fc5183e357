/*
 * Declares the data-binding class for the language choice layout, exposing its content layout and
 * language RecyclerView as final fields. Each inflate overload fills in the default binding
 * component when none is given and passes the call to ViewDataBinding.inflateInternal with the
 * language choose layout. The bind overloads likewise go through ViewDataBinding.bind and cast the
 * result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public abstract class LanguageChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView languageChooseRecycler;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views are stored as given.
   */
  public LanguageChooseLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView languageChooseRecycler, LinearLayout contentLayout) {
    super(bindingComponent, root, localFieldCount);
    this.languageChooseRecycler = languageChooseRecycler;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LanguageChooseLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching the
    // view to parent when requested.
    return ViewDataBinding.<LanguageChooseLayoutBinding>inflateInternal(inflater, R.layout.language_choose_layout, parent, attachToParent, component);
  }

  public static LanguageChooseLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LanguageChooseLayoutBinding>inflateInternal(inflater, R.layout.language_choose_layout, null, false, component);
  }

  public static LanguageChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LanguageChooseLayoutBinding bind(View view, Object component) {
    // The cast depends on the binding created for this layout being a subtype of this class.
    return (LanguageChooseLayoutBinding)bind(component, view, R.layout.language_choose_layout);
  }
}
