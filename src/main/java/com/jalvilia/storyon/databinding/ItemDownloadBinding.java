/*
 * Holds the views of one download list row: two images, a RelativeLayout, the chapter name text
 * and a text for tv_jifen, all under a LinearLayout root. inflate builds the row and passes it to
 * bind, which looks up five children by id; the root itself doubles as rootLayout. bind throws
 * with the name of the first missing id.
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

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDonwloaded;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvJifen;

  /**
   * rootView and rootLayout receive the same object from bind, so either field reaches the row's
   * root.
   */
  public ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDonwloaded,
      @NonNull ImageView ivSelect, @NonNull LinearLayout rootLayout, @NonNull RelativeLayout rl,
      @NonNull TextView tvChapterName, @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.ivDonwloaded = ivDonwloaded;
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.rl = rl;
    this.tvChapterName = tvChapterName;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break reports the view that failed; the lookups run in
    // this order, so only the first missing one is named.
    missingId: {
      id = R.id.iv_donwloaded;
      ImageView ivDonwloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDonwloaded == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup is made for rootLayout; it is the root view cast to LinearLayout, which throws
      // for any other root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      return new ItemDownloadBinding((LinearLayout) rootView, ivDonwloaded, ivSelect, rootLayout,
          rl, tvChapterName, tvJifen);
    }
    // Turns the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
