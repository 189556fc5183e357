/*
 * Wraps a row layout whose root is a LinearLayout holding one TextView, and gives typed access to
 * both. Either inflate overload inflates the layout and passes the root to bind. A caller can also
 * call bind directly on a view it has already inflated. bind finds the child by id and builds the
 * instance, or throws if the child is absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class HomeMyColumnItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWithdrawalMoney;

  /**
   * This is the same object as rootView, because bind passes the cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout linearItemMoneyButtonHomeLayout;

  private HomeMyColumnItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWithdrawalMoney,
      @NonNull LinearLayout linearItemMoneyButtonHomeLayout) {
    this.rootView = rootView;
    this.itemWithdrawalMoney = itemWithdrawalMoney;
    this.linearItemMoneyButtonHomeLayout = linearItemMoneyButtonHomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_my_column_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_withdrawal_money;
      TextView itemWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawalMoney == null) {
        break missingId;
      }

      LinearLayout linearItemMoneyButtonHomeLayout = (LinearLayout) rootView;

      return new HomeMyColumnItemLayoutBinding((LinearLayout) rootView, itemWithdrawalMoney,
          linearItemMoneyButtonHomeLayout);
    }
    // This is reached only through the break, while id still holds the id whose lookup returned
    // null. That is why the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
