/*
 * Inflates the list_item_chaper layout and holds direct references to its RelativeLayout root and
 * three required children. Both inflate overloads end in bind, which looks up each child by ID in
 * a fixed order and throws on the first one it cannot find.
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

public final class ListItemChaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.iv_lock, an ID not named after this field.
   */
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView tvChaptername;

  @NonNull
  public final View vLineBook;

  public ListItemChaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lockIcon,
      @NonNull TextView tvChaptername, @NonNull View vLineBook) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.tvChaptername = tvChaptername;
    this.vLineBook = vLineBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_chaper, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChaperBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the error names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.tv_chaptername;
      TextView tvChaptername = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptername == null) {
        break missingId;
      }

      id = R.id.v_line_book;
      View vLineBook = ViewBindings.findChildViewById(rootView, id);
      if (vLineBook == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ListItemChaperBinding((RelativeLayout) rootView, lockIcon, tvChaptername,
          vLineBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
