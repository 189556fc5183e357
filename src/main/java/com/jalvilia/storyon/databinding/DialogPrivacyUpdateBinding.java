/*
 * Gives typed access to a privacy-update dialog layout: a RelativeLayout root, a
 * MaxHeightRelativeLayout, three text views and a WebView. Callers get an instance in one of two
 * ways. They can call inflate, which builds the view tree from the layout resource and passes its
 * root to bind. They can also call bind alone on a root already inflated from that layout. bind
 * throws as soon as one required child is absent, so any instance it returns has every field
 * filled.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public final class DialogPrivacyUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaxHeightRelativeLayout maxHeightLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each one is
   * non-null.
   */
  public DialogPrivacyUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MaxHeightRelativeLayout maxHeightLayout,
      @NonNull TextView agreeText, @NonNull TextView rejectText, @NonNull TextView titleText,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.maxHeightLayout = maxHeightLayout;
    this.agreeText = agreeText;
    this.rejectText = rejectText;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the new root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the view is
    // added below by hand, and only when asked. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_privacy_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast throws ClassCastException when the layout's root is not a RelativeLayout, before
      // any child is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each id is written before its lookup, so that on a break id still names the view that was
      // missing. For example, a layout without tv_title passes the first three checks and is
      // reported as tv_title.
      id = R.id.mhrl_temp;
      MaxHeightRelativeLayout maxHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxHeightLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new DialogPrivacyUpdateBinding((RelativeLayout) rootView, container, maxHeightLayout,
          agreeText, rejectText, titleText, webView);
    }
    // getResourceName gives the id's full package:type/entry name, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
