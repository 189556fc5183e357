/*
 * Declares the typed view fields and the NovelBean variable for the hot book list item layout,
 * plus static factories that inflate or bind that layout. The overloads without a component fill
 * in the default component from DataBindingUtil and delegate to the overloads that call
 * inflateInternal or bind with R.layout.item_hot_book_list_layout. Being abstract, it relies on a
 * concrete subclass to supply the views through the constructor and to fill them from mNovelBean.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.net.response.NovelBean;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public abstract class ItemHotBookListLayoutBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once by the constructor from the views the subclass
   * maps.
   */
  public final ExposureLayout exposureLayout;

  public final RoundImageView coverImage;

  public final ImageView badgeImage;

  public final LinearLayout authorLayout;

  public final RelativeLayout centerLayout;

  public final TextView authorName;

  public final TextView chapterText;

  public final TextView bookName;

  public final TextView updateTime;

  /**
   * The bound book; the subclass setter writes it and marks it dirty, so assigning the field
   * directly schedules no rebind.
   */
  public NovelBean mNovelBean;

  public ItemHotBookListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout exposureLayout, RoundImageView coverImage, ImageView badgeImage,
      LinearLayout authorLayout, RelativeLayout centerLayout, TextView authorName,
      TextView chapterText, TextView bookName, TextView updateTime) {
    // _localFieldCount is the number of observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureLayout = exposureLayout;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.authorLayout = authorLayout;
    this.centerLayout = centerLayout;
    this.authorName = authorName;
    this.chapterText = chapterText;
    this.bookName = bookName;
    this.updateTime = updateTime;
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the view is not added to root, though root can still supply
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotBookListLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_hot_book_list_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotBookListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHotBookListLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_layout, root, attachToRoot, component);
  }

  public static ItemHotBookListLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHotBookListLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_layout, null, false, component);
  }

  public static ItemHotBookListLayoutBinding bind(View view, Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemHotBookListLayoutBinding)bind(component, view, R.layout.item_hot_book_list_layout);
  }
}
