/*
 * Inflates the loading_view layout and holds references to its RelativeLayout root and four named
 * children, plus rlParent, which is the root itself. Both inflate overloads go through bind, which
 * checks the required children by ID in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadBg;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvNull;

  public LoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLoadBg,
      @NonNull LinearLayout llPlaceholder, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.llLoadBg = llLoadBg;
    this.llPlaceholder = llPlaceholder;
    this.pbLoading = pbLoading;
    this.rlParent = rlParent;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to resolve the root's layout parameters; attachment happens
    // below so that the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.ll_load_bg;
      LinearLayout llLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (llLoadBg == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // rlParent needs no lookup: it is the root view, so it can never be the missing one.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // rootView and rlParent are the same object, passed twice.
      return new LoadingViewBinding((RelativeLayout) rootView, llLoadBg, llPlaceholder, pbLoading,
          rlParent, tvNull);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable
    // where a bare integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
