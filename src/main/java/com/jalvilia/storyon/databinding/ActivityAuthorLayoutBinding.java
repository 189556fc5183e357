/*
 * Holds typed references to the views of the activity_author_layout layout, plus one String
 * variable, mAuthorTitle, and offers static ways to build or attach the binding. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands R.layout.activity_author_layout to
 * ViewDataBinding's inflateInternal or bind. The constructor only stores the view references it is
 * given, so the subclass that calls it decides which inflated view fills each field and how
 * mAuthorTitle is set.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;

public abstract class ActivityAuthorLayoutBinding extends ViewDataBinding {
  public final FrameLayout flContent;

  public final ImageView ivIcon;

  /**
   * Declared as the project's RoundImageView, so the view with this id in the layout must be of
   * that class for the cast that fills this field to succeed.
   */
  public final RoundImageView ivAvatar;

  public final ImageView ivBack;

  public final ImageView ivNull;

  public final ImageView ivTopMore;

  public final LinearLayout linearLayout;

  /**
   * ll and llTop are typed as RelativeLayout, not LinearLayout, so code that casts or assigns them
   * must use RelativeLayout.
   */
  public final RelativeLayout ll;

  public final LinearLayout llBack;

  public final LinearLayout llShare;

  public final RelativeLayout llTop;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView;

  public final RelativeLayout rl;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlFollow;

  public final RelativeLayout rlTitle;

  public final RelativeLayout rlTop;

  public final TextView tvFollow;

  public final TextView tvFuns;

  public final TextView tvName;

  public final TextView tvNull;

  public final TextView tvNumber;

  public final ExpandTextView tvSummary;

  public final TextView tvTitle;

  /**
   * Holds the value passed through setVariable with variable id 1 or through setAuthorTitle; it is
   * null until one of them runs.
   */
  public String mAuthorTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored in the order declared, so a caller that swaps two arguments of the same type, such as
   * ivBack and ivNull, still compiles but binds the wrong views.
   */
  public ActivityAuthorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivIcon, RoundImageView ivAvatar, ImageView ivBack,
      ImageView ivNull, ImageView ivTopMore, LinearLayout linearLayout, RelativeLayout ll,
      LinearLayout llBack, LinearLayout llShare, RelativeLayout llTop, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, RelativeLayout rl, RelativeLayout rlBottom, RelativeLayout rlFollow,
      RelativeLayout rlTitle, RelativeLayout rlTop, TextView tvFollow, TextView tvFuns,
      TextView tvName, TextView tvNull, TextView tvNumber, ExpandTextView tvSummary, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivNull = ivNull;
    this.ivTopMore = ivTopMore;
    this.linearLayout = linearLayout;
    this.ll = ll;
    this.llBack = llBack;
    this.llShare = llShare;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rlFollow = rlFollow;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.tvFollow = tvFollow;
    this.tvFuns = tvFuns;
    this.tvName = tvName;
    this.tvNull = tvNull;
    this.tvNumber = tvNumber;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAuthorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here or at the one below; inflateInternal inflates
    // R.layout.activity_author_layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<ActivityAuthorLayoutBinding>inflateInternal(inflater, R.layout.activity_author_layout, root, attachToRoot, component);
  }

  public static ActivityAuthorLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAuthorLayoutBinding>inflateInternal(inflater, R.layout.activity_author_layout, null, false, component);
  }

  public static ActivityAuthorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAuthorLayoutBinding bind(View view, Object component) {
    // Meant for a view already inflated from activity_author_layout; the cast assumes the binding
    // ViewDataBinding.bind returns for this layout id is of this class.
    return (ActivityAuthorLayoutBinding)bind(component, view, R.layout.activity_author_layout);
  }
}
