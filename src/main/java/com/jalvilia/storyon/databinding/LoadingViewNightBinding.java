/*
 * Inflates the loading_view_night layout and binds its RelativeLayout root and three named
 * children, with rlParent as a second reference to the root. It mirrors the loading_view binding
 * but looks up no placeholder LinearLayout, so code that uses llPlaceholder cannot use this class.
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

public final class LoadingViewNightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvNull;

  public LoadingViewNightBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLoadBg,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlParent, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.llLoadBg = llLoadBg;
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
  public static LoadingViewNightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored, so a caller that attaches the
    // view later must give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.loading_view_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewNightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ll_load_bg, pb_loading, tv_null; when several are missing, the
      // error names the first of these.
      id = R.id.ll_load_bg;
      LinearLayout llLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (llLoadBg == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, so it never triggers the missing-view
      // error.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new LoadingViewNightBinding((RelativeLayout) rootView, llLoadBg, pbLoading, rlParent,
          tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
