/*
 * Binds the email_bind_fragment_layout tree, keeping its LinearLayout root and eight descendants
 * in public final fields: a CheckBox, an EditText, a LinearLayout, a plain View and four
 * TextViews. Both inflate overloads end in bind. bind resolves the eight ids one after another and
 * either returns a fully populated holder or throws, naming the first id it could not find. The
 * fields never change after construction, so inflating a fresh tree needs a fresh bind to get
 * references into it.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class EmailBindFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Typed only as View, so whatever view class carries this id is accepted without a cast failure.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvEmailBindNotAccept;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotReceiveEmail;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Receives views that bind has already confirmed are non-null. No other code path creates an
   * instance.
   */
  private EmailBindFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etEmail, @NonNull LinearLayout llNext,
      @NonNull View titleTopView, @NonNull TextView tvEmailBindNotAccept,
      @NonNull TextView tvLogin, @NonNull TextView tvNotReceiveEmail,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etEmail = etEmail;
    this.llNext = llNext;
    this.titleTopView = titleTopView;
    this.tvEmailBindNotAccept = tvEmailBindNotAccept;
    this.tvLogin = tvLogin;
    this.tvNotReceiveEmail = tvNotReceiveEmail;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailBindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailBindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent only supplies layout params,
    // and the addView below attaches exactly once. Asking to attach with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.email_bind_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailBindFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that a failed lookup leaves the matching id behind
      // for the message. A found view of the wrong class fails the implicit cast at the assignment
      // instead.
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_email_bind_not_accept;
      TextView tvEmailBindNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBindNotAccept == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_not_receive_email;
      TextView tvNotReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. The root is cast, so bind rejects any root
      // that is not a LinearLayout.
      return new EmailBindFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etEmail,
          llNext, titleTopView, tvEmailBindNotAccept, tvLogin, tvNotReceiveEmail, tvUserProtocol);
    }
    // Reached only through a break, with id holding the id that failed. For example, if tv_login
    // is absent, the first five lookups pass, the sixth breaks, and the message ends with the
    // resource name for tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
