/*
 * Inflates or wraps the dialog_edit_sex_layout view tree and holds typed references to its
 * LinearLayout root and four TextViews: cancel, man, woman and a not-shown choice. Both inflate
 * overloads end in bind. bind looks up the four TextViews by id in a fixed order and builds the
 * holder only if all are found. Otherwise it throws, naming the first absent id.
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

public final class DialogEditSexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView manText;

  @NonNull
  public final TextView notShowText;

  @NonNull
  public final TextView womanText;

  public DialogEditSexLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView manText, @NonNull TextView notShowText, @NonNull TextView womanText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.manText = manText;
    this.notShowText = notShowText;
    this.womanText = womanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the later addView does, so root is the layout's own top view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSexLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      // The order of checks is cancel, man, not-show, then woman, so a layout lacking both
      // tv_not_show and tv_woman reports only tv_not_show.
      id = R.id.tv_not_show;
      TextView notShowText = ViewBindings.findChildViewById(rootView, id);
      if (notShowText == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView womanText = ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new DialogEditSexLayoutBinding((LinearLayout) rootView, cancelText, manText,
          notShowText, womanText);
    }
    // getResourceName gives the id's package:type/name form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
