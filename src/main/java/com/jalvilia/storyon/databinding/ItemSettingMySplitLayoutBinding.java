/*
 * Wraps item_setting_my_split_layout, a LinearLayout with no referenced children, so the binding
 * keeps only its root. Both inflate overloads build the view, and bind wraps it without any
 * lookup.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.storyon.R;

public final class ItemSettingMySplitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSettingMySplitLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMySplitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMySplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_my_split_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMySplitLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is bind's only guard against a null view;
    // the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ItemSettingMySplitLayoutBinding((LinearLayout) rootView);
  }
}
