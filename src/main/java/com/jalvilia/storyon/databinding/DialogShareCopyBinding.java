/*
 * Binds the dialog_share_copy resource to typed fields: a CheckBox, its LinearLayout container,
 * four TextViews and the RelativeLayout root. inflate loads the layout, attaches it by hand only
 * when asked, and passes the root to bind. bind searches six ids in a fixed order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException whose message
 * gives the resource name of the first id not found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogShareCopyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkboxLayout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final RelativeLayout innerRootLayout;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  public DialogShareCopyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkboxLayout, @NonNull RelativeLayout innerRootLayout,
      @NonNull TextView checkboxText, @NonNull TextView okText, @NonNull TextView titleText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkboxLayout = checkboxLayout;
    this.innerRootLayout = innerRootLayout;
    this.checkboxText = checkboxText;
    this.okText = okText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach; the caller must add getRoot() to a container or
   * dialog.
   */
  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so the layout's own root is returned; the parent, if given,
    // only sets layout params. Attaching with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the view just searched. For example, if
    // iv_checkbox is found but ll_checkbox is not, id is R.id.ll_checkbox at the throw and the
    // remaining four lookups are skipped.
    missingId: {
      id = R.id.iv_checkbox;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      // No lookup, so id keeps R.id.ll_checkbox; a root that is not a RelativeLayout throws
      // ClassCastException before the four texts are searched.
      RelativeLayout innerRootLayout = (RelativeLayout) rootView;

      id = R.id.tv_checkbox;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all six looked-up views are non-null, as the @NonNull fields require.
      return new DialogShareCopyBinding((RelativeLayout) rootView, checkBox, checkboxLayout,
          innerRootLayout, checkboxText, okText, titleText, typeText);
    }
    // getResourceName gives the id's package:type/name form, so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
