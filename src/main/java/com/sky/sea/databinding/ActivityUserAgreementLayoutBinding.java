/*
 * Holds typed references to the views of the user agreement layout, so callers need no repeated id
 * lookups. Either inflate overload builds the view tree from the layout resource and hands its
 * root to bind. bind looks up ten child views by id in a fixed order and passes them, with the
 * root, to the private constructor. Because bind is the only way to get an instance, every field
 * is set and non-null once an object exists; a missing view ends in a NullPointerException naming
 * its resource id instead.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class ActivityUserAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreementDrop;

  @NonNull
  public final NestedScrollView nslAgreement;

  @NonNull
  public final RelativeLayout rlBottomAgreementMask;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopAgreementMask;

  @NonNull
  public final TextView tvCancleAgreement;

  @NonNull
  public final TextView tvOkAgreement;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvProtocolTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so bind is the only caller; it receives views already checked for null and only
   * stores them.
   */
  private ActivityUserAgreementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAgreementDrop, @NonNull NestedScrollView nslAgreement,
      @NonNull RelativeLayout rlBottomAgreementMask, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopAgreementMask, @NonNull TextView tvCancleAgreement,
      @NonNull TextView tvOkAgreement, @NonNull TextView tvProtocolContent,
      @NonNull TextView tvProtocolTitle, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.ivAgreementDrop = ivAgreementDrop;
    this.nslAgreement = nslAgreement;
    this.rlBottomAgreementMask = rlBottomAgreementMask;
    this.rlTop = rlTop;
    this.rlTopAgreementMask = rlTopAgreementMask;
    this.tvCancleAgreement = tvCancleAgreement;
    this.tvOkAgreement = tvOkAgreement;
    this.tvProtocolContent = tvProtocolContent;
    this.tvProtocolTitle = tvProtocolTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true and adds the root by hand below; the parent
    // still supplies layout params during inflation, and bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_user_agreement_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementLayoutBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent only the first is reported: with
      // both rl_top and tv_ok_agreement missing, id holds rl_top's value when the block is left,
      // and the message names it.
      id = R.id.iv_agreement_drop;
      ImageView ivAgreementDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementDrop == null) {
        break missingId;
      }

      id = R.id.nsl_agreement;
      NestedScrollView nslAgreement = ViewBindings.findChildViewById(rootView, id);
      if (nslAgreement == null) {
        break missingId;
      }

      id = R.id.rl_bottom_agreement_mask;
      RelativeLayout rlBottomAgreementMask = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAgreementMask == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_agreement_mask;
      RelativeLayout rlTopAgreementMask = ViewBindings.findChildViewById(rootView, id);
      if (rlTopAgreementMask == null) {
        break missingId;
      }

      id = R.id.tv_cancle_agreement;
      TextView tvCancleAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleAgreement == null) {
        break missingId;
      }

      id = R.id.tv_ok_agreement;
      TextView tvOkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOkAgreement == null) {
        break missingId;
      }

      id = R.id.tv_protocol_content;
      TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tv_protocol_title;
      TextView tvProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the inflated root to be
      // a RelativeLayout, or this throws ClassCastException instead of the error below.
      return new ActivityUserAgreementLayoutBinding((RelativeLayout) rootView, ivAgreementDrop,
          nslAgreement, rlBottomAgreementMask, rlTop, rlTopAgreementMask, tvCancleAgreement,
          tvOkAgreement, tvProtocolContent, tvProtocolTitle, tvUserProtocol);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
