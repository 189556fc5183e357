/*
 * Wraps the dialog_signin_success_layout layout, rooted at a RelativeLayout, with direct fields
 * for its OK, gold and tips text views. bind looks up tv_ok, tv_sign_gold and tv_tips in that
 * order and returns a binding only if all three are found. Otherwise it throws with the resource
 * name of the first missing ID.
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

public final class DialogSigninSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView signGoldText;

  @NonNull
  public final TextView tipsText;

  public DialogSigninSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView okText, @NonNull TextView signGoldText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.okText = okText;
    this.signGoldText = signGoldText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the root is attached by addView afterwards when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_signin_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw, and id then still holds the
    // ID of the failed lookup.
    missingId: {
      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_sign_gold;
      TextView signGoldText = ViewBindings.findChildViewById(rootView, id);
      if (signGoldText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast, not searched for, so passing a view other than a RelativeLayout throws
      // ClassCastException.
      return new DialogSigninSuccessLayoutBinding((RelativeLayout) rootView, okText, signGoldText,
          tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
