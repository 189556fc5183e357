/*
 * Binds the close image, title text and web view of the dialog_shiwan_rules_layou layout to final
 * fields under a RelativeLayout root. bind looks them up in field order and returns a binding only
 * when all three are present. Otherwise it throws with the resource name of the first missing ID.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogShiwanRulesLayouBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  public DialogShiwanRulesLayouBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the layout's own root is returned and the
    // manual addView below is the only attach step.
    View root = inflater.inflate(R.layout.dialog_shiwan_rules_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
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

      return new DialogShiwanRulesLayouBinding((RelativeLayout) rootView, closeImage, titleText,
          webView);
    }
    // Runs only after a break; id then names the absent view, for example R.id.v_webview when the
    // web view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
