/*
 * Finds the image view inside the dialog_img_novel_layout root, a RelativeLayout, and wraps both
 * in a binding. inflate creates the layout and hands it to bind, which throws if the image view is
 * absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogImgNovelLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout containerLayout;

  public DialogImgNovelLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivImg, @NonNull RelativeLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.ivImg = ivImg;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogImgNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the layout's own
    // root. Attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_img_novel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgNovelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // containerLayout is the root itself, so it and rootLayout refer to one view.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new DialogImgNovelLayoutBinding((RelativeLayout) rootView, ivImg, containerLayout);
    }
    // id still holds R.id.iv_img here, the only lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
