/*
 * Binds the home_home_content_layout resource, whose root is a LinearLayout, to 23 final fields
 * that hold a banner, a round image, a ticker, a vertically scrolling text view, a RecyclerView,
 * containers and text views. inflate creates the tree and always passes its root to bind. bind
 * resolves each id in declaration order, stops at the first one absent from the tree, and either
 * builds the binding through the private constructor or throws with that id's resource name.
 * Unlike the two other bindings, no field here is the root itself; every field comes from a child
 * lookup.
 */
package com.sky.sea.databinding;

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

import com.luckchoudog.supertextview.CircleImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.pointsculture.funflip.R;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;

public final class HomeHomeContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CircleImageView civUserphoto;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llMyBalance;

  @NonNull
  public final LinearLayout llMyLogin;

  @NonNull
  public final LinearLayout llMyUsername;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llToUserinfo;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final TickerView tivMyBalance;

  @NonNull
  public final TextView tvChooseLogin;

  @NonNull
  public final TextView tvCumulativeIncome;

  @NonNull
  public final TextView tvCumulativeIncomeTop;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvIncomeTodayTop;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvMonetaryunit;

  @NonNull
  public final TextView tvUserAmount;

  @NonNull
  public final TextView tvUsernickname;

  @NonNull
  public final VerticalTextview vtNoticeText;

  /**
   * Only bind calls this, after all 23 lookups returned a view, so no field can be null.
   */
  private HomeHomeContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView, @NonNull CircleImageView civUserphoto,
      @NonNull LinearLayout llCoins, @NonNull LinearLayout llMyBalance,
      @NonNull LinearLayout llMyLogin, @NonNull LinearLayout llMyUsername,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llToUserinfo,
      @NonNull LinearLayout llWallet, @NonNull RecyclerView rcvHome,
      @NonNull TickerView tivMyBalance, @NonNull TextView tvChooseLogin,
      @NonNull TextView tvCumulativeIncome, @NonNull TextView tvCumulativeIncomeTop,
      @NonNull TextView tvExchange, @NonNull TextView tvIncomeToday,
      @NonNull TextView tvIncomeTodayTop, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvLoginNow, @NonNull TextView tvMonetaryunit, @NonNull TextView tvUserAmount,
      @NonNull TextView tvUsernickname, @NonNull VerticalTextview vtNoticeText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.civUserphoto = civUserphoto;
    this.llCoins = llCoins;
    this.llMyBalance = llMyBalance;
    this.llMyLogin = llMyLogin;
    this.llMyUsername = llMyUsername;
    this.llNotice = llNotice;
    this.llToUserinfo = llToUserinfo;
    this.llWallet = llWallet;
    this.rcvHome = rcvHome;
    this.tivMyBalance = tivMyBalance;
    this.tvChooseLogin = tvChooseLogin;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvCumulativeIncomeTop = tvCumulativeIncomeTop;
    this.tvExchange = tvExchange;
    this.tvIncomeToday = tvIncomeToday;
    this.tvIncomeTodayTop = tvIncomeTodayTop;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLoginNow = tvLoginNow;
    this.tvMonetaryunit = tvMonetaryunit;
    this.tvUserAmount = tvUserAmount;
    this.tvUsernickname = tvUsernickname;
    this.vtNoticeText = vtNoticeText;
  }

  /**
   * Returns the root typed as LinearLayout so callers need no cast to use it as that layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller is left to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.home_home_content_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here only when asked, and it needs a non-null parent because addView is
      // called on it without a check.
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeHomeContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id unchanged, which is the only way to
    // reach the throw after it; a complete set of views returns from inside the block.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById is generic and its result type is taken from the variable, so a view
      // with this id but a type other than Banner fails with ClassCastException, not with the
      // missing-view message.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.civ_userphoto;
      CircleImageView civUserphoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserphoto == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (llMyBalance == null) {
        break missingId;
      }

      id = R.id.ll_my_login;
      LinearLayout llMyLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMyLogin == null) {
        break missingId;
      }

      id = R.id.ll_my_username;
      LinearLayout llMyUsername = ViewBindings.findChildViewById(rootView, id);
      if (llMyUsername == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_to_userinfo;
      LinearLayout llToUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llToUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.rcv_home;
      RecyclerView rcvHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvHome == null) {
        break missingId;
      }

      // The ticker is required like any other view; if it alone were missing, the lookups before
      // it would already have passed and the error would name tiv_my_balance.
      id = R.id.tiv_my_balance;
      TickerView tivMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tivMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_choose_login;
      TextView tvChooseLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLogin == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_income;
      TextView tvCumulativeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_income_top;
      TextView tvCumulativeIncomeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeIncomeTop == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      id = R.id.tv_income_today_top;
      TextView tvIncomeTodayTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTodayTop == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_login_now;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tv_monetaryunit;
      TextView tvMonetaryunit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonetaryunit == null) {
        break missingId;
      }

      id = R.id.tv_user_amount;
      TextView tvUserAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAmount == null) {
        break missingId;
      }

      id = R.id.tv_usernickname;
      TextView tvUsernickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernickname == null) {
        break missingId;
      }

      // The last lookup; a miss here still reports vt_notice_text even though the 22 views before
      // it were all found.
      id = R.id.vt_notice_text;
      VerticalTextview vtNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (vtNoticeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after the lookups, so a root of
      // another type passes every lookup and then fails here with ClassCastException.
      return new HomeHomeContentLayoutBinding((LinearLayout) rootView, bannerView, civUserphoto,
          llCoins, llMyBalance, llMyLogin, llMyUsername, llNotice, llToUserinfo, llWallet,
          rcvHome, tivMyBalance, tvChooseLogin, tvCumulativeIncome, tvCumulativeIncomeTop,
          tvExchange, tvIncomeToday, tvIncomeTodayTop, tvInvitationCode, tvLoginNow, tvMonetaryunit,
          tvUserAmount, tvUsernickname, vtNoticeText);
    }
    // Turns the int id left by the failed lookup into its package:type/entry resource name, so the
    // exception message names the view, for example ending in id/ll_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
