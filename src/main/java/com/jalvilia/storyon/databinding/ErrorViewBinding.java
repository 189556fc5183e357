/*
 * Binds the error_view layout to a RelativeLayout root and three children found by id: an
 * ImageView, a LinearLayout and a TextView. inflate creates the tree without attaching it and
 * calls bind, adding the root to the parent first only when asked. bind walks the ids in a fixed
 * order and throws for the first one absent. The container field is the root itself, not a
 * separate child.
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

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final LinearLayout llEmptyBg;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvNull;

  public ErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNull,
      @NonNull LinearLayout llEmptyBg, @NonNull RelativeLayout container,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.llEmptyBg = llEmptyBg;
    this.container = container;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root is left detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only affects the root's layout parameters here. The actual attach is the
    // addView call below.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg;
      LinearLayout llEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBg == null) {
        break missingId;
      }

      // Same object as rootView; skipping the lookup means only the three real children can
      // trigger the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new ErrorViewBinding((RelativeLayout) rootView, ivNull, llEmptyBg, container, tvNull);
    }
    // id keeps the last value assigned before the break. If only tv_null is absent, that is
    // R.id.tv_null, whose resource name is then reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
