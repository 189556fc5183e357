/*
 * Declares the data-binding holder for item_collect_card_record_no_open: two relative layouts, a
 * gift-name text view and the WordCard variable mCard. setCard is abstract; the concrete binding
 * stores the card and schedules a rebind. Every inflate and bind overload resolves through
 * ViewDataBinding with this layout ID, substituting DataBindingUtil.getDefaultComponent() when no
 * component is given, and casts the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.net.response.WordCard;
import com.jalvilia.storyon.R;

public abstract class ItemCollectCardRecordNoOpenBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding's executeBindings to pick the background and gift name.
   */
  public WordCard mCard;

  public final RelativeLayout firstLayout;

  public final RelativeLayout backgroundLayout;

  public final TextView giftNameText;

  public ItemCollectCardRecordNoOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout firstLayout, RelativeLayout backgroundLayout,
      TextView giftNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.backgroundLayout = backgroundLayout;
    this.giftNameText = giftNameText;
  }

  /**
   * The shown implementation stores the card, sets dirty bit 0x1 and requests a rebind;
   * ItemCollectCardRecordLayoutBindingImpl calls it from its executeBindings with its own card.
   */
  public abstract void setCard(@Nullable WordCard card);

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Built without a parent and not attached, so the caller places the root.
    return (ItemCollectCardRecordNoOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_card_record_no_open, null, false, component);
  }

  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemCollectCardRecordNoOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_card_record_no_open, root, attachToRoot, component);
  }

  public static ItemCollectCardRecordNoOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordNoOpenBinding bind(@NonNull View view, Object component) {
    return (ItemCollectCardRecordNoOpenBinding)bind(component, view, R.layout.item_collect_card_record_no_open);
  }
}
