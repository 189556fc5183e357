/*
 * Binds the home main layout, which has thirteen required child views. inflate builds the tree
 * from its resource and passes the root to bind, which finds each child by id, in the same order
 * as the fields, before calling the private constructor. All references are final and assigned
 * once, so callers reach the views through the public fields and the root through getRoot with no
 * further lookups. A layout lacking any of the thirteen ids yields no binding; bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHomeMainLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts its argument to RelativeLayout, so only a RelativeLayout root
   * can produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHomeMain;

  @NonNull
  public final ImageView ivCoinTotle;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlSignToday;

  @NonNull
  public final RelativeLayout rlTopSign;

  @NonNull
  public final SmartRefreshLayout srlTaskcenter;

  @NonNull
  public final SwipeRecyclerView srvTaskcenter;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvSignTotleDay;

  @NonNull
  public final TextView tvTodayGold;

  @NonNull
  public final TextView tvTomorrowGold;

  @NonNull
  public final TextView tvTotleGold;

  private FragmentHomeMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHomeMain, @NonNull ImageView ivCoinTotle, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rlSignToday, @NonNull RelativeLayout rlTopSign,
      @NonNull SmartRefreshLayout srlTaskcenter, @NonNull SwipeRecyclerView srvTaskcenter,
      @NonNull TextView tvAppName, @NonNull TextView tvBoxCount, @NonNull TextView tvSignTotleDay,
      @NonNull TextView tvTodayGold, @NonNull TextView tvTomorrowGold,
      @NonNull TextView tvTotleGold) {
    this.rootView = rootView;
    this.flHomeMain = flHomeMain;
    this.ivCoinTotle = ivCoinTotle;
    this.rlGift = rlGift;
    this.rlSignToday = rlSignToday;
    this.rlTopSign = rlTopSign;
    this.srlTaskcenter = srlTaskcenter;
    this.srvTaskcenter = srvTaskcenter;
    this.tvAppName = tvAppName;
    this.tvBoxCount = tvBoxCount;
    this.tvSignTotleDay = tvSignTotleDay;
    this.tvTodayGold = tvTodayGold;
    this.tvTomorrowGold = tvTomorrowGold;
    this.tvTotleGold = tvTotleGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still giving parent lets the root pick up layout
    // params from parent. The explicit addView below does the attaching, so a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and reaches the throw; views
    // found before it are dropped. If tv_box_count is absent, the first eight of the thirteen
    // lookups succeed and id is R.id.tv_box_count at the break. Later ids are never checked, so a
    // second missing view only shows up after the first is restored.
    missingId: {
      id = R.id.fl_home_main;
      FrameLayout flHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (flHomeMain == null) {
        break missingId;
      }

      id = R.id.iv_coin_totle;
      ImageView ivCoinTotle = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinTotle == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_sign_today;
      RelativeLayout rlSignToday = ViewBindings.findChildViewById(rootView, id);
      if (rlSignToday == null) {
        break missingId;
      }

      id = R.id.rl_top_sign;
      RelativeLayout rlTopSign = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSign == null) {
        break missingId;
      }

      id = R.id.srl_taskcenter;
      SmartRefreshLayout srlTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (srlTaskcenter == null) {
        break missingId;
      }

      id = R.id.srv_taskcenter;
      SwipeRecyclerView srvTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (srvTaskcenter == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_box_count;
      TextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_totle_day;
      TextView tvSignTotleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTotleDay == null) {
        break missingId;
      }

      id = R.id.tv_today_gold;
      TextView tvTodayGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGold == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_gold;
      TextView tvTomorrowGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowGold == null) {
        break missingId;
      }

      id = R.id.tv_totle_gold;
      TextView tvTotleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotleGold == null) {
        break missingId;
      }

      return new FragmentHomeMainLayoutBinding((RelativeLayout) rootView, flHomeMain, ivCoinTotle,
          rlGift, rlSignToday, rlTopSign, srlTaskcenter, srvTaskcenter, tvAppName, tvBoxCount,
          tvSignTotleDay, tvTodayGold, tvTomorrowGold, tvTotleGold);
    }
    // Resolving the id to its resource name gives a readable message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
