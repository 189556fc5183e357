/*
 * Binds the guide_first_login layout: a RelativeLayout root with two required children,
 * rl_first_login and tv_first_login. bind looks both up in that order and throws a
 * NullPointerException naming the first one missing. inflate creates the tree, optionally adds it
 * to the parent, and delegates to bind.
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

public final class GuideFirstLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlFirstLogin;

  @NonNull
  public final TextView tvFirstLogin;

  public GuideFirstLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFirstLogin, @NonNull TextView tvFirstLogin) {
    this.root = rootView;
    this.rlFirstLogin = rlFirstLogin;
    this.tvFirstLogin = tvFirstLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.guide_first_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFirstLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_first_login;
      // The search covers the root's descendants, so rl_first_login must be a child view, not the
      // root itself.
      RelativeLayout rlFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstLogin == null) {
        break missingId;
      }

      id = R.id.tv_first_login;
      TextView tvFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLogin == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new GuideFirstLoginBinding((RelativeLayout) rootView, rlFirstLogin, tvFirstLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
