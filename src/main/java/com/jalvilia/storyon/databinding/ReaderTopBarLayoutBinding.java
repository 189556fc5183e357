/*
 * Binds the reader_top_bar_layout views to final fields: a RelativeLayout root with six ImageView
 * children, one TextView and a plain View. The inflate overloads create the layout and delegate to
 * bind. Bind resolves the eight children by id and only then constructs the binding, so bind never
 * returns an instance with a child missing.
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

public final class ReaderTopBarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the id v_bar_line, whose name does not match the field's. It is typed as a plain
   * View, so only View methods are available without a cast.
   */
  @NonNull
  public final View barLineView;

  @NonNull
  public final ImageView ivCommentSwitch;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivRightReadTitle;

  @NonNull
  public final ImageView ivfavorites;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final ImageView ivshareNew;

  @NonNull
  public final TextView tvDiLeft;

  /**
   * barLineView is the last parameter even though its field is declared first, and the constructor
   * call in bind relies on this order.
   */
  public ReaderTopBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentSwitch, @NonNull ImageView ivDownload,
      @NonNull ImageView ivRightReadTitle, @NonNull ImageView ivfavorites,
      @NonNull ImageView ivshare, @NonNull ImageView ivshareNew, @NonNull TextView tvDiLeft,
      @NonNull View barLineView) {
    this.rootView = rootView;
    this.barLineView = barLineView;
    this.ivCommentSwitch = ivCommentSwitch;
    this.ivDownload = ivDownload;
    this.ivRightReadTitle = ivRightReadTitle;
    this.ivfavorites = ivfavorites;
    this.ivshare = ivshare;
    this.ivshareNew = ivshareNew;
    this.tvDiLeft = tvDiLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout parameters only, never for attaching. The view joins
   * parent through addView when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ReaderTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_top_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderTopBarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and the block is left,
    // the error path reads the id that failed. Later ids go unchecked: if iv_download and tvDiLeft
    // are both absent, only iv_download is reported.
    missingId: {
      id = R.id.iv_comment_switch;
      ImageView ivCommentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentSwitch == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_right_read_title;
      ImageView ivRightReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightReadTitle == null) {
        break missingId;
      }

      id = R.id.ivfavorites;
      ImageView ivfavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivfavorites == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      id = R.id.ivshare_new;
      ImageView ivshareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivshareNew == null) {
        break missingId;
      }

      id = R.id.tvDiLeft;
      TextView tvDiLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDiLeft == null) {
        break missingId;
      }

      id = R.id.v_bar_line;
      View barLineView = ViewBindings.findChildViewById(rootView, id);
      if (barLineView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all eight child lookups succeed, so a root of the
      // wrong type fails here with a ClassCastException.
      return new ReaderTopBarLayoutBinding((RelativeLayout) rootView, ivCommentSwitch,
          ivDownload, ivRightReadTitle, ivfavorites, ivshare, ivshareNew, tvDiLeft, barLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
