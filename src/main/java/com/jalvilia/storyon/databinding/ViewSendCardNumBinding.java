/*
 * Declares the data-binding base type for view_send_card_num, holding one TextView and a
 * CardRecordFragment.Header variable. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. When no component is passed,
 * DataBindingUtil's default component is used. ViewSendCardNumBindingImpl writes the header's
 * cardSend value into the TextView.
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

import com.jalvilia.page.wordCollectTask.record.CardRecordFragment;
import com.jalvilia.storyon.R;

/**
 * A view Binding object can inflate XML layout resources and thereby directly reference all Views
 * that have an ID within the layout.
 */
public abstract class ViewSendCardNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendCardNumView;

  /**
   * Header whose cardSend value is written into sendCardNumView; ViewSendCardNumBindingImpl sets
   * it through setHeader, which schedules a rebind.
   */
  public CardRecordFragment.Header mHeader;

  /**
   * The view is already located when it arrives; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public ViewSendCardNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendCardNumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCardNumView = sendCardNumView;
  }

  @NonNull
  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching and the choice of binding class for the layout id are handled inside the data
    // binding library.
    return ViewDataBinding.<ViewSendCardNumBinding>inflateInternal(inflater, R.layout.view_send_card_num, parent, attachToParent, component);
  }

  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewSendCardNumBinding>inflateInternal(inflater, R.layout.view_send_card_num, null, false, component);
  }

  public static ViewSendCardNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSendCardNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's ViewDataBinding result is cast to this class.
    return (ViewSendCardNumBinding)bind(component, view, R.layout.view_send_card_num);
  }
}
