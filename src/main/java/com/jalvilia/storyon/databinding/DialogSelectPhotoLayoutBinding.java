/*
 * Binds the dialog_select_photo_layout resource to three TextView fields (cancel, pick picture,
 * take photo) and its LinearLayout root. inflate loads the layout and passes it to bind, which
 * looks the texts up by id in order and throws a NullPointerException naming the first one not
 * found.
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

public final class DialogSelectPhotoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView getPicText;

  @NonNull
  public final TextView takePhotoText;

  public DialogSelectPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView getPicText, @NonNull TextView takePhotoText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.getPicText = getPicText;
    this.takePhotoText = takePhotoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the layout root comes back;
    // attaching is done by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id set to that view's id; for example, if tv_cancel and
    // tv_get_pic exist but tv_take_phone does not, the message names tv_take_phone.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_get_pic;
      TextView getPicText = ViewBindings.findChildViewById(rootView, id);
      if (getPicText == null) {
        break missingId;
      }

      id = R.id.tv_take_phone;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all three texts
      // were found.
      return new DialogSelectPhotoLayoutBinding((LinearLayout) rootView, cancelText, getPicText,
          takePhotoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
