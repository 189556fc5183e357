/*
 * Declares final typed handles for a large layout: two RecyclerViews and a HorizonViewPager for
 * content, a DrawerLayout with its own list, a FontSettingMenu, top and bottom menu rows, two
 * progress indicators, several image and text views, and two nested bindings for included layouts.
 * Static inflate and bind overloads route through ViewDataBinding with R.layout.activity_read. The
 * shorter ones fill in the default component, and those without a parent inflate detached. The
 * class declares no bindable variables.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.jalvilia.page.read.BackGroundView;
import com.jalvilia.page.read.FontSettingMenu;
import com.jalvilia.page.read.view.HorizonViewPager;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.AdSupportCreationView;
import com.jalvilia.widget.RoundImageView;

public abstract class ActivityReadBinding extends ViewDataBinding {
  @NonNull
  public final BackGroundView backgroundView;

  /**
   * browser and subBrowser are separate RecyclerView instances, and browserHorizon is a
   * HorizonViewPager. Callers choose which one to drive.
   */
  @NonNull
  public final RecyclerView browser;

  @NonNull
  public final HorizonViewPager browserHorizon;

  /**
   * Typed only as View, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View contentFrame;

  @NonNull
  public final CircularProgressBar cpbRead;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final FrameLayout rewardAd;

  @NonNull
  public final ImageView rewardAdCmsgView;

  @NonNull
  public final ImageView rewardAdErrView;

  @NonNull
  public final RoundImageView rewardAdIconImageViewView;

  @NonNull
  public final ImageView rewardAdImageViewView;

  @NonNull
  public final ImageView rewardAdSrcImageViewView;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final LinearLayout rlMenuBottom;

  /**
   * A binding object for an included layout rather than a view. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final ReaderMenuBottomLayoutBinding rlRead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rlWatch;

  @NonNull
  public final RelativeLayout rlWatch2;

  /**
   * A plain ProgressBar, distinct from the CircularProgressBar held in cpbRead.
   */
  @NonNull
  public final ProgressBar rpbRead;

  @NonNull
  public final RecyclerView subBrowser;

  @NonNull
  public final LinearLayout subcontentAd;

  @NonNull
  public final DrawerLayout subdrawerlayout;

  @NonNull
  public final FontSettingMenu taFontMenu;

  @NonNull
  public final LinearLayout trMenuBottomFunction;

  /**
   * Another included-layout binding; the top bar's views sit inside it.
   */
  @NonNull
  public final ReaderTopBarLayoutBinding trMenuTop;

  @NonNull
  public final RelativeLayout trMenuTopFunction;

  @NonNull
  public final RelativeLayout trMenuTopFunction1;

  @NonNull
  public final RelativeLayout trMenuTopFunction2;

  @NonNull
  public final RelativeLayout trMenuTopFunction3;

  @NonNull
  public final RelativeLayout trMenuTopFunction4;

  @NonNull
  public final RelativeLayout trMenuTopFunction5;

  /**
   * Declared as an ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvDianme;

  @NonNull
  public final TextView tvReadContent;

  @NonNull
  public final TextView tvReadTitle;

  @NonNull
  public final TextView tvTopBat;

  @NonNull
  public final TextView tvTopProgress;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopLeft;

  @NonNull
  public final View viewTopRight;

  @NonNull
  public final AdSupportCreationView vsAd;

  /**
   * Every field is final and taken from these parameters in this order, which is the order the
   * subclass must pass. Many neighbours share a type, for instance the six RelativeLayout
   * trMenuTopFunction parameters, so swapping two would still compile but attach the wrong views.
   */
  public ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackGroundView backgroundView, RecyclerView brwser, HorizonViewPager browserHorizon,
      View contentFrame, CircularProgressBar cpbRead, AppCompatImageView ivClose,
      AppCompatImageView ivDownload, FrameLayout mask, FrameLayout rewardAd,
      ImageView rewardAdCmsgView, ImageView rewardAdErrView,
      RoundImageView rewardAdIconImageViewView, ImageView rewardAdImageViewView,
      ImageView rewardAdSrcImageViewView, RelativeLayout rlMenu, LinearLayout rlMenuBottom,
      ReaderMenuBottomLayoutBinding rlRead, RelativeLayout rlTitle, LinearLayout rlWatch,
      RelativeLayout rlWatch2, ProgressBar rpbRead, RecyclerView subBrowser,
      LinearLayout subcontentAd, DrawerLayout subdrawerlayout, FontSettingMenu taFontMenu,
      LinearLayout trMenuBottomFunction, ReaderTopBarLayoutBinding trMenuTop,
      RelativeLayout trMenuTopFunction, RelativeLayout trMenuTopFunction1,
      RelativeLayout trMenuTopFunction2, RelativeLayout trMenuTopFunction3,
      RelativeLayout trMenuTopFunction4, RelativeLayout trMenuTopFunction5, ImageView tvDianme,
      TextView tvReadContent, TextView tvReadTitle, TextView tvTopBat, TextView tvTopProgress,
      TextView tvTopTitle, View viewTop, View viewTopLeft, View viewTopRight,
      AdSupportCreationView vsAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    // The parameter named brwser fills the browser field.
    this.browser = brwser;
    this.browserHorizon = browserHorizon;
    this.contentFrame = contentFrame;
    this.cpbRead = cpbRead;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.mask = mask;
    this.rewardAd = rewardAd;
    this.rewardAdCmsgView = rewardAdCmsgView;
    this.rewardAdErrView = rewardAdErrView;
    this.rewardAdIconImageViewView = rewardAdIconImageViewView;
    this.rewardAdImageViewView = rewardAdImageViewView;
    this.rewardAdSrcImageViewView = rewardAdSrcImageViewView;
    this.rlMenu = rlMenu;
    this.rlMenuBottom = rlMenuBottom;
    this.rlRead = rlRead;
    this.rlTitle = rlTitle;
    this.rlWatch = rlWatch;
    this.rlWatch2 = rlWatch2;
    this.rpbRead = rpbRead;
    this.subBrowser = subBrowser;
    this.subcontentAd = subcontentAd;
    this.subdrawerlayout = subdrawerlayout;
    this.taFontMenu = taFontMenu;
    this.trMenuBottomFunction = trMenuBottomFunction;
    this.trMenuTop = trMenuTop;
    this.trMenuTopFunction = trMenuTopFunction;
    this.trMenuTopFunction1 = trMenuTopFunction1;
    this.trMenuTopFunction2 = trMenuTopFunction2;
    this.trMenuTopFunction3 = trMenuTopFunction3;
    this.trMenuTopFunction4 = trMenuTopFunction4;
    this.trMenuTopFunction5 = trMenuTopFunction5;
    this.tvDianme = tvDianme;
    this.tvReadContent = tvReadContent;
    this.tvReadTitle = tvReadTitle;
    this.tvTopBat = tvTopBat;
    this.tvTopProgress = tvTopProgress;
    this.tvTopTitle = tvTopTitle;
    this.viewTop = viewTop;
    this.viewTopLeft = viewTopLeft;
    this.viewTopRight = viewTopRight;
    this.vsAd = vsAd;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated layout to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, null, false, component);
  }

  public static ActivityReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast requires that view to come from activity_read.
    return (ActivityReadBinding)bind(component, view, R.layout.activity_read);
  }
}
