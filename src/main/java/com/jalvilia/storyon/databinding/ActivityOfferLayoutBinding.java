/*
 * Declares final handles for the four views of the offer layout and a title text variable. It also
 * gives static inflate and bind factories that all route through ViewDataBinding with
 * R.layout.activity_offer_layout. The shorter overloads fill in DataBindingUtil's default
 * component. The overloads without a parent inflate detached, with a null root and attachToRoot
 * false.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.jalvilia.storyon.R;

public abstract class ActivityOfferLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * Holds the title text variable; the subclass's setTitleText writes it.
   */
  public String mTitleText;

  /**
   * Each field is set once here from views the subclass has already located and cast.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, StateLayout stateLayout, ImageView titleIvLeftImage,
      TextView titleTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleTvTitle = titleTvTitle;
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated layout is added to root. With a
    // null root nothing is attached.
    return ViewDataBinding.<ActivityOfferLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityOfferLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_layout, null, false, component);
  }

  public static ActivityOfferLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfferLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The result is cast to
    // this type, so the view must come from activity_offer_layout.
    return (ActivityOfferLayoutBinding)bind(component, view, R.layout.activity_offer_layout);
  }
}
