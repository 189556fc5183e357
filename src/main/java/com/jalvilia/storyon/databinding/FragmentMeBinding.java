/*
 * Gives typed access to the forty id-carrying entries of the fragment_me layout: thirty-nine are
 * plain views, and titleBar is the included title bar wrapped in its own binding. The inflate
 * overloads build the layout and the bind overloads wrap an existing fragment_me view; in both
 * paths FragmentMeBindingImpl maps the views into numbered slots and passes them, in slot order,
 * to this class's constructor. Every field is public final and assigned exactly once there, so
 * callers read views straight off the binding, for example binding.rvMenu, without looking them up
 * by id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;

/**
 * Views of fragment_me: the title bar, the account block, wallet, VIP card, notice, banner,
 * history and menu lists, the ad slots and the task tip.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Fields run in name order, while the constructor takes them in slot order: banner is slot 31 in
   * the Impl, btnWallet slot 20 and titleBar slot 1.
   */
  @NonNull
  public final Banner banner;

  /**
   * Declared as TextView, so the layout may use a TextView subclass such as Button here, but an
   * unrelated view type would fail the cast in the Impl.
   */
  @NonNull
  public final TextView btnWallet;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLastLoginType;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final ImageView ivTaskIconClose;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipActive;

  @NonNull
  public final ImageView ivVipInactive;

  @NonNull
  public final LinearLayout layoutAccountInfo;

  @NonNull
  public final LinearLayout layoutAssets;

  @NonNull
  public final FrameLayout layoutBannerAd;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHistoryEmpty;

  @NonNull
  public final LinearLayout layoutLoggedIn;

  @NonNull
  public final LinearLayout layoutLoggedOut;

  @NonNull
  public final LinearLayout layoutLoginCheck;

  @NonNull
  public final LinearLayout layoutLoginReward;

  @NonNull
  public final FrameLayout layoutMrecAd;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final LinearLayout layoutTaskTip;

  @NonNull
  public final LinearLayout layoutUserInfo;

  /**
   * The only RelativeLayout among the fields; if the layout changes this container's type, the
   * field type here and the cast for slot 21 in the Impl must change with it.
   */
  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final LinearLayout layoutWalletText;

  @NonNull
  public final LinearLayout linear;

  /**
   * Slot 2, directly after the title bar; its type is the PageRefreshLayout from com.drake.brv,
   * not a platform view.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * Two separate lists: rvHistory comes from slot 34 and rvMenu from slot 36, with
   * layoutHistoryEmpty in slot 35 between them.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * A binding rather than a view, so the bar's own views are reached as members of this object;
   * the Impl builds it only when slot 1 holds a view and passes null otherwise.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGgc;

  @NonNull
  public final TextView tvNickname;

  /**
   * Declared as VerticalTextview from com.paradoxie.autoscrolltextview, so code using it goes
   * through that type rather than a plain TextView.
   */
  @NonNull
  public final VerticalTextview tvNotice;

  @NonNull
  public final TextView tvTodayGold;

  @NonNull
  public final TextView tvTotalGold;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipGet;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * The views arrive from FragmentMeBindingImpl in this order, which is not the field order.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , UicompTitleBarWhiteBgHomeBinding titleBar
      , PageRefreshLayout refreshLayout
      , LinearLayout linear
      , LinearLayout layoutUserInfo
      , ImageView ivAvatar
      , LinearLayout layoutAccountInfo
      , TextView tvNickname
      , ImageView ivLastLoginType
      , LinearLayout layoutLoggedIn
      , LinearLayout layoutLoggedOut
      , LinearLayout layoutLoginCheck
      , LinearLayout layoutLoginReward
      , LinearLayout layoutAssets
      , LinearLayout layoutWallet
      , TextView tvBalance
      , LinearLayout layoutWalletText
      , TextView tvGgc
      , TextView tvTotalGold
      , TextView tvTodayGold
      , TextView btnWallet
      , RelativeLayout layoutVip
      , ImageView ivVip
      , LinearLayout layoutSubscribe
      , TextView tvVipTitle
      , TextView tvVipDesc
      , TextView tvVipGet
      , ImageView ivVipActive
      , ImageView ivVipInactive
      , LinearLayout layoutNotice
      , VerticalTextview tvNotice
      , Banner banner
      , FrameLayout layoutBannerAd
      , LinearLayout layoutHistory
      , RecyclerView rvHistory
      , LinearLayout layoutHistoryEmpty
      , RecyclerView rvMenu
      , FrameLayout layoutMrecAd
      , LinearLayout layoutTaskTip
      , ImageView ivTaskIcon
      , ImageView ivTaskIconClose) {
    // The super call must come first; it keeps the component, the root and the observed-field
    // count, which FragmentMeBindingImpl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order, so a new view needs a field, a parameter at the position
    // of its slot and an assignment here, all together.
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.linear = linear;
    this.layoutUserInfo = layoutUserInfo;
    this.ivAvatar = ivAvatar;
    this.layoutAccountInfo = layoutAccountInfo;
    this.tvNickname = tvNickname;
    this.ivLastLoginType = ivLastLoginType;
    this.layoutLoggedIn = layoutLoggedIn;
    this.layoutLoggedOut = layoutLoggedOut;
    this.layoutLoginCheck = layoutLoginCheck;
    this.layoutLoginReward = layoutLoginReward;
    this.layoutAssets = layoutAssets;
    this.layoutWallet = layoutWallet;
    this.tvBalance = tvBalance;
    this.layoutWalletText = layoutWalletText;
    this.tvGgc = tvGgc;
    this.tvTotalGold = tvTotalGold;
    this.tvTodayGold = tvTodayGold;
    this.btnWallet = btnWallet;
    this.layoutVip = layoutVip;
    this.ivVip = ivVip;
    this.layoutSubscribe = layoutSubscribe;
    this.tvVipTitle = tvVipTitle;
    this.tvVipDesc = tvVipDesc;
    this.tvVipGet = tvVipGet;
    this.ivVipActive = ivVipActive;
    this.ivVipInactive = ivVipInactive;
    this.layoutNotice = layoutNotice;
    this.tvNotice = tvNotice;
    this.banner = banner;
    this.layoutBannerAd = layoutBannerAd;
    this.layoutHistory = layoutHistory;
    this.rvHistory = rvHistory;
    this.layoutHistoryEmpty = layoutHistoryEmpty;
    this.rvMenu = rvMenu;
    this.layoutMrecAd = layoutMrecAd;
    this.layoutTaskTip = layoutTaskTip;
    this.ivTaskIcon = ivTaskIcon;
    // Last of the forty assignments: ivTaskIconClose is parameter forty and slot 40 in the Impl.
    this.ivTaskIconClose = ivTaskIconClose;
  }

  /**
   * Passing root lets the inflated view take root's layout params; with attachToRoot true it is
   * also added to root. The component is the DataBindingUtil default, which may be null.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.fragment_me fixes which layout is built, and inflateInternal returns it typed as
   * FragmentMeBinding.
   */
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root comes back unattached and without a container's layout params;
   * the caller adds it itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same parent-less inflation as above, but with a component chosen by the caller.
   */
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_me, for example by a plain LayoutInflater call,
   * using the default component.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
