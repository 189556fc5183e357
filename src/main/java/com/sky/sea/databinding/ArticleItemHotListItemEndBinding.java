/*
 * Binds an item layout whose LinearLayout root contains an image and a text view. bind looks up
 * the image and the text by id but takes llMain straight from the root. The binding therefore
 * holds the root twice, once as the private rootView and once as the public llMain. A missing
 * image or text raises a NullPointerException carrying that view's resource name.
 */
package com.sky.sea.databinding;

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

import com.pointsculture.funflip.R;

public final class ArticleItemHotListItemEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tv;

  private ArticleItemHotListItemEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llMain, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.llMain = llMain;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemHotListItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemHotListItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_item_hot_list_item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemHotListItemEndBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // No lookup or null check here: llMain is the root itself cast to LinearLayout, so it and
      // getRoot() return the same object, and a root of another type fails with
      // ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      // id is reassigned only here, so a missing tv is reported as tv and not as iv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ArticleItemHotListItemEndBinding((LinearLayout) rootView, iv, llMain, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
