/*
 * Inflates or wraps the dialog_error_rewarded_complaint_layout view tree and holds typed
 * references to its LinearLayout root, an inner LinearLayout and one TextView. The inflate
 * overloads funnel into bind, which looks up the two children by id. It returns the holder when
 * both exist and otherwise throws, naming the first missing id.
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

public final class DialogErrorRewardedComplaintLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final TextView cancelText;

  public DialogErrorRewardedComplaintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout complaintLayout, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.complaintLayout = complaintLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then attached by addView, so the returned view is the layout's top
    // view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_rewarded_complaint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_complaint;
      LinearLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      // The id is spelled tv_cancle_dialog; it must match the layout's id exactly, or bind fails
      // at this step.
      id = R.id.tv_cancle_dialog;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new DialogErrorRewardedComplaintLayoutBinding((LinearLayout) rootView, complaintLayout,
          cancelText);
    }
    // If ll_complaint is missing, id still holds it at the break, so the cancel text is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
