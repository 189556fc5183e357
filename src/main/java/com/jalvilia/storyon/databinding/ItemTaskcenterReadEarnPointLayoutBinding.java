/*
 * Declares the typed handle for the read-and-earn points layout: ten non-null view references
 * fixed in the constructor and a public mBoundText string. The inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout's id. Overloads without a parent inflate
 * detached, and those without a component use DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap an already inflated view through ViewDataBinding.bind with the same id and cast
 * the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public abstract class ItemTaskcenterReadEarnPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  /**
   * Exposed so that callers can set an adapter and layout manager; the binding does not configure
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  /**
   * Public and null by default. It is meant to be filled through the binding's variable path, and
   * nothing in this class reads it.
   */
  public String mBoundText;

  /**
   * The views follow _localFieldCount in a fixed order, and a generated subclass must pass them in
   * the same order. The count is the number of observable fields that subclass tracks.
   */
  public ItemTaskcenterReadEarnPointLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout llFirst, LinearLayout llSecond,
      RecyclerView recyclerView, RelativeLayout rlFirst, RelativeLayout rlSecond, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.recyclerView = recyclerView;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  @NonNull
  public static ItemTaskcenterReadEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadEarnPointLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadEarnPointLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean the root gets no parent layout params, and the caller
    // must attach it.
    return ViewDataBinding.<ItemTaskcenterReadEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_earn_point_layout, null, false, component);
  }

  public static ItemTaskcenterReadEarnPointLayoutBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The general form that inflation with a parent reaches, passing the caller's parent and
    // attach choice through.
    return ViewDataBinding.<ItemTaskcenterReadEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_earn_point_layout, root, attachToRoot, component);
  }

  public static ItemTaskcenterReadEarnPointLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadEarnPointLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ItemTaskcenterReadEarnPointLayoutBinding)bind(component, view, R.layout.item_taskcenter_read_earn_point_layout);
  }
}
