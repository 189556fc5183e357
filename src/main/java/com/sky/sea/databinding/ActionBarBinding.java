/*
 * View binding for the action_bar layout, whose root LinearLayout doubles as the llActionbar field
 * and holds left, center and right LinearLayouts. Both inflate overloads end in bind, which looks
 * up each required child by id and either returns a binding holding all of them or throws naming
 * the first id not found.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final LinearLayout llActionbarCenter;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llActionbar,
      @NonNull LinearLayout llActionbarCenter, @NonNull LinearLayout llActionbarLeft,
      @NonNull LinearLayout llActionbarRight) {
    this.rootView = rootView;
    this.llActionbar = llActionbar;
    this.llActionbarCenter = llActionbarCenter;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the root takes layout params
    // from parent while the add is done explicitly; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up but reused as llActionbar, so the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llActionbar = (LinearLayout) rootView;

      id = R.id.ll_actionbar_center;
      LinearLayout llActionbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarCenter == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_left;
      LinearLayout llActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarLeft == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_right;
      LinearLayout llActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarRight == null) {
        break missingId;
      }

      return new ActionBarBinding((LinearLayout) rootView, llActionbar, llActionbarCenter,
          llActionbarLeft, llActionbarRight);
    }
    // id still holds the last value assigned before the break, the one whose lookup returned null;
    // e.g. a missing ll_actionbar_left stops at that step and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
