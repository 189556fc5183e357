/*
 * Binds the PK detail layout's views by id into final fields, so the screen reaches each view
 * without looking it up again. inflate builds the layout and calls bind. bind finds every required
 * view under the given root, wraps the included title bar in its own binding, and throws an
 * exception naming the first missing id. The layout's root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of activity_pkdetail (the PK detail page): its title bar, the vote's title, count and
 * topic link, the option cards, the vote panel, the comment list and the message bar.
 */
public final class ActivityPkdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvVoteTitle;

  @NonNull
  public final TextView tvMenCount;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout llytVote;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final SwipeRecyclerView rvPoint;

  @NonNull
  public final TextView tvCommentNotice;

  @NonNull
  public final LinearLayout llWriteMessage;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * The included title bar is held as its own binding object, and its views are reached through
   * that object rather than through fields here.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleView;

  private ActivityPkdetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvVoteTitle,
      @NonNull TextView tvMenCount,
      @NonNull TextView tvLink,
      @NonNull RecyclerView rv,
      @NonNull LinearLayout llytVote,
      @NonNull FrameLayout flArticleList,
      @NonNull SwipeRecyclerView rvPoint,
      @NonNull TextView tvCommentNotice,
      @NonNull LinearLayout llWriteMessage,
      @NonNull ImageView ivInput,
      @NonNull EditText etMessage,
      @NonNull TextView tvSendMessage,
      @NonNull UicompTitleBarWhiteBgBinding titleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tvVoteTitle = tvVoteTitle;
    this.tvMenCount = tvMenCount;
    this.tvLink = tvLink;
    this.rv = rv;
    this.llytVote = llytVote;
    this.flArticleList = flArticleList;
    this.rvPoint = rvPoint;
    this.tvCommentNotice = tvCommentNotice;
    this.llWriteMessage = llWriteMessage;
    this.ivInput = ivInput;
    this.etMessage = etMessage;
    this.tvSendMessage = tvSendMessage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller attaches it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A given parent only supplies layout params, and
    // the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pkdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkdetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, which is the only one named in the exception.
    int id;
    // Each lookup stores its id before it searches, so after a break, id still holds the id of the
    // view that was missing, and the code after the block can name it.
    missingId: {
      id = R.id.refreshLayout;
      // ViewBindings.findChildViewById searches the views under the root, not the root itself, and
      // returns null when none of them has the id.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_men_count;
      TextView tvMenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenCount == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.llyt_vote;
      LinearLayout llytVote = ViewBindings.findChildViewById(rootView, id);
      if (llytVote == null) {
        break missingId;
      }

      id = R.id.fl_article_list;
      FrameLayout flArticleList = ViewBindings.findChildViewById(rootView, id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.rv_point;
      // rvPoint must be a SwipeRecyclerView in the layout, while rv is a plain RecyclerView; a tag
      // of another type fails with a ClassCastException at this assignment.
      SwipeRecyclerView rvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.tv_comment_notice;
      TextView tvCommentNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNotice == null) {
        break missingId;
      }

      id = R.id.ll_write_message;
      LinearLayout llWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (llWriteMessage == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The title bar is found by its include id as a plain view, and then wrapped by its own
      // binding class.
      View titleViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleViewRoot == null) {
        break missingId;
      }
      UicompTitleBarWhiteBgBinding titleView = UicompTitleBarWhiteBgBinding.bind(titleViewRoot);

      // This line is reached only when every lookup succeeded. The cast holds only if the layout's
      // root is a LinearLayout; otherwise a ClassCastException is thrown.
      return new ActivityPkdetailBinding((LinearLayout) rootView, refreshLayout, tvVoteTitle, tvMenCount, tvLink, rv, llytVote, flArticleList, rvPoint, tvCommentNotice, llWriteMessage, ivInput, etMessage, tvSendMessage, titleView);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
