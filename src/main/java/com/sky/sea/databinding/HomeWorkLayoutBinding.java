/*
 * Gives typed access to eight child views of a layout whose root is a LinearLayout; among them are
 * a ViewPager, a HorizontalScrollView, a FrameLayout and two LinearLayouts. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id in a fixed order
 * and builds the instance only once all eight are found. Otherwise it throws, naming the first id
 * it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pointsculture.funflip.R;

public final class HomeWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articleTypeList;

  @NonNull
  public final FrameLayout flDd;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final ImageView ivPinDao;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This field is typed as plain View, so a caller must cast it before using anything beyond the
   * View methods.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final ViewPager vpArticle;

  private HomeWorkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleTypeList, @NonNull FrameLayout flDd,
      @NonNull HorizontalScrollView horizontalScrollView1, @NonNull ImageView ivPinDao,
      @NonNull LinearLayout llAdView, @NonNull RelativeLayout relativeLayout,
      @NonNull View titleTopView, @NonNull ViewPager vpArticle) {
    this.rootView = rootView;
    this.articleTypeList = articleTypeList;
    this.flDd = flDd;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.ivPinDao = ivPinDao;
    this.llAdView = llAdView;
    this.relativeLayout = relativeLayout;
    this.titleTopView = titleTopView;
    this.vpArticle = vpArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, because attachToRoot is false here.
    // Attaching happens in the addView below, so attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.home_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of the
    // block, id still names that view. For example, if fl_dd is absent, id holds R.id.fl_dd, the
    // six later lookups never run, and the exception message names fl_dd.
    missingId: {
      id = R.id.article_type_list;
      LinearLayout articleTypeList = ViewBindings.findChildViewById(rootView, id);
      if (articleTypeList == null) {
        break missingId;
      }

      id = R.id.fl_dd;
      FrameLayout flDd = ViewBindings.findChildViewById(rootView, id);
      if (flDd == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.iv_pin_dao;
      ImageView ivPinDao = ViewBindings.findChildViewById(rootView, id);
      if (ivPinDao == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager vpArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpArticle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found. A view of
      // another type passed to bind therefore fails here with ClassCastException.
      return new HomeWorkLayoutBinding((LinearLayout) rootView, articleTypeList, flDd,
          horizontalScrollView1, ivPinDao, llAdView, relativeLayout, titleTopView, vpArticle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
