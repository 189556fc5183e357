/*
 * Inflates or wraps the dialog_detail_rule view tree and holds typed references to its
 * RelativeLayout root, a close ImageView and two TextViews. The inflate overloads delegate to
 * bind. bind looks up the three children by id in a fixed order and throws, naming the first
 * missing one. containerLayout is taken from the root itself rather than found by id, so it is the
 * same object as rootView.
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

public final class DialogDetailRuleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * The root view again, assigned by bind from the same cast as rootView.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  public DialogDetailRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout containerLayout, @NonNull TextView titleText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached separately, so the returned root is always the layout's top
    // view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_detail_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // No lookup is needed since this is the root. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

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

      return new DialogDetailRuleBinding((RelativeLayout) rootView, closeImage, containerLayout,
          titleText, typeText);
    }
    // If iv_close is present but tv_title is not, id is tv_title here, and tv_type is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
