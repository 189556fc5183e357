/*
 * Gives typed access to the six TextViews of the dialog_join_read layout and to its RelativeLayout
 * root. Callers either inflate the layout through one of the inflate overloads, which end in bind,
 * or call bind on a tree they already hold. bind resolves each id in turn and builds the binding
 * only once all are found. Otherwise it throws a NullPointerException naming the first absent
 * view.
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

public final class DialogJoinReadBinding implements ViewBinding {
  /**
   * The root is exposed only through this field; unlike some sibling bindings, no separate
   * rootLayout refers to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvDailyChall;

  @NonNull
  public final TextView tvDailyPoint;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips2;

  public DialogJoinReadBinding(@NonNull RelativeLayout rootView, @NonNull TextView tips,
      @NonNull TextView tvDailyChall, @NonNull TextView tvDailyPoint, @NonNull TextView tvHours,
      @NonNull TextView tvOk, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.tips = tips;
    this.tvDailyChall = tvDailyChall;
    this.tvDailyPoint = tvDailyPoint;
    this.tvHours = tvHours;
    this.tvOk = tvOk;
    this.tvTips2 = tvTips2;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View return type of ViewBinding.getRoot so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true, the root is added with
   * parent.addView afterwards, so parent must then be non-null.
   */
  @NonNull
  public static DialogJoinReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id missing in the order tips, tv_daily_chall,
   * tv_daily_point, tv_hours, tv_ok, tv_tips2.
   */
  @NonNull
  public static DialogJoinReadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_daily_chall;
      TextView tvDailyChall = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyChall == null) {
        break missingId;
      }

      id = R.id.tv_daily_point;
      TextView tvDailyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPoint == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded, so a root of another
      // type that has all the children fails here with ClassCastException.
      return new DialogJoinReadBinding((RelativeLayout) rootView, tips, tvDailyChall, tvDailyPoint,
          tvHours, tvOk, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
