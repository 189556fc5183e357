/*
 * Shows a paged list of reply comments with pull-to-refresh and load-more, and handles taps on
 * each row. getChatList builds a request for the presenter, and getReplyArticleCommendListSuccess
 * merges the returned page into the shared data list. The same handler also drives the empty-state
 * view and the load-more footer. Row taps arrive through ICommentItemOnClick. Reply and delete
 * dialogs call back through ICommentItemDialogOnClick, and the outcome of their requests returns
 * through the CommentListView callbacks. The paging cursor (pageIndex, lastCommendTime) and the
 * data list are shared by all these paths, and every one of them needs initView to have run first.
 */
package com.sky.sea.home.comment;

import delegate.ArticleChatItemDelegate;

import delegate.CommentItemViewDelegate;

import session.UserSession;

import login.LoginNavigator;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetReplyArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ArticleNavigator;
import com.sky.sea.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sky.sea.util.TextLengthUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.lxj.xpopup.XPopup;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import widget.EmptyStateView;

import contract.CommentListView;
import contract.CommentPresenter;

import prefs.SharedPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import presenter.CommentPresenterImpl;

//评论答复和回复
public class CommentRespondedFragment extends BaseFragment implements OnRefreshListener, CommentListView, ICommentItemOnClick, ICommentItemDialogOnClick {

    /**
     * Injected by ViewUtils.inject in initView, so it is null until initView has run.
     */
    @ViewInject(R.id.srv_comment_list)
    public SwipeRecyclerView srv_comment_list;
    @ViewInject(R.id.fl_comment_list)
    public FrameLayout fl_comment_list;
    /**
     * Built in initAllView on the data list below. Every mutation of data is followed by a notify
     * call on this adapter.
     */
    private BaseRecyclerAdapter adapter;
    private CommentPresenter presenter;

    /**
     * Covers the list while the first page loads, when no rows are left, and as a retry button
     * that reloads page 1.
     */
    private EmptyStateView emptyView;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private SendCommentDialog sendCommentDialog;
    private DeleteMyCommentDialog deleteMyCommentDialog;

    /**
     * Fixed number of rows asked for on each request, first page and next pages alike.
     */
    private int pageSize = 10;
    /**
     * Page number of the last successful response, set from the value handed back to
     * getReplyArticleCommendListSuccess. The next load-more asks for this plus one.
     */
    private int pageIndex = 1;
    /**
     * Cursor sent with next-page requests. It is reset only implicitly, because a first-page
     * request sends an empty string instead of reading this field.
     */
    private String lastCommendTime = "";
    /**
     * Raw list shown by the adapter. It may hold more than one row type, because two item
     * delegates are registered, so every handler checks instanceof ArticleCommentResponse before
     * casting.
     */
    private List data = new ArrayList();

