/*
 * Declares the data-binding base type for view_receive_card, holding two TextViews and a
 * CardRecordFragment.Header variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Each uses DataBindingUtil's
 * default component unless a component is passed in. The data binding library picks the binding
 * class for that layout id, and ViewReceiveCardBindingImpl fills the views from the header.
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
public abstract class ViewReceiveCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardReceivedView;

  @NonNull
  public final TextView cardSendView;

  /**
   * Header whose cardReceived and cardSend values are written into the two TextViews;
   * ViewReceiveCardBindingImpl assigns it through setHeader, which also schedules a rebind.
   */
  public CardRecordFragment.Header mHeader;

  /**
   * The views arrive already located; _localFieldCount goes straight to ViewDataBinding.
   */
  public ViewReceiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardReceivedView, TextView cardSendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardReceivedView = cardReceivedView;
    this.cardSendView = cardSendView;
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, this overload leaves both attaching and the choice of
    // binding class to the data binding library.
    return ViewDataBinding.<ViewReceiveCardBinding>inflateInternal(inflater, R.layout.view_receive_card, parent, attachToParent, component);
  }

  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewReceiveCardBinding>inflateInternal(inflater, R.layout.view_receive_card, null, false, component);
  }

  public static ViewReceiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReceiveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is typed as ViewDataBinding and is cast to this class for the caller.
    return (ViewReceiveCardBinding)bind(component, view, R.layout.view_receive_card);
  }
}
