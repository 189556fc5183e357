/*
 * Wraps the view tree of the activity_topic_info_layout resource in an object whose fields point
 * straight at its child views. inflate builds the tree and passes its root to bind, which finds
 * seventeen children by id in a fixed order and gives them to the private constructor. The first
 * child that can't be found stops the binding with an exception naming that id. After construction
 * the object only holds references and adds no state of its own.
 */
package com.sky.sea.databinding;

import com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShowTipTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind, so every field refers to a view under one root. Use inflate for a
 * new tree, or bind when the tree already exists.
 */
public final class ActivityTopicInfoLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to RelativeLayout, so a layout whose top element
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final CollapsingToolbarLayout llCollapsing;

  @NonNull
  public final AppBarLayout mainappbar;

  @NonNull
  public final ReadTaskProgressView readTaskProgress;

  @NonNull
  public final RelativeLayout rlTopHotDiscussion;

  @NonNull
  public final ReadGroupProgressView roundProgress;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  /**
   * Holds the binding built from the view with id titlt_top, not that view itself.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titltTop;

  @NonNull
  public final TextView tvBestHot;

  @NonNull
  public final TextView tvBestNew;

  @NonNull
  public final TextView tvHotDiscuss;

  @NonNull
  public final ShowTipTextView tvWords;

  @NonNull
  public final View vLineHotOrNew;

  @NonNull
  public final View vLineTopic;

  @NonNull
  public final View vPlaceholder;

  private ActivityTopicInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DragView dragView, @NonNull FrameLayout flArticleList,
      @NonNull CollapsingToolbarLayout llCollapsing, @NonNull AppBarLayout mainappbar,
      @NonNull ReadTaskProgressView readTaskProgress,
      @NonNull RelativeLayout rlTopHotDiscussion, @NonNull ReadGroupProgressView roundProgress,
      @NonNull SmartRefreshLayout srl, @NonNull SwipeRecyclerView srvArticleList,
      @NonNull UicompTitleBarWhiteBgBinding titltTop, @NonNull TextView tvBestHot,
      @NonNull TextView tvBestNew, @NonNull TextView tvHotDiscuss,
      @NonNull ShowTipTextView tvWords, @NonNull View vLineHotOrNew, @NonNull View vLineTopic,
      @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.flArticleList = flArticleList;
    this.llCollapsing = llCollapsing;
    this.mainappbar = mainappbar;
    this.readTaskProgress = readTaskProgress;
    this.rlTopHotDiscussion = rlTopHotDiscussion;
    this.roundProgress = roundProgress;
    this.srl = srl;
    this.srvArticleList = srvArticleList;
    this.titltTop = titltTop;
    this.tvBestHot = tvBestHot;
    this.tvBestNew = tvBestNew;
    this.tvHotDiscuss = tvHotDiscuss;
    this.tvWords = tvWords;
    this.vLineHotOrNew = vLineHotOrNew;
    this.vLineTopic = vLineTopic;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root's XML layout params have no parent to be
   * resolved against, and the tree is left detached.
   */
  @NonNull
  public static ActivityTopicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be made for it, but attachToRoot is false here.
    // That way inflate returns the layout's own root, not the parent, and bind gets the right view
    // to cast.
    View root = inflater.inflate(R.layout.activity_topic_info_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. Lookups run in declaration order and stop at the first id
   * that is absent.
   */
  @NonNull
  public static ActivityTopicInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this labeled block, skips the return and reaches the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.dragView;
      DragView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_article_list;
      FrameLayout flArticleList = ViewBindings.findChildViewById(rootView, id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.ll_collapsing;
      CollapsingToolbarLayout llCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.mainappbar;
      AppBarLayout mainappbar = ViewBindings.findChildViewById(rootView, id);
      if (mainappbar == null) {
        break missingId;
      }

      id = R.id.read_task_progress;
      ReadTaskProgressView readTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (readTaskProgress == null) {
        break missingId;
      }

      id = R.id.rl_top_hot_discussion;
      RelativeLayout rlTopHotDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (rlTopHotDiscussion == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ReadGroupProgressView roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_article_list;
      SwipeRecyclerView srvArticleList = ViewBindings.findChildViewById(rootView, id);
      if (srvArticleList == null) {
        break missingId;
      }

      id = R.id.titlt_top;
      View titlttop = ViewBindings.findChildViewById(rootView, id);
      if (titlttop == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding as soon as it is found, so the
      // constructor receives that binding.
      UicompTitleBarWhiteBgBinding binding_titltTop = UicompTitleBarWhiteBgBinding.bind(titlttop);

      id = R.id.tv_best_hot;
      TextView tvBestHot = ViewBindings.findChildViewById(rootView, id);
      if (tvBestHot == null) {
        break missingId;
      }

      id = R.id.tv_best_new;
      TextView tvBestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBestNew == null) {
        break missingId;
      }

      id = R.id.tv_hot_discuss;
      TextView tvHotDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_words;
      ShowTipTextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.v_line_hot_or_new;
      View vLineHotOrNew = ViewBindings.findChildViewById(rootView, id);
      if (vLineHotOrNew == null) {
        break missingId;
      }

      id = R.id.v_line_topic;
      View vLineTopic = ViewBindings.findChildViewById(rootView, id);
      if (vLineTopic == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed, and it needs rootView to be a
      // RelativeLayout.
      return new ActivityTopicInfoLayoutBinding((RelativeLayout) rootView, dragView,
          flArticleList, llCollapsing, mainappbar, readTaskProgress, rlTopHotDiscussion,
          roundProgress, srl, srvArticleList, binding_titltTop, tvBestHot, tvBestNew,
          tvHotDiscuss, tvWords, vLineHotOrNew, vLineTopic, vPlaceholder);
    }
    // getResourceName gives the full name, in the form package:id/entry. If both srl and tv_words
    // were absent, the lookup order means the message names only srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
