/*
 * Holds the views of the small word card item: the root RelativeLayout, a book cover image and a
 * word text. inflate builds the layout and hands it to bind, which looks up each required child by
 * id and fails with the missing id's resource name if one is absent.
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

public final class ItemCollectCardSmallWordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvWord;

  public ItemCollectCardSmallWordBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCollectCardSmallWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardSmallWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching is then done
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_card_small_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardSmallWordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // The root itself is rootLayout; this cast throws if the layout root is not a
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemCollectCardSmallWordBinding((RelativeLayout) rootView, ivBookCover, rootLayout,
          tvWord);
    }
    // Turns the missing id into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
