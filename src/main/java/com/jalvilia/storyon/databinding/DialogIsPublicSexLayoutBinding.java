/*
 * Binds the two text options of dialog_is_public_sex_layout, tv_private and tv_public, under a
 * LinearLayout root. inflate creates the layout detached and attaches it to parent only on
 * request. bind then looks up both views and throws, naming the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogIsPublicSexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  /**
   * tvPrivate comes before tvPublic. Both are TextViews, so swapping them compiles but wires each
   * label to the other's view.
   */
  public DialogIsPublicSexLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvPrivate, @NonNull TextView tvPublic) {
    this.rootLayout = rootLayout;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogIsPublicSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsPublicSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_is_public_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsPublicSexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tv_private is absent, the break fires before tv_public is searched, so only tv_private is
    // reported.
    missingId: {
      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, unlike the two children.
      return new DialogIsPublicSexLayoutBinding((LinearLayout) rootView, tvPrivate, tvPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
