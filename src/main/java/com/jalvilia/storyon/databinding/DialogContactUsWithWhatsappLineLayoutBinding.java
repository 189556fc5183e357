/*
 * Inflates or wraps the dialog_contact_us_with_whatsapp_line_layout view tree and holds typed
 * references to its RelativeLayout root, a close ImageView and two LinearLayouts. Both inflate
 * overloads lead to bind, which finds each child by id in a fixed order. It builds the holder only
 * when all three are present, and otherwise throws naming the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogContactUsWithWhatsappLineLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout lineContactLayout;

  @NonNull
  public final LinearLayout whatsappContactLayout;

  public DialogContactUsWithWhatsappLineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout lineContactLayout,
      @NonNull LinearLayout whatsappContactLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.lineContactLayout = lineContactLayout;
    this.whatsappContactLayout = whatsappContactLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsWithWhatsappLineLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsWithWhatsappLineLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate is false, and attaching is done by hand afterwards, so root is
    // the inflated layout's own top view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_us_with_whatsapp_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsWithWhatsappLineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent: the close icon first,
      // then the LINE layout, then the WhatsApp layout.
      id = R.id.iv_close_dialog_contact_us;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_contact_line;
      LinearLayout lineContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineContactLayout == null) {
        break missingId;
      }

      id = R.id.ll_contact_whatsapp;
      LinearLayout whatsappContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappContactLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new DialogContactUsWithWhatsappLineLayoutBinding((RelativeLayout) rootView, closeImage,
          lineContactLayout, whatsappContactLayout);
    }
    // If, say, ll_contact_line is missing, id still holds that value at the break, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
