/*
 * Declares the typed view fields and the search-item variable for the item_search_book_by_keyword
 * row; its concrete subclass does the view mapping and rebinding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding's static bind, so the binding instance is chosen through that same layout id.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.page.search.entity.QuerySearchItemResp;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

public abstract class ItemSearchBookByKeywordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShortBg;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final RoundImageView ivBookcover;

  @NonNull
  public final LinearLayout llAuther;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llShortBg;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvBookauthor;

  @NonNull
  public final TextView tvBookdesc;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvStateEnd;

  @NonNull
  public final TextView tvStateFree;

  @NonNull
  public final TextView tvStateSerialization;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Holds the item the row shows. Writing this field directly sets no dirty flag, so nothing is
   * rebound until something else requests it; the subclass setter both stores the value and
   * schedules a rebind.
   */
  public QuerySearchItemResp mSearchItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The views arrive already cast from the subclass's binding array.
   */
  public ItemSearchBookByKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShortBg, ImageView ivAuthor, RoundImageView ivBookcover, LinearLayout llAuther,
      LinearLayout llBook, LinearLayout llShortBg, LinearLayout llTag, TagView tagView,
      TextView tvBookauthor, TextView tvBookdesc, TextView tvBookname, TextView tvStateEnd,
      TextView tvStateFree, TextView tvStateSerialization, TextView tvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShortBg = flShortBg;
    this.ivAuthor = ivAuthor;
    this.ivBookcover = ivBookcover;
    this.llAuther = llAuther;
    this.llBook = llBook;
    this.llShortBg = llShortBg;
    this.llTag = llTag;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookdesc = tvBookdesc;
    this.tvBookname = tvBookname;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
    this.tvVideoCount = tvVideoCount;
  }

  @NonNull
  public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. inflateInternal inflates the layout and
    // creates its binding in one call.
    return ViewDataBinding.<ItemSearchBookByKeywordBinding>inflateInternal(inflater, R.layout.item_search_book_by_keyword, root, attachToRoot, component);
  }

  public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attach.
    return ViewDataBinding.<ItemSearchBookByKeywordBinding>inflateInternal(inflater, R.layout.item_search_book_by_keyword, null, false, component);
  }

  public static ItemSearchBookByKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchBookByKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from item_search_book_by_keyword, because the
    // binding is looked up by that layout id.
    return (ItemSearchBookByKeywordBinding)bind(component, view, R.layout.item_search_book_by_keyword);
  }
}
