/*
 * Binds the dialog_import_books_local_layout views. bind looks up seven required children of a
 * RelativeLayout root in a fixed order and builds the holder, or stops at the first absent one and
 * throws with its resource name. inflate creates the layout detached, optionally adds it to the
 * parent, and then calls bind.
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

public final class DialogImportBooksLocalLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final RelativeLayout mainBaseLayout;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlReadtool;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvImpot;

  @NonNull
  public final View vLine;

  /**
   * Arguments are positional. rlHome and rlReadtool share a type, as do tvHome and tvImpot, so
   * swapping either pair compiles but binds the wrong view.
   */
  public DialogImportBooksLocalLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivTopTriangle, @NonNull RelativeLayout mainBaseLayout,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlReadtool,
      @NonNull TextView tvHome, @NonNull TextView tvImpot, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.ivTopTriangle = ivTopTriangle;
    this.mainBaseLayout = mainBaseLayout;
    this.rlHome = rlHome;
    this.rlReadtool = rlReadtool;
    this.tvHome = tvHome;
    this.tvImpot = tvImpot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_books_local_layout, parent, false);
    // addView runs only when attachToParent is true, and parent must then be non-null or this
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so after a break it names the first
    // missing one. For example, if both rl_home and tv_home are absent, the lookup stops at
    // rl_home and tv_home is never checked.
    missingId: {
      id = R.id.iv_top_triangle;
      ImageView ivTopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTriangle == null) {
        break missingId;
      }

      id = R.id.main_base_layout;
      RelativeLayout mainBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBaseLayout == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_readtool;
      RelativeLayout rlReadtool = ViewBindings.findChildViewById(rootView, id);
      if (rlReadtool == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_impot;
      TextView tvImpot = ViewBindings.findChildViewById(rootView, id);
      if (tvImpot == null) {
        break missingId;
      }

      // v_line may be any View type, so it is stored without a narrower cast.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout; the
      // root is not checked the way the children are.
      return new DialogImportBooksLocalLayoutBinding((RelativeLayout) rootView, ivTopTriangle,
          mainBaseLayout, rlHome, rlReadtool, tvHome, tvImpot, vLine);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
