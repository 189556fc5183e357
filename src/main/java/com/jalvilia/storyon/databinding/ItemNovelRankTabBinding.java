/*
 * Holds typed references to the views of the item_novel_rank_tab layout, so a caller can fill one
 * ranked book row without repeated ID lookups. inflate creates the view tree and hands it to bind,
 * and a caller that already has a tree calls bind directly. bind looks up twelve descendants by ID
 * and throws at the first one that is absent. It builds the object only when all twelve are
 * present. The root ExposureLayout is stored twice, as rootView and as rootLayout, so both fields
 * name one view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagRankView;

public final class ItemNovelRankTabBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as rootLayout.
   */
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final RoundImageView bookImage;

  @NonNull
  public final ImageView numberImage;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final LinearLayout bookItemLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TagRankView tagView;

  @NonNull
  public final TextView bookAuthorText;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView stateEndText;

  @NonNull
  public final TextView stateFreeText;

  @NonNull
  public final TextView stateSerializationText;

  /**
   * bind sets this from the same cast root as rootView, so both fields point at one
   * ExposureLayout.
   */
  @NonNull
  public final ExposureLayout rootLayout;

  /**
   * The parameter order differs from the field order: the root comes first and again second as
   * rootLayout0, so a direct caller must pass it in both slots.
   */
  public ItemNovelRankTabBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout rootLayout0, @NonNull RoundImageView bookImage,
      @NonNull ImageView numberImage, @NonNull LinearLayout authorLayout,
      @NonNull LinearLayout bookItemLayout, @NonNull LinearLayout tagLayout,
      @NonNull TagRankView tagView, @NonNull TextView bookAuthorText,
      @NonNull TextView bookNameText, @NonNull TextView numberText, @NonNull TextView stateEndText,
      @NonNull TextView stateFreeText, @NonNull TextView stateSerializationText) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.numberImage = numberImage;
    this.authorLayout = authorLayout;
    this.bookItemLayout = bookItemLayout;
    this.tagLayout = tagLayout;
    this.tagView = tagView;
    this.bookAuthorText = bookAuthorText;
    this.bookNameText = bookNameText;
    this.numberText = numberText;
    this.stateEndText = stateEndText;
    this.stateFreeText = stateFreeText;
    this.stateSerializationText = stateSerializationText;
    this.rootLayout = rootLayout0;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row itself rather than the parent.
    // A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_novel_rank_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, and the row is appended after any
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelRankTabBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID whose lookup failed, and the error message reports
    // that ID.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so with iv_book and tv_number
    // both absent the error names only iv_book.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      final ExposureLayout rootLayout = (ExposureLayout) rootView;

      id = R.id.iv_book;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // ID. The assignment casts the result, so a view of another class under this ID throws
      // ClassCastException.
      RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView numberImage = ViewBindings.findChildViewById(rootView, id);
      if (numberImage == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout bookItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagRankView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView bookAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorText == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_state_end;
      TextView stateEndText = ViewBindings.findChildViewById(rootView, id);
      if (stateEndText == null) {
        break missingId;
      }

      id = R.id.tv_state_free;
      TextView stateFreeText = ViewBindings.findChildViewById(rootView, id);
      if (stateFreeText == null) {
        break missingId;
      }

      id = R.id.tv_state_serialization;
      TextView stateSerializationText = ViewBindings.findChildViewById(rootView, id);
      if (stateSerializationText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ItemNovelRankTabBinding((ExposureLayout) rootView, rootLayout, bookImage,
          numberImage, authorLayout, bookItemLayout, tagLayout, tagView, bookAuthorText,
          bookNameText, numberText, stateEndText, stateFreeText, stateSerializationText);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in
    // id/tv_state_free, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
