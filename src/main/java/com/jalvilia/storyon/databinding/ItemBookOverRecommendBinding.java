/*
 * Binds a recommendation row: a book cover, exclusivity and author icons, text for name, author,
 * description and three states, a tag view and a half-transparent overlay, all inside an
 * ExposureLayout root. bind casts the root first, then looks up fourteen children in order. It
 * throws with the name of the first missing child, or builds the binding with the root passed
 * twice. Both inflate overloads end in bind.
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
import com.jalvilia.widget.TagView;

public final class ItemBookOverRecommendBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Set from the root itself, so llRoot and rootView refer to the same ExposureLayout.
   */
  @NonNull
  public final ExposureLayout llRoot;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final LinearLayout llAuther;

  /**
   * Filled from the lookup of id ll_root, and kept separate from llRoot.
   */
  @NonNull
  public final LinearLayout llContent;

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
  public final View vHalfTransparent;

  /**
   * Copies all sixteen references in parameter order. The first two are the same object whenever
   * bind builds the binding.
   */
  public ItemBookOverRecommendBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout llRoot, @NonNull ImageView ivBook, @NonNull ImageView ivExclusive,
      @NonNull ImageView ivPersonIcon, @NonNull LinearLayout llAuther,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTag, @NonNull TagView tagView,
      @NonNull TextView tvBookauthor, @NonNull TextView tvBookdesc, @NonNull TextView tvBookname,
      @NonNull TextView tvStateEnd, @NonNull TextView tvStateFree,
      @NonNull TextView tvStateSerialization, @NonNull View vHalfTransparent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.ivBook = ivBook;
    this.ivExclusive = ivExclusive;
    this.ivPersonIcon = ivPersonIcon;
    this.llAuther = llAuther;
    this.llContent = llContent;
    this.llTag = llTag;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookdesc = tvBookdesc;
    this.tvBookname = tvBookname;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
    this.vHalfTransparent = vHalfTransparent;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the flag below. A true flag with
    // a null parent cannot be attached.
    View root = inflater.inflate(R.layout.item_book_over_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookOverRecommendBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not an ExposureLayout fails with
    // ClassCastException before any child is checked.
    ExposureLayout llRoot = (ExposureLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_book;
      // The order of the fourteen lookups decides which id is reported. For example, if tagView is
      // absent, the six lookups before it succeed, id becomes tagView, the break fires, and the
      // seven later lookups are skipped.
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_exclusive;
      ImageView ivExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // The search covers the views below the root. The view found under ll_root becomes
      // llContent, not the root that was cast into llRoot above.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookauthor == null) {
        break missingId;
      }

      id = R.id.tv_bookdesc;
      TextView tvBookdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookdesc == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_state_end;
      TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStateEnd == null) {
        break missingId;
      }

      id = R.id.tv_state_free;
      TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFree == null) {
        break missingId;
      }

      id = R.id.tv_state_serialization;
      TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSerialization == null) {
        break missingId;
      }

      id = R.id.v_half_transparent;
      // Requested as a plain View, so any view type carrying this id is accepted.
      View vHalfTransparent = ViewBindings.findChildViewById(rootView, id);
      if (vHalfTransparent == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new ItemBookOverRecommendBinding((ExposureLayout) rootView, llRoot, ivBook,
          ivExclusive, ivPersonIcon, llAuther, llContent, llTag, tagView, tvBookauthor, tvBookdesc,
          tvBookname, tvStateEnd, tvStateFree, tvStateSerialization, vHalfTransparent);
    }
    // Only a failed lookup gets here, so id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
