/*
 * Keeps typed references to the views of activity_novel_comment_list and one layout variable,
 * bindingText. The Impl supplies 23 views in its own order, and the constructor stores each in a
 * final field. setBindingText is left abstract, so the Impl decides how a new value is handled,
 * and mBindingText is the field for that value. The static inflate methods create a binding from
 * the layout, and bind wraps a tree inflated earlier.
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
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

/**
 * Views of activity_novel_comment_list, named as NovelCommentActivity reads them: the title
 * bar (back and help icons), the author row with its follow button, the score block with
 * the rating bar, and the comment list. rootLayout is the root view.
 */
public abstract class ActivityNovelCommentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoList;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final RelativeLayout relativeLayoutFourth;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final RelativeLayout relativeLayoutThird;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundImageView roundImageView;

  /**
   * The numbered text views and the First to Fourth layouts carry no role in their names, so the
   * names do not say what each one shows.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Public field for the bindingText variable; it is null until something assigns it, since the
   * constructor leaves it unset.
   */
  @Nullable
  public String mBindingText;

  /**
   * The views arrive from ActivityNovelCommentListBindingImpl in this order, which is not the field order.
   */
  public ActivityNovelCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , MyRatingBar ratingBar
      , FrameLayout flVideoList
      , ImageView imageViewFirst
      , ImageView imageViewSecond
      , ImageView imageViewThird
      , RoundImageView roundImageView
      , PageRefreshLayout pageRefreshLayout
      , RelativeLayout relativeLayoutFirst
      , RelativeLayout relativeLayoutSecond
      , RelativeLayout relativeLayoutThird
      , LinearLayout rootLayout
      , RelativeLayout relativeLayoutFourth
      , TextView textView1
      , TextView textView2
      , TextView textView3
      , TextView textView4
      , TextView textView5
      , TextView textView6
      , TextView textView7
      , TextView textView8
      , TextView textView9
      , TextView textView10) {
    // _localFieldCount sizes ViewDataBinding's observer table for the layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments arrive with recyclerView first and the text views last, so a new view must go in
    // at the same position here and in the Impl's call, or views land in the wrong fields.
    this.recyclerView = recyclerView;
    this.ratingBar = ratingBar;
    this.flVideoList = flVideoList;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.roundImageView = roundImageView;
    this.pageRefreshLayout = pageRefreshLayout;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.relativeLayoutThird = relativeLayoutThird;
    this.rootLayout = rootLayout;
    this.relativeLayoutFourth = relativeLayoutFourth;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  /**
   * Sets the bindingText layout variable and accepts null; what the change does to the views is
   * decided by the Impl subclass.
   */
  public abstract void setBindingText(@Nullable String bindingText);

  @NonNull
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; either way the returned
    // binding wraps the inflated layout's root.
    return ViewDataBinding.<ActivityNovelCommentListBinding>inflateInternal(inflater, R.layout.activity_novel_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityNovelCommentListBinding>inflateInternal(inflater, R.layout.activity_novel_comment_list, null, false, component);
  }

  public static ActivityNovelCommentListBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNovelCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_novel_comment_list.
    return (ActivityNovelCommentListBinding)bind(component, view, R.layout.activity_novel_comment_list);
  }
}
