/*
 * Holds direct references to the seven required child views of one email-validation layout, so
 * callers skip repeated id lookups. Both inflate overloads create the root and pass it to bind,
 * and callers with an inflated root can call bind directly. bind searches for the ids in a fixed
 * order and throws on the first one it cannot find. A binding therefore exists only when every
 * field is non-null. The root must be a LinearLayout, because bind casts it without a check.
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

public final class EmailValidationFragmentLayoutBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailSendCompleted;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvEmailTopTitle;

  @NonNull
  public final TextView tvNotReceiveEmail;

  @NonNull
  public final TextView tvOpenGmail;

  private EmailValidationFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View titleTopView, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvEmailSendCompleted, @NonNull TextView tvEmailTip,
      @NonNull TextView tvEmailTopTitle, @NonNull TextView tvNotReceiveEmail,
      @NonNull TextView tvOpenGmail) {
    this.rootView = rootView;
    this.titleTopView = titleTopView;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailSendCompleted = tvEmailSendCompleted;
    this.tvEmailTip = tvEmailTip;
    this.tvEmailTopTitle = tvEmailTopTitle;
    this.tvNotReceiveEmail = tvNotReceiveEmail;
    this.tvOpenGmail = tvOpenGmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailValidationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the layout's root no layout parameters from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailValidationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left to the addView below, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.email_validation_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailValidationFragmentLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null.
    int id;
    // Each step sets id before it searches and breaks out on null. For example, if tv_email_tip is
    // absent, the block exits with id equal to R.id.tv_email_tip, and the two later lookups never
    // run.
    missingId: {
      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_email_send_completed;
      TextView tvEmailSendCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSendCompleted == null) {
        break missingId;
      }

      id = R.id.tv_email_tip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_email_top_title;
      TextView tvEmailTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_receive_email;
      TextView tvNotReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveEmail == null) {
        break missingId;
      }

      id = R.id.tv_open_gmail;
      TextView tvOpenGmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGmail == null) {
        break missingId;
      }

      return new EmailValidationFragmentLayoutBinding((LinearLayout) rootView, titleTopView,
          tvEmailAddress, tvEmailSendCompleted, tvEmailTip, tvEmailTopTitle, tvNotReceiveEmail,
          tvOpenGmail);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
