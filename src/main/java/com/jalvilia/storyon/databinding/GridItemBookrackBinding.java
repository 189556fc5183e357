/*
 * Binds the grid_item_bookrack layout without data binding: inflate creates the view tree, and
 * bind collects the needed views into final fields. bind looks the children up one id at a time
 * and stops at the first missing one, throwing a NullPointerException that names that id. The
 * ExposureLayout root is stored twice, as root and as exposureRoot.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class GridItemBookrackBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout root;

  @NonNull
  public final RoundImageView bookpicIv;

  @NonNull
  public final ExposureLayout exposureRoot;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBookname;

  public GridItemBookrackBinding(@NonNull ExposureLayout rootView,
      @NonNull RoundImageView bookpicIv, @NonNull ExposureLayout exposureRoot,
      @NonNull ImageView ivDownload, @NonNull LinearLayout llRoot,
      @NonNull TextView tvBookname) {
    this.root = rootView;
    this.bookpicIv = bookpicIv;
    this.exposureRoot = exposureRoot;
    this.ivDownload = ivDownload;
    this.llRoot = llRoot;
    this.tvBookname = tvBookname;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridItemBookrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBookrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching happens by hand just below, and a null parent with attachToParent true
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.grid_item_bookrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBookrackBinding bind(@NonNull View rootView) {
    // id always holds the id last tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.bookpic_iv;
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup. This runs only after bookpic_iv is found, so
      // a missing bookpic_iv is reported before a wrong root type.
      ExposureLayout exposureRoot = (ExposureLayout) rootView;

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      return new GridItemBookrackBinding((ExposureLayout) rootView, bookpicIv, exposureRoot,
          ivDownload, llRoot, tvBookname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
