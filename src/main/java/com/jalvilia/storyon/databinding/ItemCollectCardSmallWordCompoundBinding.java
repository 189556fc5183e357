/*
 * Holds the views of the compound small word card item: the root RelativeLayout, a book cover
 * image and a word text. It uses the same ids as the plain small word binding but inflates
 * item_collect_card_small_word_compound, and bind checks each child in turn, reporting the first
 * one it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemCollectCardSmallWordCompoundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvWord;

  public ItemCollectCardSmallWordCompoundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBookCover, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.rootLayout = rootLayout;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_collect_card_small_word_compound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and ends up at the exception, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // No lookup is made for rootLayout; it is the root view cast to RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemCollectCardSmallWordCompoundBinding((RelativeLayout) rootView, ivBookCover,
          rootLayout, tvWord);
    }
    // getResourceName gives a readable name for the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
