/*
 * Binds a password-recovery layout whose LinearLayout root holds four required children: two
 * containers, a plain view and a text view. Both inflate overloads create the root and pass it to
 * bind. bind checks the ids in a fixed order and throws on the first absent one. A returned
 * binding therefore has no null field.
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

public final class ForgotPasswordFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFindEmail;

  @NonNull
  public final LinearLayout llFindPhone;

  /**
   * Held as a plain View, so callers needing a subtype must cast it.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvLogin;

  private ForgotPasswordFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFindEmail, @NonNull LinearLayout llFindPhone,
      @NonNull View titleTopView, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.llFindEmail = llFindEmail;
    this.llFindPhone = llFindPhone;
    this.titleTopView = titleTopView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.forgot_password_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentLayoutBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that returned null.
    int id;
    // For example, if ll_find_phone is missing, the block exits with id equal to
    // R.id.ll_find_phone, and title_top_view and tv_login are never searched.
    missingId: {
      id = R.id.ll_find_email;
      LinearLayout llFindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llFindEmail == null) {
        break missingId;
      }

      id = R.id.ll_find_phone;
      LinearLayout llFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llFindPhone == null) {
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

      return new ForgotPasswordFragmentLayoutBinding((LinearLayout) rootView, llFindEmail,
          llFindPhone, titleTopView, tvLogin);
    }
    // Resolves the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
