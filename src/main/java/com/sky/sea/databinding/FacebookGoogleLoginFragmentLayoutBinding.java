/*
 * Binds a login-choice layout whose LinearLayout root holds eight required children: three
 * containers, three plain views and two text views. Callers inflate through either overload, which
 * ends in bind, or pass an existing root to bind. bind looks up the ids in a fixed order and
 * throws on the first one absent. Only a fully resolved set of views reaches the private
 * constructor, so no field of a binding is null.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class FacebookGoogleLoginFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoogleLoginTop;

  @NonNull
  public final LinearLayout llLoginFacebook;

  @NonNull
  public final LinearLayout llLoginGoogle;

  /**
   * titleTopView, vCenter and vLine are held as plain View, so callers must cast them for subtype
   * methods.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvGoToEmailLogin;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vLine;

  private FacebookGoogleLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoogleLoginTop, @NonNull LinearLayout llLoginFacebook,
      @NonNull LinearLayout llLoginGoogle, @NonNull View titleTopView,
      @NonNull TextView tvGoToEmailLogin, @NonNull TextView tvUserProtocol, @NonNull View vCenter,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llGoogleLoginTop = llGoogleLoginTop;
    this.llLoginFacebook = llLoginFacebook;
    this.llLoginGoogle = llLoginGoogle;
    this.titleTopView = titleTopView;
    this.tvGoToEmailLogin = tvGoToEmailLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.vCenter = vCenter;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookGoogleLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookGoogleLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here always postpones attachment to the addView below. A true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.facebook_google_login_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookGoogleLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the view that was not found.
    int id;
    // Each lookup assigns id first and breaks out on null. For example, a missing v_center leaves
    // id equal to R.id.v_center, and v_line is never searched.
    missingId: {
      id = R.id.ll_google_login_top;
      LinearLayout llGoogleLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLoginTop == null) {
        break missingId;
      }

      id = R.id.ll_login_facebook;
      LinearLayout llLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFacebook == null) {
        break missingId;
      }

      id = R.id.ll_login_google;
      LinearLayout llLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llLoginGoogle == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_go_to_email_login;
      TextView tvGoToEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToEmailLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type fails
      // here with ClassCastException.
      return new FacebookGoogleLoginFragmentLayoutBinding((LinearLayout) rootView, llGoogleLoginTop,
          llLoginFacebook, llLoginGoogle, titleTopView, tvGoToEmailLogin, tvUserProtocol, vCenter,
          vLine);
    }
    // Converts the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
