/*
 * Wraps a layout whose FrameLayout root is the only view the binding exposes. No children are
 * looked up, so bind succeeds for any non-null FrameLayout root.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pointsculture.funflip.R;

public final class FacebookLoginActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FacebookLoginActivityLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facebook_login_activity_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new FacebookLoginActivityLayoutBinding((FrameLayout) rootView);
  }
}
