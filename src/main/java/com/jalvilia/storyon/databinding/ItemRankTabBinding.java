/*
 * Binds the views of the item_rank_tab layout, whose root is an ExposureLayout, to typed fields.
 * Callers either use an inflate overload, which ends in bind, or call bind on a root they already
 * have. bind casts the root first and then looks up sixteen children by id in a fixed order. The
 * first missing child stops it with a NullPointerException naming that id; if none is missing, all
 * of them go to the constructor. rootView and rootLayout end up as the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagRankView;

public final class ItemRankTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same ExposureLayout here and in rootLayout.
   */
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout rootLayout;

  /**
   * Filled from id iv_book rather than from an id that matches the field name.
   */
  @NonNull
  public final RoundImageView bookImage;

  /**
   * Filled from iv_number, while iconNumberOther comes from iv_number_other; both lookups are
   * required.
   */
  @NonNull
  public final ImageView iconNumber;

  @NonNull
  public final ImageView iconNumberOther;

  @NonNull
  public final LinearLayout llAuther;

  @NonNull
  public final LinearLayout llBookItem;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlRankOther;

  /**
   * rl_rank_top and rl_rank_other are both required lookups, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlRankTop;

  /**
   * Filled from id tagView, the only id in this layout written in camelCase.
   */
  @NonNull
  public final TagRankView tagView;

  @NonNull
  public final TextView tvBookauthor;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberOther;

  @NonNull
  public final TextView tvStateEnd;

  @NonNull
  public final TextView tvStateFree;

  @NonNull
  public final TextView tvStateSerialization;

  /**
   * Takes the root twice, as rootView and rootLayout, because bind passes the same object for
   * both. It performs no null checks itself.
   */
  public ItemRankTabBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout rootLayout, @NonNull RoundImageView bookImage,
      @NonNull ImageView iconNumber, @NonNull ImageView iconNumberOther,
      @NonNull LinearLayout llAuther, @NonNull LinearLayout llBookItem,
      @NonNull LinearLayout llTag, @NonNull RelativeLayout rlRankOther,
      @NonNull RelativeLayout rlRankTop, @NonNull TagRankView tagView,
      @NonNull TextView tvBookauthor, @NonNull TextView tvBookname, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberOther, @NonNull TextView tvStateEnd,
      @NonNull TextView tvStateFree, @NonNull TextView tvStateSerialization) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bookImage = bookImage;
    this.iconNumber = iconNumber;
    this.iconNumberOther = iconNumberOther;
    this.llAuther = llAuther;
    this.llBookItem = llBookItem;
    this.llTag = llTag;
    this.rlRankOther = rlRankOther;
    this.rlRankTop = rlRankTop;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookname = tvBookname;
    this.tvNumber = tvNumber;
    this.tvNumberOther = tvNumberOther;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped and nothing is attached.
   */
  @NonNull
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, parent only supplies layout params here. When attachToParent is
    // true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after the block with id still set to the missing id;
    // the block is only left normally through its return.
    missingId: {
      // The cast comes before any lookup, so a root that is not an ExposureLayout throws
      // ClassCastException before any missing child can be reported.
      ExposureLayout rootLayout = (ExposureLayout) rootView;

      id = R.id.iv_book;
      RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView iconNumber = ViewBindings.findChildViewById(rootView, id);
      if (iconNumber == null) {
        break missingId;
      }

      id = R.id.iv_number_other;
      ImageView iconNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (iconNumberOther == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
      if (llBookItem == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_rank_other;
      RelativeLayout rlRankOther = ViewBindings.findChildViewById(rootView, id);
      if (rlRankOther == null) {
        break missingId;
      }

      id = R.id.rl_rank_top;
      RelativeLayout rlRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRankTop == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagRankView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookauthor == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_other;
      TextView tvNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOther == null) {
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

      // rootLayout is passed twice, filling both rootView and rootLayout.
      return new ItemRankTabBinding(rootLayout, rootLayout, bookImage, iconNumber,
          iconNumberOther, llAuther, llBookItem, llTag, rlRankOther, rlRankTop, tagView,
          tvBookauthor, tvBookname, tvNumber, tvNumberOther, tvStateEnd, tvStateFree,
          tvStateSerialization);
    }
    // id names the failed lookup; getResourceName expands it to package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
