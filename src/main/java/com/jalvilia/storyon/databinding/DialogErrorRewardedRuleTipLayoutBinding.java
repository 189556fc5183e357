/*
 * Wraps the dialog_error_rewarded_rule_tip_layout layout so callers reach its RelativeLayout root
 * and one child RelativeLayout through typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which finds the child, casts the root and only then calls the
 * constructor, so a binding built that way always has both fields set.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogErrorRewardedRuleTipLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainBaseLayout;

  public DialogErrorRewardedRuleTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainBaseLayout) {
    this.rootView = rootView;
    this.mainBaseLayout = mainBaseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root its layout params from parent
    // without attaching it; addView below does the attaching, so bind always receives the new root
    // and never the parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_rewarded_rule_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.main_base_layout;
      RelativeLayout mainBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBaseLayout == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a missing main_base_layout is reported
      // before a root of the wrong type would raise ClassCastException here.
      return new DialogErrorRewardedRuleTipLayoutBinding((RelativeLayout) rootView, mainBaseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
