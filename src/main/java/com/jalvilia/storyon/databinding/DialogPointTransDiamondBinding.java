/*
 * Binds the dialog_point_trans_diamond tree: a RelativeLayout root with a close image and two text
 * views. inflate creates the tree and passes it to bind. bind finds R.id.iv_close, R.id.tv_title
 * and R.id.tv_type in that order and uses the root as container. It either returns the binding or
 * throws NullPointerException naming the first id it could not find.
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

public final class DialogPointTransDiamondBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  /**
   * Bound from R.id.tv_type.
   */
  @NonNull
  public final TextView type;

  public DialogPointTransDiamondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout container, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointTransDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointTransDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_point_trans_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointTransDiamondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: if iv_close is found but tv_title is not, id holds R.id.tv_title when the
    // break runs and tv_type is skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast runs after iv_close is found. A root that is not a RelativeLayout throws
      // ClassCastException here, before the text views are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new DialogPointTransDiamondBinding((RelativeLayout) rootView, closeButton, container,
          title, type);
    }
    // Resolves the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
