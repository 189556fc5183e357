/*
 * Keeps direct references to the views of one inflated layout whose root is a LinearLayout, so
 * callers can reach nine child views without searching for them by id again. The inflate methods
 * inflate the layout and pass the new view to bind. Callers can also call bind on a view that is
 * already inflated. bind finds every child by id and gives them all to the private constructor. It
 * throws instead of returning a partial binding, so every field of a finished instance is non-null
 * and never reassigned.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pointsculture.funflip.R;
import com.sky.sea.util.view.GuideTaskView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrgLayoutHomeArticleBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final GuideTaskView gtvGuide;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final ImageView ivPinDao;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View titleTopView;

  @NonNull
  public final ViewPager vpArticle;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private FrgLayoutHomeArticleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull GuideTaskView gtvGuide, @NonNull ImageView ivGoldBox,
      @NonNull ImageView ivPinDao, @NonNull LinearLayout llAdView, @NonNull LinearLayout llType,
      @NonNull MagicIndicator magicIndicator, @NonNull View titleTopView,
      @NonNull ViewPager vpArticle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.gtvGuide = gtvGuide;
    this.ivGoldBox = ivGoldBox;
    this.ivPinDao = ivPinDao;
    this.llAdView = llAdView;
    this.llType = llType;
    this.magicIndicator = magicIndicator;
    this.titleTopView = titleTopView;
    this.vpArticle = vpArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FrgLayoutHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout parameters fit it, while attaching
    // is done separately. When attachToParent is true, parent must not be null, or addView fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.frg_layout_home_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutHomeArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so after any break the variable id names the view
    // that was not found. findChildViewById searches beneath rootView, not rootView itself. For
    // example, if fl_content is found but gtv_guide is not, control leaves the block with id equal
    // to R.id.gtv_guide.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.gtv_guide;
      GuideTaskView gtvGuide = ViewBindings.findChildViewById(rootView, id);
      if (gtvGuide == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView ivGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBox == null) {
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

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      return new FrgLayoutHomeArticleBinding((LinearLayout) rootView, flContent, gtvGuide, ivGoldBox,
          ivPinDao, llAdView, llType, magicIndicator, titleTopView, vpArticle);
    }
    // Reached only through a break, because the block ends in a return. getResourceName turns the
    // stored id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
