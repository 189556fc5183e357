/*
 * Binds the uicomp_message_dialog layout: a LinearLayout root with two Buttons, a plain View, two
 * TextViews and an inner LinearLayout. Inflate creates the layout and delegates to bind. Bind
 * resolves those six children by id and constructs the binding only when all are present, so
 * dialog code gets a direct field for each of them.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class UicompMessageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonMeesagedialogCancel;

  @NonNull
  public final Button buttonMeesagedialogOk;

  /**
   * Typed as a plain View, so bind accepts any view class under meesagedialog_btn_line.
   */
  @NonNull
  public final View meesagedialogBtnLine;

  @NonNull
  public final TextView textViewMessagedialogMessage;

  @NonNull
  public final TextView textViewMessagedialogTitle;

  @NonNull
  public final LinearLayout uicompLlDialogBg;

  public UicompMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonMeesagedialogCancel, @NonNull Button buttonMeesagedialogOk,
      @NonNull View meesagedialogBtnLine, @NonNull TextView textViewMessagedialogMessage,
      @NonNull TextView textViewMessagedialogTitle, @NonNull LinearLayout uicompLlDialogBg) {
    this.rootView = rootView;
    this.buttonMeesagedialogCancel = buttonMeesagedialogCancel;
    this.buttonMeesagedialogOk = buttonMeesagedialogOk;
    this.meesagedialogBtnLine = meesagedialogBtnLine;
    this.textViewMessagedialogMessage = textViewMessagedialogMessage;
    this.textViewMessagedialogTitle = textViewMessagedialogTitle;
    this.uicompLlDialogBg = uicompLlDialogBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicompMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attachToRoot false, so the root only takes layout parameters
   * from it. addView attaches the root only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static UicompMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uicomp_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicompMessageDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The lookups run in order: the two buttons, then the line, the two texts and the inner
    // LinearLayout. The first lookup returning null ends the block with id still holding its
    // resource, so the later views go unchecked and only that one is named.
    missingId: {
      id = R.id.button_meesagedialog_cancel;
      Button buttonMeesagedialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeesagedialogCancel == null) {
        break missingId;
      }

      id = R.id.button_meesagedialog_ok;
      Button buttonMeesagedialogOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeesagedialogOk == null) {
        break missingId;
      }

      id = R.id.meesagedialog_btn_line;
      View meesagedialogBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (meesagedialogBtnLine == null) {
        break missingId;
      }

      id = R.id.textView_messagedialog_message;
      TextView textViewMessagedialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessagedialogMessage == null) {
        break missingId;
      }

      id = R.id.textView_messagedialog_title;
      TextView textViewMessagedialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessagedialogTitle == null) {
        break missingId;
      }

      id = R.id.uicomp_ll_dialog_bg;
      LinearLayout uicompLlDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (uicompLlDialogBg == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all six lookups succeed, so a root of
      // another type gets through every check and then raises a ClassCastException.
      return new UicompMessageDialogBinding((LinearLayout) rootView, buttonMeesagedialogCancel,
          buttonMeesagedialogOk, meesagedialogBtnLine, textViewMessagedialogMessage,
          textViewMessagedialogTitle, uicompLlDialogBg);
    }
    // getResourceName turns the int id into its "package:id/name" text, for example ending in
    // "id/button_meesagedialog_ok" when that button was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
