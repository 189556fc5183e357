/*
 * Binds the nine child views of item_taskcenter_signin_layout2 to typed final fields under a
 * RelativeLayout root, along the same inflate-then-bind path as the binding above. inflate builds
 * the tree and passes its root to bind, and bind can also wrap a tree that already exists. bind
 * checks the ids in field order and throws with the name of the first missing one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemTaskcenterSigninLayout2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llMyGold;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final TextView tvCheckDay;

  @NonNull
  public final TextView tvCheckGold;

  @NonNull
  public final TextView tvMyGold;

  /**
   * A plain View, the only field with no cast in bind, so any view class under view_red_dot binds
   * without a type error.
   */
  @NonNull
  public final View viewRedDot;

  /**
   * The parameter order must match the argument list in bind; several TextView parameters share a
   * type, so a swap would compile and bind the wrong views.
   */
  public ItemTaskcenterSigninLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAd, @NonNull LinearLayout llMyGold, @NonNull RelativeLayout rlBtn,
      @NonNull RecyclerView rvCheckList, @NonNull AppCompatTextView tvCheck,
      @NonNull TextView tvCheckDay, @NonNull TextView tvCheckGold, @NonNull TextView tvMyGold,
      @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llMyGold = llMyGold;
    this.rlBtn = rlBtn;
    this.rvCheckList = rvCheckList;
    this.tvCheck = tvCheck;
    this.tvCheckDay = tvCheckDay;
    this.tvCheckGold = tvCheckGold;
    this.tvMyGold = tvMyGold;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterSigninLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterSigninLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned and handed to bind, while parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_taskcenter_signin_layout2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterSigninLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before each lookup so that after a break it names the missing view; for example, a
    // layout holding iv_ad, ll_my_gold and rl_btn but lacking rv_check_list leaves id at
    // rv_check_list.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_my_gold;
      LinearLayout llMyGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyGold == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_check_list;
      RecyclerView rvCheckList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatTextView tvCheck = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_day;
      TextView tvCheckDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDay == null) {
        break missingId;
      }

      id = R.id.tv_check_gold;
      TextView tvCheckGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGold == null) {
        break missingId;
      }

      id = R.id.tv_my_gold;
      TextView tvMyGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyGold == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups succeed, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ItemTaskcenterSigninLayout2Binding((RelativeLayout) rootView, ivAd, llMyGold,
          rlBtn, rvCheckList, tvCheck, tvCheckDay, tvCheckGold, tvMyGold, viewRedDot);
    }
    // Reached only through a break, with id holding the first missing view's id, which
    // getResourceName turns into its readable resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
