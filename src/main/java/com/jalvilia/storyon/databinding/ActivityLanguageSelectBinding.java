/*
 * Gives typed access to the two views of activity_language_select.
 * ActivityLanguageSelectBindingImpl looks both up by id and passes them to the constructor, tvSave
 * first. The static inflate methods create a binding from the layout and bind wraps a tree
 * inflated earlier. No layout variables are offered, so callers fill the list and handle the save
 * tap in code.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

/**
 * Views of activity_language_select: the language list and the save button.
 */
public abstract class ActivityLanguageSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguageSet;

  @NonNull
  public final TextView tvSave;

  /**
   * The views arrive from ActivityLanguageSelectBindingImpl in this order, which is not the field order.
   */
  public ActivityLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvSave
      , RecyclerView rvLanguageSet) {
    // _localFieldCount sizes ViewDataBinding's observer table; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as received; the Impl passes tv_save's slot 1 here and rv_language_set's slot 2 next.
    this.tvSave = tvSave;
    this.rvLanguageSet = rvLanguageSet;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, null, false, component);
  }

  public static ActivityLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_language_select.
    return (ActivityLanguageSelectBinding)bind(component, view, R.layout.activity_language_select);
  }
}
