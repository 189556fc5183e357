/*
 * Binds a book-rack row whose LinearLayout root holds a round cover image, a download icon and a
 * title. bind looks up three children, treats the root itself as llContainer, and throws with the
 * missing id's name if a lookup fails. Both inflate overloads pass the inflated view straight to
 * bind.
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
import com.jalvilia.widget.RoundImageView;

public final class ItemBookrackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView bookpicIv;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBookname;

  /**
   * When built through bind, rootView and llContainer are the same LinearLayout.
   */
  public ItemBookrackBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView bookpicIv,
      @NonNull ImageView ivDownload, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBookname) {
    this.rootView = rootView;
    this.bookpicIv = bookpicIv;
    this.ivDownload = ivDownload;
    this.llContainer = llContainer;
    this.tvBookname = tvBookname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attachment follows only when requested,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bookrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookrackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order bookpic_iv, iv_download, tv_bookname. For example, if iv_download
      // is missing, bookpic_iv is found, id becomes iv_download, the break fires, and neither the
      // root cast nor the title lookup runs.
      id = R.id.bookpic_iv;
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-LinearLayout root fails with ClassCastException
      // only after both images were found.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      return new ItemBookrackBinding((LinearLayout) rootView, bookpicIv, ivDownload, llContainer,
          tvBookname);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
