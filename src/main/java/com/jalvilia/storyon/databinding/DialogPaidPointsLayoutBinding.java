/*
 * Binds the dialog_paid_points_layout tree: a LinearLayout root holding a close image, an inner
 * LinearLayout and four text views. inflate creates the tree from that layout and passes it to
 * bind. bind checks the six child ids in order and either returns a binding whose final fields
 * keep those views, or throws naming the first id it did not find.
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

public final class DialogPaidPointsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Bound from R.id.ll_bg_paid_points; this is a child LinearLayout, a different view from
   * rootView.
   */
  @NonNull
  public final LinearLayout background;

  /**
   * Bound from R.id.tv_complet_task_earn_point; the id is used exactly as spelled in resources.
   */
  @NonNull
  public final TextView earnPointTip;

  @NonNull
  public final TextView myPoint;

  @NonNull
  public final TextView needPoint;

  @NonNull
  public final TextView paidPointsTip;

  public DialogPaidPointsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout background,
      @NonNull TextView earnPointTip, @NonNull TextView myPoint, @NonNull TextView needPoint,
      @NonNull TextView paidPointsTip) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.background = background;
    this.earnPointTip = earnPointTip;
    this.myPoint = myPoint;
    this.needPoint = needPoint;
    this.paidPointsTip = paidPointsTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only on request. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_paid_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block for the failure path. If the first four views resolve but tv_need_point does
    // not, the break leaves id at R.id.tv_need_point and tv_paid_points_tip is never looked up.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_bg_paid_points;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_complet_task_earn_point;
      TextView earnPointTip = ViewBindings.findChildViewById(rootView, id);
      if (earnPointTip == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView myPoint = ViewBindings.findChildViewById(rootView, id);
      if (myPoint == null) {
        break missingId;
      }

      id = R.id.tv_need_point;
      TextView needPoint = ViewBindings.findChildViewById(rootView, id);
      if (needPoint == null) {
        break missingId;
      }

      id = R.id.tv_paid_points_tip;
      TextView paidPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (paidPointsTip == null) {
        break missingId;
      }

      // Runs only after all six views are found. The cast requires the inflated root to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogPaidPointsLayoutBinding((LinearLayout) rootView, closeButton, background,
          earnPointTip, myPoint, needPoint, paidPointsTip);
    }
    // Looks up the full resource name of the id that failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
