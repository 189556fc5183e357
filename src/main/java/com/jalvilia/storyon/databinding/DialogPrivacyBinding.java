/*
 * Binds the dialog_privacy tree: a RelativeLayout root with four text views for agree, info,
 * reject and title. inflate creates the tree and passes it to bind. bind takes the root as
 * container and then resolves the four ids in order. It either returns the binding or throws
 * naming the first id it did not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView rejectButton;

  /**
   * Bound from R.id.tv_title.
   */
  @NonNull
  public final TextView title;

  public DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView agreeButton, @NonNull TextView info, @NonNull TextView rejectButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.agreeButton = agreeButton;
    this.info = info;
    this.rejectButton = rejectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the root is added to parent only when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked. Every break below follows an id assignment, so id is always set
      // when the failure path runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_agree;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((RelativeLayout) rootView, container, agreeButton, info,
          rejectButton, title);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
