/*
 * Binds the sharedialog layout to final fields: a LinearLayout root with two LinearLayouts, a
 * RecyclerView, a TickSeekBar and a TextView. The inflate overloads create the layout and pass it
 * to bind. Bind checks the five children in a fixed order and returns a binding only when each is
 * found, so callers can configure the list and the seek bar right after inflating, with no null
 * checks.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.tickseekbar.TickSeekBar;

public final class SharedialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llTextsizeSet;

  @NonNull
  public final RecyclerView recShareDialog;

  /**
   * Typed as TickSeekBar, so the assignment from the generic lookup in bind casts to that class. A
   * view of another class under tsb_text_seting fails there with a ClassCastException.
   */
  @NonNull
  public final TickSeekBar tsbTextSeting;

  @NonNull
  public final TextView tvCancle;

  public SharedialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llTextsizeSet, @NonNull RecyclerView recShareDialog,
      @NonNull TickSeekBar tsbTextSeting, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llTextsizeSet = llTextsizeSet;
    this.recShareDialog = recShareDialog;
    this.tsbTextSeting = tsbTextSeting;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false, so it only shapes layout parameters.
   * Attaching happens through addView when attachToParent is true, and parent must not be null
   * then.
   */
  @NonNull
  public static SharedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sharedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each id is assigned before its lookup so the error path knows which view failed. If ll_close
    // is found but ll_textsize_set is not, the message names ll_textsize_set and the three later
    // lookups never run.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_textsize_set;
      LinearLayout llTextsizeSet = ViewBindings.findChildViewById(rootView, id);
      if (llTextsizeSet == null) {
        break missingId;
      }

      id = R.id.rec_share_dialog;
      RecyclerView recShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (recShareDialog == null) {
        break missingId;
      }

      id = R.id.tsb_text_seting;
      TickSeekBar tsbTextSeting = ViewBindings.findChildViewById(rootView, id);
      if (tsbTextSeting == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      return new SharedialogBinding((LinearLayout) rootView, llClose, llTextsizeSet, recShareDialog,
          tsbTextSeting, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
