/*
 * Declares the data-binding view holder for item_collect_card_record_layout: a button and two
 * frame containers, plus the WordCard variable mCard that the concrete subclass reads when
 * binding. Every inflate overload routes to ViewDataBinding.inflateInternal with this layout, and
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(); bind does
 * the same for an existing view. Each result is cast to this type, so the binding class registered
 * for the layout must extend it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.net.response.WordCard;
import com.jalvilia.storyon.R;

public abstract class ItemCollectCardRecordLayoutBinding extends ViewDataBinding {
  /**
   * Written by ItemCollectCardRecordLayoutBindingImpl.setCard and read in its executeBindings;
   * assigning the field directly skips the dirty flag and the rebind request.
   */
  public WordCard mCard;

  public final Button openAllButton;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public ItemCollectCardRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button openAllButton, FrameLayout leftContainer,
      FrameLayout rightContainer) {
    // ItemCollectCardRecordLayoutBindingImpl passes zero for _localFieldCount, matching its
    // onFieldChange, which ignores every field change.
    super(_bindingComponent, _root, _localFieldCount);
    this.openAllButton = openAllButton;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  @NonNull
  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Neither parent nor attach is given, so the returned root is free for the caller to add
    // later.
    return (ItemCollectCardRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_card_record_layout, null, false, component);
  }

  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemCollectCardRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_card_record_layout, root, attachToRoot, component);
  }

  public static ItemCollectCardRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordLayoutBinding bind(@NonNull View view, Object component) {
    return (ItemCollectCardRecordLayoutBinding)bind(component, view, R.layout.item_collect_card_record_layout);
  }
}
