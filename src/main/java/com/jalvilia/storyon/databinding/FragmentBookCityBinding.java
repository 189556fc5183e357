/*
 * Declares the binding type for the book-city fragment layout, exposing 19 views: search bar
 * pieces, a tab strip, a state container, a pager, guide and bubble widgets, and icon rows. Each
 * field is final and non-null and is filled once by the constructor in the order of its parameter
 * list, so a subclass must pass the views in exactly that order. Callers get an instance from an
 * inflate overload, which inflates fragment_book_city, or from a bind overload on a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.BubbleView;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class FragmentBookCityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final GuideBookHistoryView bookHistoryGuide;

  @NonNull
  public final GuideTaskView guideTask;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView goldBoxIcon;

  @NonNull
  public final ImageView pinDaoIcon;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final LinearLayout bottomGuideLayout;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final RelativeLayout gotoSearchLayout;

  @NonNull
  public final RelativeLayout topSearchLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final ViewPager2 bookCityPager;

  /**
   * Holds the String variable; the subclass setter writes it and nothing here reads it.
   */
  public String mBindingText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
   * tracking from it; the subclass passes 0.
   */
  public FragmentBookCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleView bubbleView, GuideBookHistoryView bookHistoryGuide, GuideTaskView guideTask,
      ImageView imageView, ImageView clearImage, ImageView closeIcon, ImageView goldBoxIcon,
      ImageView pinDaoIcon, KDTabLayout tabLayout, LinearLayout adViewContainer,
      LinearLayout bottomGuideLayout, LinearLayout iconLayout, LinearLayout typeLayout,
      RelativeLayout gotoSearchLayout, RelativeLayout topSearchLayout, StateLayout stateLayout,
      ImageView taskImage, TextView searchContent, ViewPager2 bookCityPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share a type, six ImageViews and four LinearLayouts among them, so a
    // swapped argument still compiles but binds the wrong view.
    this.bubbleView = bubbleView;
    this.bookHistoryGuide = bookHistoryGuide;
    this.guideTask = guideTask;
    this.imageView = imageView;
    this.clearImage = clearImage;
    this.closeIcon = closeIcon;
    this.goldBoxIcon = goldBoxIcon;
    this.pinDaoIcon = pinDaoIcon;
    this.tabLayout = tabLayout;
    this.adViewContainer = adViewContainer;
    this.bottomGuideLayout = bottomGuideLayout;
    this.iconLayout = iconLayout;
    this.typeLayout = typeLayout;
    this.gotoSearchLayout = gotoSearchLayout;
    this.topSearchLayout = topSearchLayout;
    this.stateLayout = stateLayout;
    this.taskImage = taskImage;
    this.searchContent = searchContent;
    this.bookCityPager = bookCityPager;
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding of this type for the inflated tree; with attachToRoot true the tree is
    // also added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentBookCityBinding>inflateInternal(inflater, R.layout.fragment_book_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCityBinding>inflateInternal(inflater, R.layout.fragment_book_city, null, false, component);
  }

  @NonNull
  public static FragmentBookCityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_book_city tree, because the result of the generic bind
    // is cast to this type.
    return (FragmentBookCityBinding)bind(component, view, R.layout.fragment_book_city);
  }
}
