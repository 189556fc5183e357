/*
 * Binds a LinearLayout-rooted dialog layout with three text views. inflate builds the layout
 * resource and passes its root to bind. bind finds the three children in order and throws on the
 * first one that is missing, so a returned binding never holds a null view.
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

public final class DialogRemovePlayletLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView okText;

  /**
   * Assigns the root and three text views as given, with no checks; callers normally go through
   * bind.
   */
  public DialogRemovePlayletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView dialogTitleText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dialogTitleText = dialogTitleText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemovePlayletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemovePlayletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the manual addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_remove_playlet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemovePlayletLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the view that failed. For example, a
      // layout without ok_tv is reported as ok_tv after the other two are found.
      id = R.id.cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogRemovePlayletLayoutBinding((LinearLayout) rootView, cancelText, dialogTitleText,
          okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