    @Override
    public View initView(LayoutInflater inflater) {
        // Order matters here: views must be injected before initAllView touches them, and the
        // presenter must exist before initData sends the first request.
        view = inflater.inflate(R.layout.frg_my_comment_layout, null);
        ViewUtils.inject(this, view);
        presenter = new CommentPresenterImpl(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    private void initAllView() {
        // The retry click runs the same first-page load as opening the screen.
        emptyView = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // Shows a loading state until the first response arrives and either hides it or replaces
        // it with the empty message.
        emptyView.showLoadingState();
        fl_comment_list.addView(emptyView.getView());

        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(this);

        srv_comment_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRecyclerAdapter(getContext(), data);
        // Rows are drawn by the delegates, and this one is given the fragment so its taps come
        // back to onCommentClickListener.
        adapter.addItemViewDelegate(new CommentItemViewDelegate(getTopActivity(), CommentRespondedFragment.this, false));
        adapter.addItemViewDelegate(new ArticleChatItemDelegate(getTopActivity()));
        srv_comment_list.setAdapter(adapter);
        srv_comment_list.useDefaultLoadMore();

        // Change animations are turned off, so the many notifyItemChanged calls for likes and red
        // dots redraw a row in place without a cross-fade.
        srv_comment_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_comment_list.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    private void initData() {
        getChatList(false);
    }

    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse articleCommentResponse, ArticleCommentResponse commentResponse, int position) {

    }

    @Override
    public void sendChatMessageError() {

    }

    /**
     * A next-page request sends the saved time cursor and pageIndex + 1. A first-page request
     * always sends an empty cursor and page 1, whatever state is saved.
     */
    private void getChatList(boolean isNextPage) {
        if (isNextPage) {
            presenter.getReplyArticleCommendList(new GetReplyArticleCommendListRequest(lastCommendTime, pageSize, pageIndex + 1));
        } else {
            presenter.getReplyArticleCommendList(new GetReplyArticleCommendListRequest("", pageSize, 1));
        }

    }

    private void initListener() {
        srv_comment_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {

            @Override
            public void onLoadMore() {

                // With no rows there is nothing to page after, so the footer is simply closed with
                // the empty-data flag set.
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_comment_list.loadMoreFinish(true, true);
                }
            }
        });

    }

    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSub, int position, int subFloorPosition) {

    }

    /**
     * The int argument is stored as the page number that was loaded, so it must be the page index
     * carried by the request.
     */
    @Override
    public void getReplyArticleCommendListSuccess(GetNewArticleCommendListResponse commendListResponse, int request) {

        if (commendListResponse != null) {
            pageIndex = request;
            // A null time keeps the previous cursor, so a page without one does not lose the
            // paging position.
            if (commendListResponse.getLastCommendTime() != null) {
                lastCommendTime = commendListResponse.getLastCommendTime();
            }
            if (commendListResponse.getList() != null && commendListResponse.getList().size() > 0) {
                // Page 1 always replaces the current rows, even when it brings no items.
                if (pageIndex == 1) {
                    data.clear();

                }
                // New rows are appended after the clear for page 1, so later pages add to what is
                // already shown.
                data.addAll(commendListResponse.getList());
                adapter.notifyDataSetChanged();

                if (data.size() > 0) {
                    emptyView.hide();
                } else {
                    emptyView.showEmpty(AppVersionUtils.getString(getTopActivity(), R.string.comments_responded_show_here), AppVersionUtils.getString(getTopActivity(), R.string.comments_responded));
                }

                // A non-empty page leaves the load-more footer open for another page.
                srv_comment_list.loadMoreFinish(false, true);
            } else {
                // For example, a pull-to-refresh that returns an empty list on page 1 wipes the
                // old rows and shows the empty message, while an empty page 3 keeps the rows and
                // closes loading with no more pages.
                if (pageIndex == 1) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                if (data.size() > 0) {
                    emptyView.hide();
                    srv_comment_list.loadMoreFinish(false, false);
                } else {
                    emptyView.showEmpty(AppVersionUtils.getString(getTopActivity(), R.string.comments_responded_show_here), AppVersionUtils.getString(getTopActivity(), R.string.comments_responded));
                    srv_comment_list.loadMoreFinish(false, true);
                }
            }

        } else {

            // A null response leaves the rows untouched and only settles the empty view and the
            // footer.
            if (data.size() > 0) {
                emptyView.hide();
                srv_comment_list.loadMoreFinish(false, false);
            } else {
                emptyView.showEmpty(AppVersionUtils.getString(getTopActivity(), R.string.comments_responded_show_here), AppVersionUtils.getString(getTopActivity(), R.string.comments_responded));
                srv_comment_list.loadMoreFinish(false, true);
            }
        }

    }

    /**
     * Position is the index captured when the delete dialog was opened, and data.get requires it
     * to still be in range. A non-comment row at that index is left in place.
     */
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse commentResponse, int position) {
        if (data.size() > 0) {
            if (data.get(position) instanceof ArticleCommentResponse) {
                data.remove(position);
                (adapter).notifyDataSetChanged();
            }

            // The empty message appears only after the last comment row is removed.
            if (data.size() <= 0) {
                emptyView.showEmpty(AppVersionUtils.getString(getTopActivity(), R.string.comments_responded_show_here), AppVersionUtils.getString(getTopActivity(), R.string.comments_responded));
            }
        }
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.show(getContext(), message);
    }

    @Override
    public void cancelLoading() {
        // Also ends any pull-to-refresh animation, so the spinner stops whichever action started
        // the request.
        LoadingDialog.dismiss();
        refreshLayout.finishRefresh();
    }

    @Override
    public void msg(String err) {
        ToastUtils.showText(getContext(), err);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        getChatList(false);
    }


    /**
     * Clears every row whose red-dot flag is "1", setting it to "0" and redrawing only the rows
     * that changed.
     */
    public void dealMessageRedDot() {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {

                if (data.get(i) instanceof ArticleCommentResponse) {
                    if ("1".equals(((ArticleCommentResponse) data.get(i)).getIsRedBot())) {
                        ((ArticleCommentResponse) data.get(i)).setIsRedBot("0");
                        (adapter).notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Both guards run before the switch: a repeat tap on the same view id within 500 ms is
     * dropped, and a user with an empty id is sent to login without any action.
     */
    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse commentResponse) {

        //点击过快时的取消点击处理
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        //是否登录判断
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(getContext());
            return;
        }

        switch (view.getId()) {
            case R.id.tv_comment_content:
                // Opening the comment also clears its red dot in the list. The row is redrawn only
                // when the item at position is a comment.
                if ("1".equals(commentResponse.getIsRedBot())) {

                    if (data.get(position) instanceof ArticleCommentResponse) {

                        ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                        (adapter).notifyItemChanged(position);
                    }
                }
                // A topic id that is non-empty and not "0" routes to the topic chat screen.
                // Otherwise the comment screen opens on the reply target, for example
                // replyCommendId "0" with commendId "42" opens "42".
                if (!TextUtils.isEmpty(commentResponse.getTopicId()) && !"0".equals(commentResponse.getTopicId())) {
                    startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), commentResponse.getTopicId(), commentResponse.getArticleId()));
                } else {

                    /**传当前评论...回复的对象*/
                    ArticleNavigator.openComment(getTopActivity(), commentResponse.getArticleId(), "0".equals(commentResponse.getReplyCommendId()) ? commentResponse.getCommendId() : commentResponse.getReplyCommendId());
                }
                break;
            case R.id.tv_comment_reply:
                // The dialog gets this fragment as its callback, so its send button ends up in the
                // four-argument onCommentDialogClickListener with the typed text.
                sendCommentDialog = new SendCommentDialog(getTopActivity(), CommentRespondedFragment.this, commentResponse, position);
                new XPopup.Builder(getTopActivity()).isDestroyOnDismiss(true).autoOpenSoftInput(true).moveUpToKeyboard(true).asCustom(sendCommentDialog).show();
                break;
            // Follows the same red-dot and topic-id rules as the content tap, but opens the topic
            // or the article itself instead of the comment thread.
            case R.id.ll_comment_title:
                /**标题跳转文章 回复*/
                if ("1".equals(commentResponse.getIsRedBot())) {
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                        (adapter).notifyItemChanged(position);
                    }
                }
                if (!TextUtils.isEmpty(commentResponse.getTopicId()) && !"0".equals(commentResponse.getTopicId())) {
                    startActivity(TopicInfoActivity.getIntent(getTopActivity(), commentResponse.getTopicId(), commentResponse.getArticleId()));
                } else {
                    ArticleNavigator.openArticle(getTopActivity(), commentResponse.getArticleId());
                }
                break;
            case R.id.iv_comment_praise:
            case R.id.tv_comment_praise_count:

                // Only an unlike is throttled. If the comment is liked and the last tap was under
                // 3000 ms ago, no request is sent, and the stored time is refreshed, so the wait
                // starts over.
                if ("1".equals(commentResponse.getIsPick())) {
                    if (System.currentTimeMillis() - commentResponse.getLastClickTime() < 3000) {
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                            (adapter).notifyItemChanged(position);
                        }
                        return;
                    }
                }
                // The request is built from the state before this tap: "2" when the comment is
                // currently liked and "1" otherwise. The local toggle below runs after it.
                presenter.updateCommendZan(new UpdateCommendZanRequest(commentResponse.getCommendId(), "1".equals(commentResponse.getIsPick()) ? "2" : "1"), false, position, 0);

                /**更新当前点击的时间 用来判断是否3秒内得重复请求*/
                if (data.get(position) instanceof ArticleCommentResponse) {
                    ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                    // The row is changed locally without waiting for the server. For example, a
                    // liked comment with pickNum "5" becomes unliked with "4", and a count of "0"
                    // stays at "0" because of the clamp.
                    if ("1".equals(commentResponse.getIsPick())) {
                        (((ArticleCommentResponse) data.get(position))).setIsPick("0");
                        try {
                            int pickCount = Integer.valueOf((((ArticleCommentResponse) data.get(position))).getPickNum()) - 1;
                            (((ArticleCommentResponse) data.get(position))).setPickNum("" + (pickCount >= 0 ? pickCount : 0));
                        } catch (Exception e) {
                            // an unreadable count is left as it is
                        }
                    } else {
                        (((ArticleCommentResponse) data.get(position))).setIsPick("1");
                        try {
                            (((ArticleCommentResponse) data.get(position))).setPickNum("" + (Integer.valueOf((((ArticleCommentResponse) data.get(position))).getPickNum()) + 1));
                        } catch (Exception e) {
                            // an unreadable count is left as it is
                        }
                    }
                    (adapter).notifyItemChanged(position);
                }
                break;

            case R.id.iv_comment_report_or_delete:
                // Only the author of the comment, matched by user id, gets the delete dialog.
                // Everyone else gets the report dialog.
                if (commentResponse.getCommendUserId() != null && UserSession.getUserId().equals(commentResponse.getCommendUserId())) {
                    deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), CommentRespondedFragment.this, commentResponse, position);
                    new XPopup.Builder(getTopActivity()).asCustom(deleteMyCommentDialog).show();
                } else {
                    new XPopup.Builder(getTopActivity()).asCustom(new ReportCommentDialog(getTopActivity(), commentResponse)).show();
                }
                break;
        }
    }

    /**
     * Handles taps on a nested reply inside a row. subFloorPosition indexes that row's son list,
     * and commentResponse is the nested reply itself.
     */
    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse commentResponse, int subFloorPosition) {

        //点击过快时的取消点击处理
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }

        //是否登录判断
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(getContext());
            return;
        }

        switch (view.getId()) {

            case R.id.iv_sub_floor_praise:
            case R.id.tv_sub_floor_praise_count:
                // Checks that both indices are in range and the row is a comment before anything
                // is read. A stale index makes the tap do nothing.
                if (data.size() > position
                        && (data.get(position) instanceof ArticleCommentResponse)
                        && ((ArticleCommentResponse) data.get(position)).getSonList() != null
                        && ((ArticleCommentResponse) data.get(position)).getSonList().size() > subFloorPosition) {

                    if ("1".equals(commentResponse.getIsPick())) {
                        // The 3000 ms check reads the time from the passed commentResponse, while
                        // the time is written to the son-list entry.
                        if (System.currentTimeMillis() - commentResponse.getLastClickTime() < 3000) {
                            if (data.get(position) instanceof ArticleCommentResponse) {

                                ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setLastClickTime(System.currentTimeMillis());
                                (adapter).notifyItemChanged(position);
                            }
                            return;
                        }
                    }

                    // The true flag and subFloorPosition tell the presenter that this like belongs
                    // to a nested reply.
                    presenter.updateCommendZan(new UpdateCommendZanRequest(commentResponse.getCommendId(), "1".equals(commentResponse.getIsPick()) ? "2" : "1"), true, position, subFloorPosition);
                    ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setLastClickTime(System.currentTimeMillis());

                    // The like state and count of the nested reply are toggled and clamped the
                    // same way as for a top-level comment. The whole parent row is then redrawn.
                    if ("1".equals(commentResponse.getIsPick())) {
                        ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setIsPick("0");
                        try {
                            int pickCount = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).getPickNum()) - 1;
                            ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setPickNum("" + (pickCount >= 0 ? pickCount : 0));
                        } catch (Exception e) {
                            // an unreadable count is left as it is
                        }
                    } else {
                        ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setIsPick("1");
                        try {
                            ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setPickNum("" + (Integer.valueOf(((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).getPickNum()) + 1));
                        } catch (Exception e) {
                            // an unreadable count is left as it is
                        }
                    }
                    (adapter).notifyItemChanged(position);
                }
                break;
        }
    }

    /**
     * Callback from the delete dialog. Ownership is checked again before the request, and on
     * success the row is removed in deleteMessageSuccess.
     */
    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse commentResponse) {

        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }

        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(getContext());
            return;
        }

        switch (view.getId()) {

            // When the ids do not match, the tap does nothing, so no delete request is sent for
            // another user's comment.
            case R.id.tv_delete:
                if (commentResponse.getCommendUserId() != null && UserSession.getUserId().equals(commentResponse.getCommendUserId())) {
                    presenter.deleteMessage(new DeleteMessageRequest(commentResponse.getCommendId(), commentResponse.getArticleId()), commentResponse, position);
                }
                break;
        }
    }

    /**
     * Callback from the reply dialog, carrying the typed message.
     */
    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse commentResponse, String message) {

        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }

        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(getContext());
            return;
        }

        switch (view.getId()) {

            case R.id.tv_send_message_dia:
                // An empty message is ignored without any notice.
                if (!TextUtils.isEmpty(message)) {
                    // The trimmed length must be strictly greater than the stored minimum, which
                    // defaults to 0. For example, with a limit of 5, a five-unit message is
                    // rejected with a toast.
                    if (TextLengthUtils.getLength(message.trim()) <= SharedPrefs.getInt("commend_send_chat_min_word_limit", 0)) {
                        ToastUtils.showTextRes(getTopActivity(), R.string.Post_high_quality_content);
                    } else {
                        // The reply is aimed at replyCommendId, or at the comment itself when that
                        // id is "0", the same target the content tap opens.
                        presenter.sendChatMessage(new SendChatMessageRequest(commentResponse.getArticleId(), "1", message, commentResponse.getReplyCommendId().equals("0") ? commentResponse.getCommendId() : commentResponse.getReplyCommendId()), commentResponse, position);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the soft keyboard, which the reply dialog opens automatically, so it does not
        // stay up after the screen goes away.
        KeyboardUtils.hideSoftInput(getTopActivity().getWindow());
    }


}
