/*
 * Inflates or wraps the dialog_continue_order view tree and holds typed references to its
 * LinearLayout root and four TextViews: a cancel label, a title, a second title line and an OK
 * label. The inflate overloads funnel into bind, which resolves each TextView by id in order. It
 * returns a fully populated holder or throws, naming the first id not found.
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

public final class DialogContinueOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView okText;

  public DialogContinueOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens afterwards by hand, so root is always the
    // layout's top view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_continue_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinueOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // dialog_title_tv2 is bound to subtitleText; both title views must exist or bind fails here.
      id = R.id.dialog_title_tv2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new DialogContinueOrderBinding((LinearLayout) rootView, cancelText, titleText,
          subtitleText, okText);
    }
    // For example, with cancel_tv present but dialog_title_tv absent, id is dialog_title_tv at the
    // break, and ok_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
