/*
 * Declares the data-binding holder for item_collect_card_record_open: a RoundImageView, three
 * relative layouts, four text views and the WordCard variable mCard. setCard is left abstract for
 * the concrete binding; the record-layout binding calls it to pass its card down before running
 * this binding's pending work. Each inflate overload without a component uses
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal with this
 * layout; bind does the same for an existing view, and each result is cast to this type.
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
import com.jalvilia.widget.RoundImageView;

public abstract class ItemCollectCardRecordOpenBinding extends ViewDataBinding {
  public WordCard mCard;

  public final RoundImageView roundImage;

  public final RelativeLayout bookLayout;

  public final RelativeLayout myCardBookLayout;

  public final RelativeLayout presentLayout;

  public final TextView cardNumText;

  public final TextView giftNameText;

  public final TextView openCardNameText;

  public final TextView presentText;

  public ItemCollectCardRecordOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView roundImage, RelativeLayout bookLayout,
      RelativeLayout myCardBookLayout, RelativeLayout presentLayout, TextView cardNumText,
      TextView giftNameText, TextView openCardNameText, TextView presentText) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.bookLayout = bookLayout;
    this.myCardBookLayout = myCardBookLayout;
    this.presentLayout = presentLayout;
    this.cardNumText = cardNumText;
    this.giftNameText = giftNameText;
    this.openCardNameText = openCardNameText;
    this.presentText = presentText;
  }

  /**
   * ItemCollectCardRecordLayoutBindingImpl calls this with its card on each of its passes where
   * bit 0x1 or 0x2 is set, whether or not this layout is visible.
   */
  public abstract void setCard(@Nullable WordCard card);

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller places the root itself.
    return (ItemCollectCardRecordOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_card_record_open, null, false, component);
  }

  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, root must be a real parent for the inflated view to be added to.
    return (ItemCollectCardRecordOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_card_record_open, root, attachToRoot, component);
  }

  public static ItemCollectCardRecordOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordOpenBinding bind(@NonNull View view, Object component) {
    // The layout ID tells ViewDataBinding which binding to create for the existing view; the
    // result is cast to this type.
    return (ItemCollectCardRecordOpenBinding)bind(component, view, R.layout.item_collect_card_record_open);
  }
}
