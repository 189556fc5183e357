/*
 * Binds dialog_card_pop, a LinearLayout root with a close image, a RelativeLayout and two text
 * views, to typed fields. inflate creates the tree and passes the root to bind. bind resolves the
 * child ids in order, reuses the root as rootLayout, and throws naming the first missing id.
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

public final class DialogCardPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound as RelativeLayout, so the element carrying rl_cover must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvOriginalInfo;

  @NonNull
  public final TextView tvSend;

  public DialogCardPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvOriginalInfo, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.rlCover = rlCover;
    this.tvOriginalInfo = tvOriginalInfo;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. A parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_card_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardPopBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A cast, not a lookup, that runs only after iv_close is found, so a missing iv_close is
      // reported before a wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogCardPopBinding((LinearLayout) rootView, ivClose, rootLayout, rlCover,
          tvOriginalInfo, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing id; for example, rl_cover is reported when both rl_cover and tv_send
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
