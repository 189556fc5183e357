/*
 * Wraps the view tree of the activity_topic_user_opinion_chat_layout resource, exposing seventeen
 * children as final fields: views plus one nested binding for the included title bar. inflate
 * creates the tree and hands the root to bind, which looks each child up by id in a fixed order.
 * The private constructor runs only when all are present. Otherwise bind throws naming the first
 * id it could not find. The object keeps only these references and shares no other state.
 */
package com.sky.sea.databinding;

import com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShowTipTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances are created only through bind. Call inflate to build a new tree, or bind to wrap one
 * that already exists.
 */
public final class ActivityTopicUserOpinionChatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout flVideoList;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llWriteMessage;

  @NonNull
  public final ReadTaskProgressView readTaskProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ReadGroupProgressView roundProgress;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  /**
   * Holds the binding made from the view with id titlt_top, not the view itself.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titltTop;

  @NonNull
  public final TextView tvCommentNotice;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final ShowTipTextView tvWords;

  @NonNull
  public final View vBottomArticlevLine;

  @NonNull
  public final View vPlaceholder;

  private ActivityTopicUserOpinionChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DragView dragView, @NonNull EditText etMessage, @NonNull FrameLayout flVideoList,
      @NonNull ImageView ivInput, @NonNull LinearLayout llAdView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llWriteMessage, @NonNull ReadTaskProgressView readTaskProgress,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ReadGroupProgressView roundProgress,
      @NonNull SwipeRecyclerView srvArticleList, @NonNull UicompTitleBarWhiteBgBinding titltTop,
      @NonNull TextView tvCommentNotice, @NonNull TextView tvSendMessage,
      @NonNull ShowTipTextView tvWords, @NonNull View vBottomArticlevLine,
      @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.etMessage = etMessage;
    this.flVideoList = flVideoList;
    this.ivInput = ivInput;
    this.llAdView = llAdView;
    this.llBottom = llBottom;
    this.llWriteMessage = llWriteMessage;
    this.readTaskProgress = readTaskProgress;
    this.refreshLayout = refreshLayout;
    this.roundProgress = roundProgress;
    this.srvArticleList = srvArticleList;
    this.titltTop = titltTop;
    this.tvCommentNotice = tvCommentNotice;
    this.tvSendMessage = tvSendMessage;
    this.tvWords = tvWords;
    this.vBottomArticlevLine = vBottomArticlevLine;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree. With no parent, the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityTopicUserOpinionChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicUserOpinionChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToRoot false, inflate returns the
    // layout's root, which bind then casts; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_topic_user_opinion_chat_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root carrying these ids. Lookups follow declaration order and the first absent one
   * ends the method with an exception.
   */
  @NonNull
  public static ActivityTopicUserOpinionChatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block and skips the return, so control reaches the throw with
    // id holding the failed lookup.
    missingId: {
      id = R.id.dragView;
      DragView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fl_video_list;
      FrameLayout flVideoList = ViewBindings.findChildViewById(rootView, id);
      if (flVideoList == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_write_message;
      LinearLayout llWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (llWriteMessage == null) {
        break missingId;
      }

      id = R.id.read_task_progress;
      ReadTaskProgressView readTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (readTaskProgress == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ReadGroupProgressView roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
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
      // The title bar view is turned into its own binding right after its null check, and the
      // constructor takes that binding rather than the view.
      UicompTitleBarWhiteBgBinding binding_titltTop = UicompTitleBarWhiteBgBinding.bind(titlttop);

      id = R.id.tv_comment_notice;
      TextView tvCommentNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNotice == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_words;
      ShowTipTextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.v_bottom_articlev_line;
      View vBottomArticlevLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomArticlevLine == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their view. The cast then requires rootView
      // to be a RelativeLayout.
      return new ActivityTopicUserOpinionChatLayoutBinding((RelativeLayout) rootView, dragView,
          etMessage, flVideoList, ivInput, llAdView, llBottom, llWriteMessage, readTaskProgress,
          refreshLayout, roundProgress, srvArticleList, binding_titltTop, tvCommentNotice,
          tvSendMessage, tvWords, vBottomArticlevLine, vPlaceholder);
    }
    // Produces a name of the form package:id/entry. For example, with both et_message and tv_words
    // absent, only et_message is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
