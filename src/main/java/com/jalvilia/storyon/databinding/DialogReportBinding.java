/*
 * Binds a report dialog layout into final fields. The layout holds a rounded image, a report icon,
 * two right-side icons, two relative-layout rows, name, book-name, comment, two report texts, a
 * cancel text and three dividers. Both inflate methods hand the inflated root to bind, which looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds.
 * Unlike the other children, containerLayout is not looked up: it is the root itself cast to
 * LinearLayout, so containerLayout and rootView hold the same view.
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
import com.jalvilia.widget.RoundImageView;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as RoundImageView, so the view with id iv_img must be of that type. A view of any
   * other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  /**
   * The same object as rootView, because bind assigns it from the cast root instead of a lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout readLayout;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView reportText2;

  /**
   * Bound to the id view. middleDivider and bottomDivider come from view1 and view2.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  public DialogReportBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull ImageView reportIcon, @NonNull ImageView rightIcon, @NonNull ImageView rightIcon2,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout readLayout,
      @NonNull RelativeLayout reportLayout, @NonNull TextView bookNameText,
      @NonNull TextView cancelText, @NonNull TextView commentText, @NonNull TextView nameText,
      @NonNull TextView reportText, @NonNull TextView reportText2, @NonNull View topDivider,
      @NonNull View middleDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.image = image;
    this.reportIcon = reportIcon;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.containerLayout = containerLayout;
    this.readLayout = readLayout;
    this.reportLayout = reportLayout;
    this.bookNameText = bookNameText;
    this.cancelText = cancelText;
    this.commentText = commentText;
    this.nameText = nameText;
    this.reportText = reportText;
    this.reportText2 = reportText2;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first view not found.
    // For example, with iv_img present and iv_report missing, the exception message names
    // iv_report.
    missingId: {
      id = R.id.iv_img;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      // The root is cast here, after the four icon lookups and before rl_read. A root that is not
      // a LinearLayout therefore fails with ClassCastException only once those icons are found,
      // and a missing icon is reported before any cast problem.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.rl_read;
      RelativeLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.tv_book_name2;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.tv_report2;
      TextView reportText2 = ViewBindings.findChildViewById(rootView, id);
      if (reportText2 == null) {
        break missingId;
      }

      id = R.id.view;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view1;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only with all fifteen looked-up children non-null. The root is cast again for
      // rootView, which gives the same object as containerLayout.
      return new DialogReportBinding((LinearLayout) rootView, image, reportIcon, rightIcon,
          rightIcon2, containerLayout, readLayout, reportLayout, bookNameText, cancelText,
          commentText, nameText, reportText, reportText2, topDivider, middleDivider, bottomDivider);
    }
    // Converts the recorded id to its resource name for the message, so bind never hands back a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
