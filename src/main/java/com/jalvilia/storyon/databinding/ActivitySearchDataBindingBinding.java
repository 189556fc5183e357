/*
 * Holds typed references to the views of activity_search_data_binding plus one nullable string
 * variable. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in a ViewDataBinding helper, which picks the
 * concrete subclass for the layout id; that subclass fills the final view fields through the
 * constructor and supplies setDefaultName. Each overload without a component argument passes
 * DataBindingUtil's default component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of activity_search_data_binding: the search bar, the history tags, the hot list and
 * the result list. defaultName is the name the search falls back to when the box is empty.
 */
public abstract class ActivitySearchDataBindingBinding extends ViewDataBinding {
  /**
   * Its hint is the only view property the generated binding sets; every other view here is left
   * for calling code to configure.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearchHis;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearchResult;

  @NonNull
  public final TextView tvHotNovel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  /**
   * Shown as the search box's hint; null until setDefaultName assigns it.
   */
  @Nullable
  public String mDefaultName;

  /**
   * The views arrive from ActivitySearchDataBindingBindingImpl in this order, which is not the field order.
   */
  public ActivitySearchDataBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , EditText etSearch
      , ImageView ivClear
      , TextView tvSearch
      , LinearLayout llHistory
      , LinearLayout llSearchHis
      , ImageView ivDelete
      , TagFlowLayout flowLayout
      , TextView tvHotNovel
      , RecyclerView hotRecyclerView
      , TextView tvTips
      , RelativeLayout rlSearchResult
      , PageRefreshLayout prlRoot
      , RecyclerView recyclerView) {
    // The local field count is how many observable objects the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
    this.llHistory = llHistory;
    this.llSearchHis = llSearchHis;
    this.ivDelete = ivDelete;
    this.flowLayout = flowLayout;
    this.tvHotNovel = tvHotNovel;
    this.hotRecyclerView = hotRecyclerView;
    this.tvTips = tvTips;
    this.rlSearchResult = rlSearchResult;
    this.prlRoot = prlRoot;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns whatever setDefaultName last stored, or null before any call; it does not read the
   * hint back from the view.
   */
  @Nullable
  public String getDefaultName() {
    return mDefaultName;
  }

  /**
   * Abstract so the subclass can mark the hint dirty and schedule a rebind as well as store the
   * value.
   */
  public abstract void setDefaultName(@Nullable String defaultName);

  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whichever component was registered as the default with DataBindingUtil, so callers need
    // not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDataBindingBinding>inflateInternal(inflater, R.layout.activity_search_data_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // comes back unattached, so the caller must add it.
    return ViewDataBinding.<ActivitySearchDataBindingBinding>inflateInternal(inflater, R.layout.activity_search_data_binding, null, false, component);
  }

  public static ActivitySearchDataBindingBinding bind(@NonNull View view) {
    // Use for a view already inflated by other means, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchDataBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search_data_binding.
    return (ActivitySearchDataBindingBinding)bind(component, view, R.layout.activity_search_data_binding);
  }
}
