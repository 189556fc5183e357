/*
 * Wraps the email_find_fragment_layout tree: a LinearLayout root plus an EditText, a LinearLayout,
 * a plain View and a TextView found beneath it. The inflate overloads create the tree and delegate
 * to bind. bind either returns a holder whose four child fields are all non-null or throws naming
 * the missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class EmailFindFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llEmailFind;

  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvLogin;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private EmailFindFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull LinearLayout llEmailFind, @NonNull View titleTopView, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.llEmailFind = llEmailFind;
    this.titleTopView = titleTopView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailFindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params to derive and nothing is attached, so the caller
    // must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the tree passed to bind is the same one that
    // gets added. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.email_find_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailFindFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the most recent attempt. The first null
      // stops the scan, and later ids are never checked.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ll_email_find;
      LinearLayout llEmailFind = ViewBindings.findChildViewById(rootView, id);
      if (llEmailFind == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout fails here even after every child was
      // found.
      return new EmailFindFragmentLayoutBinding((LinearLayout) rootView, etEmail, llEmailFind,
          titleTopView, tvLogin);
    }
    // Turns the failed id back into its resource name for the message. For example, a missing
    // ll_email_find stops the scan at the second lookup and is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
