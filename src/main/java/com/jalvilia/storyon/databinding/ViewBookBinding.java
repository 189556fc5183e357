/*
 * Binds the view_book layout to typed final fields: a RelativeLayout root with a
 * BalanceAdequateView, a BookView, a RewardAdFreeView, an ImageView, a nested RelativeLayout and a
 * TextView. inflate creates the view tree and passes it to bind. bind resolves six child IDs in
 * order, casts the root between the fourth and fifth, and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first missing ID.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.RewardAdFreeView;

public final class ViewBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BalanceAdequateView balanceAdequateView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RewardAdFreeView rewardAdFreeView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvReward;

  /**
   * The argument order matches the field order. bind passes the same root view as rootView and
   * rootLayout.
   */
  public ViewBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BalanceAdequateView balanceAdequateView, @NonNull BookView bookView,
      @NonNull ImageView ivReward, @NonNull RewardAdFreeView rewardAdFreeView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.balanceAdequateView = balanceAdequateView;
    this.bookView = bookView;
    this.ivReward = ivReward;
    this.rewardAdFreeView = rewardAdFreeView;
    this.rootLayout = rootLayout;
    this.rlReward = rlReward;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added, so attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out on null. For example, a layout missing
    // rl_reward passes balanceAdequateView, bookView, iv_reward and rewardAdFreeView, then exits
    // with id equal to R.id.rl_reward.
    missingId: {
      id = R.id.balanceAdequateView;
      // The generic lookup is cast to the field type on assignment. A view with this ID but a
      // different class throws ClassCastException rather than being reported as missing.
      BalanceAdequateView balanceAdequateView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAdequateView == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.rewardAdFreeView;
      RewardAdFreeView rewardAdFreeView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdFreeView == null) {
        break missingId;
      }

      // The root cast comes after four lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, only once those children exist.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new ViewBookBinding((RelativeLayout) rootView, balanceAdequateView, bookView, ivReward,
          rewardAdFreeView, rootLayout, rlReward, tvReward);
    }
    // getResourceName turns the last tried ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
