/*
 * Gives typed access to the views of the dialog_vip_list_layout layout. Its LinearLayout root
 * holds an ImageView, a MaxHeightRelativeLayout, a RecyclerView, a RelativeLayout and five
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * nine children by ID, one after another, and stops at the first that is missing. The RecyclerView
 * is only exposed here: nothing in this class sets its adapter or layout manager.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public final class DialogVipListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Typed as the custom MaxHeightRelativeLayout, so the view with ID maxRl must be that class or a
   * subclass, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRelativeLayout maxRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAutomatically;

  @NonNull
  public final TextView tvCanCancle;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvVipTitle;

  public DialogVipListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull MaxHeightRelativeLayout maxRl,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAll, @NonNull TextView tvAll,
      @NonNull TextView tvAutomatically, @NonNull TextView tvCanCancle, @NonNull TextView tvContinue,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.maxRl = maxRl;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.tvAll = tvAll;
    this.tvAutomatically = tvAutomatically;
    this.tvCanCancle = tvCanCancle;
    this.tvContinue = tvContinue;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so parent, if any, only supplies layout params.
    // With attachToParent true, the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipListLayoutBinding bind(@NonNull View rootView) {
    // id holds whichever ID was tried last, and a break out of the labeled block leaves it on the
    // missing view. For example, if iv_close_dialog and maxRl are found but recyclerView is not,
    // id is R.id.recyclerView and the message names it.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.maxRl;
      MaxHeightRelativeLayout maxRl = ViewBindings.findChildViewById(rootView, id);
      if (maxRl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_automatically;
      TextView tvAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatically == null) {
        break missingId;
      }

      id = R.id.tv_can_cancle;
      TextView tvCanCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCancle == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, and the root must also be a LinearLayout for
      // this cast.
      return new DialogVipListLayoutBinding((LinearLayout) rootView, ivCloseDialog, maxRl,
          recyclerView, rlAll, tvAll, tvAutomatically, tvCanCancle, tvContinue, tvVipTitle);
    }
    // getResourceName converts the integer ID to its full resource name, so the
    // NullPointerException text identifies the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
