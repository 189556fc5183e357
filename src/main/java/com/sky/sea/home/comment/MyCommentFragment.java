/*
 * Shows the signed-in user's own comments as a paged list with pull-to-refresh and load-more,
 * backed by a presenter that reports results back through the CommentListView callbacks. initView
 * injects the views, creates the presenter, binds the adapter to the shared data list and asks for
 * page 1. getArticleCommendListSuccess records the page number and the lastCommendId cursor, then
 * replaces or appends rows and sets the empty view and load-more footer. Click callbacks from rows
 * and dialogs toggle praise on the row at once while the request is sent, open reply, delete or
 * report dialogs, or navigate to the comment's topic, PK or article screen.
 */
package com.sky.sea.home.comment;

import delegate.ArticleChatItemDelegate;

import delegate.CommentItemViewDelegate;

import presenter.CommentListPresenterImpl;

import session.UserSession;

import login.LoginNavigator;

import android.content.Intent;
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
import com.sky.sea.home.topic.PKDetailActivity;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.net.CommentRedPotBean;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ArticleNavigator;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.TextLengthUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lxj.xpopup.XPopup;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import widget.EmptyStateView;

import contract.CommentListPresenter;
import contract.CommentListView;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import common.AppLogger;
import prefs.SharedPrefs;

public class MyCommentFragment extends BaseFragment implements OnRefreshListener, CommentListView, ICommentItemOnClick, ICommentItemDialogOnClick {

    /**
     * Rows requested per page, sent with every list request.
     */
    private int pageSize = 10;
    /**
     * Last page successfully loaded. It is set only in getArticleCommendListSuccess from the page
     * the presenter reports, so a load that never succeeds leaves it unchanged and the next
     * load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Paging cursor returned by the server and sent with load-more requests; a refresh sends an
     * empty cursor instead.
     */
    private String lastCommendId = "";

    @ViewInject(R.id.srv_comment_list)
    public SwipeRecyclerView srv_comment_list;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @ViewInject(R.id.fl_comment_list)
    public FrameLayout fl_comment_list;

    /**
     * Placeholder layered over the list for loading and empty states; its retry click reloads page
     * 1.
     */
    private EmptyStateView emptyView;

    private BaseRecyclerAdapter adapter;

    /**
     * Backing list shared with the adapter, which was built over this same instance, so rows
     * change by mutating it and then notifying the adapter. Two item delegates are registered, so
     * every access checks instanceof before casting a row to ArticleCommentResponse.
     */
    private List data = new ArrayList<>();

    private CommentListPresenter presenter;

    /**
     * Load-more asks for the page after the last loaded one with the current cursor; for example,
     * after page 2 it requests page 3. Otherwise the request restarts at page 1 with an empty
     * cursor.
     */
    private void getChatList(boolean isLoadMore){
        if (isLoadMore){
            presenter.getArticleCommendList(new GetArticleCommendListRequest(lastCommendId, pageSize, pageIndex + 1));
        } else {
            presenter.getArticleCommendList(new GetArticleCommendListRequest("", pageSize, 1));
        }
    }


    /**
     * Uses the fields filled by ViewUtils.inject, so it must run after injection in initView.
     */
    private void initAllView(){
        emptyView = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The loading state stays visible until the first list response hides it or switches it to
        // the empty message.
        emptyView.showLoading();
        fl_comment_list.addView(emptyView.getView());

        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(this);

        srv_comment_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the shared data list, so later clear/add/remove calls on data are what
        // it displays.
        adapter = new BaseRecyclerAdapter(getContext(), data);
        adapter.addItemViewDelegate(new CommentItemViewDelegate(getTopActivity(), this, true));
        adapter.addItemViewDelegate(new ArticleChatItemDelegate(getTopActivity()));
        srv_comment_list.setAdapter(adapter);
        srv_comment_list.useDefaultLoadMore();
        // Change animations are turned off so the notifyItemChanged calls made for praise and
        // red-dot updates redraw a row without a cross-fade.
        srv_comment_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator)srv_comment_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_my_comment_layout, null);
        ViewUtils.inject(this, view);
        // The presenter is created before initData, which calls it through getChatList, and
        // initAllView must build the adapter before any result arrives.
        this.presenter = new CommentListPresenterImpl(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    private DeleteMyCommentDialog deleteMyCommentDialog;

    private SendCommentDialog sendCommentDialog;

    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse response) {
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(getContext());
            return;
        }
        switch (view.getId()){
            case R.id.iv_comment_praise:
            case R.id.tv_comment_praise_count:
                // An already praised comment ignores taps within 3000 ms of the last one and only
                // restarts the window. For example, praised at t=0 and tapped at t=2000, the tap
                // is dropped and un-praising now needs a tap after t=5000.
                if ("1".equals(response.getIsPick()) && System.currentTimeMillis() - response.getLastClickTime() < 3000){
                    if (data.get(position) instanceof ArticleCommentResponse){
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        adapter.notifyItemChanged(position);
                    }
                    return;
                }
                // Sends "2" when the comment is currently praised and "1" otherwise, then updates
                // the row's flag and count without waiting for the reply; updateCommendZanSuccess
                // leaves the row as it is.
                presenter.updateCommendZan(new UpdateCommendZanRequest(response.getCommendId(), "1".equals(response.getIsPick()) ? "2" : "1"), false, position, 0);
                if (data.get(position) instanceof ArticleCommentResponse){
                    ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                    if ("1".equals(response.getIsPick())){
                        ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                        try {
                            // Count drops by one and is clamped at zero, so "5" becomes "4" and
                            // "0" stays "0". A non-numeric count throws inside the try and keeps
                            // its text, while the praise flag has already been flipped.
                            int count = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) - 1;
                            if (count < 0){
                                count =0;
                            }
                            ((ArticleCommentResponse) data.get(position)).setPickNum("" + count);
                        } catch (Exception e){

                        }
                    } else {
                        ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                        try {
                            // Count rises by one, so "5" becomes "6"; no upper clamp is applied.
                            int count = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) + 1;
                            ((ArticleCommentResponse) data.get(position)).setPickNum("" + count);
                        } catch (Exception e){

                        }
                    }
                    adapter.notifyItemChanged(position);
                }
                break;
            case R.id.tv_comment_reply:
                // The dialog receives this fragment and the row position, and its send button
                // comes back through the four-argument onCommentDialogClickListener.
                sendCommentDialog = new SendCommentDialog(getTopActivity(), this, response, position);
                new XPopup.Builder(getTopActivity())
                        .autoFocusEditText(true)
                        .autoOpenSoftInput(true)
                        .moveUpToKeyboard(true)
                        .asCustom(sendCommentDialog)
                        .show();
                break;
            case R.id.tv_comment_content:
                 // Comments of type "3" open the PK detail screen with the vote, subject, topic
                 // and article ids taken from the stored row.
                 if("3".equals(response.getCommentType())){
                    if (data.get(position) instanceof ArticleCommentResponse){
                        ArticleCommentResponse pkComment =(ArticleCommentResponse)data.get(position);
                        Intent intent = new Intent(getActivity(),PKDetailActivity.class);

                        intent.putExtra("voteId",pkComment.getVoteId());//pk-id
                        intent.putExtra("subjectId",pkComment.getSubjectId());//选项--id
                        intent.putExtra("topicId",pkComment.getTopicId());//专题--id
                        intent.putExtra("articleId",pkComment.getArticleId());//议题--id
                        intent.putExtra("topictitle",pkComment.getArticleTitle());//标题

                        startActivity(intent);
                    }
                }else{
                     // The unread dot is cleared locally before leaving, so the row is redrawn
                     // without it on return.
                     if ("1".equals(response.getIsRedBot())) {
                         if (data.get(position) instanceof ArticleCommentResponse) {
                             ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                             adapter.notifyItemChanged(position);
                         }
                     }
                    // A topic id that is present and not "0" opens the topic chat. Otherwise the
                    // article's comment view opens anchored at the root comment: a replyCommendId
                    // of "0" means this comment is top-level, so its own id is used, while a reply
                    // with replyCommendId "42" opens at 42.
                    if (!TextUtils.isEmpty(response.getTopicId())&& !"0".equals(response.getTopicId()))
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), response.getTopicId(), response.getArticleId()));
                    else
                    ArticleNavigator.openComment(getTopActivity(), response.getArticleId(), "0".equals(response.getReplyCommendId()) ? response.getCommendId() : response.getReplyCommendId());
                }
                break;
            case R.id.iv_comment_report_or_delete:
                // Only a comment whose author id matches the session user gets the delete dialog;
                // a null author id falls through to report.
                if (response.getCommendUserId() != null && UserSession.getUserId().equals(response.getCommendUserId())) {
                    deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), this, response, position);
                    new XPopup.Builder(getTopActivity())
                            .asCustom(deleteMyCommentDialog)
                            .show();
                } else {
                    new XPopup.Builder(getTopActivity())
                            .asCustom(new ReportCommentDialog(getTopActivity(), response))
                            .show();
                }
                break;
            case R.id.ll_comment_title:
                // Same local red-dot clearing as a content tap, but the title opens topic info or
                // the article itself instead of its comments.
                if ("1".equals(response.getIsRedBot())) {
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                        adapter.notifyItemChanged(position);
                    }
                }
                if (!TextUtils.isEmpty(response.getTopicId())  && !"0".equals(response.getTopicId()))
                    startActivity(TopicInfoActivity.getIntent(getTopActivity(), response.getTopicId(),response.getArticleId()));
                else
                    ArticleNavigator.openArticle(getTopActivity(), response.getArticleId());
                break;
        }
    }

    @Override
    public void msg(String message) {
        ToastUtils.showMessage(getContext(), message);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.show(getContext(), message);
    }

    /**
     * Clears the unread flag on every comment row that has it, refreshing only those rows.
     */
    public void dealMessageRedDot() {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof ArticleCommentResponse) {
                    if ("1".equals(((ArticleCommentResponse) data.get(i)).getIsRedBot())) {
                        ((ArticleCommentResponse) data.get(i)).setIsRedBot("0");
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void getArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
        if (response != null) {
            this.pageIndex = pageIndex;
            // The red-dot summary is posted on the event bus only for page 1 and only when both
            // flags are present.
            if (this.pageIndex == 1 && response.getIsShowRedHotCommcnd() != null && response.getIsShowRedHotReplyCommcnd() != null){
                EventBus.getDefault().post(new CommentRedPotBean(response.getIsShowRedHotCommcnd(), response.getIsShowRedHotReplyCommcnd()));
            }
            // A null cursor keeps the previous one, so the next load-more still sends a cursor.
            if (response.getLastCommendId() != null) {
                this.lastCommendId = response.getLastCommendId();
            }
            // Page 1 always replaces the current rows, even when it brings no items.
            if (response.getList() != null && response.getList().size() > 0) {
                if (this.pageIndex == 1) {
                    data.clear();
                }
                data.addAll(response.getList());
                AppLogger.log(data.toString());
                adapter.notifyDataSetChanged();
                if (data.size() > 0){
                    emptyView.hide();
                } else {
                    emptyView.showEmpty(AppVersionUtils.getString(getTopActivity(), R.string.comments_show_here), AppVersionUtils.getString(getTopActivity(), R.string.previous_comments));
                }
                // With loadMoreFinish(dataEmpty, hasMore), a page that brought rows keeps
                // load-more enabled for the next scroll to the end.
                srv_comment_list.loadMoreFinish(false, true);
            } else {
                // An empty page 1 still clears old rows, which a refresh after deleting everything
                // relies on.
                if (this.pageIndex == 1) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                // An empty later page with rows already shown marks the footer as having no more
                // pages; with no rows the empty message is shown instead.
                if (data.size() > 0){
                    emptyView.hide();
                    srv_comment_list.loadMoreFinish(false, false);
                } else {
                    emptyView.showEmpty(AppVersionUtils.getString(getTopActivity(), R.string.comments_show_here), AppVersionUtils.getString(getTopActivity(), R.string.previous_comments));
                    srv_comment_list.loadMoreFinish(false, true);
                }
            }
        } else {
            // A null response leaves the page index and cursor as they were and only settles the
            // empty view and footer from the rows already shown.
            if (data.size() > 0){
                emptyView.hide();
                srv_comment_list.loadMoreFinish(false, false);
            } else {
                emptyView.showEmpty(AppVersionUtils.getString(getTopActivity(), R.string.comments_show_here), AppVersionUtils.getString(getTopActivity(), R.string.previous_comments));
                srv_comment_list.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void deleteMessageSuccess(ArticleCommentResponse response, int position) {
        // The position was captured when the dialog opened, so it is bounds-checked and the row
        // must still be a comment before it is removed.
        if (data.size() > 0 && data.size() > position) {
            if (data.get(position) instanceof ArticleCommentResponse){
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
            // Deleting the last row switches to the empty message without a reload.
            if (data.size() <= 0){
                emptyView.showEmpty(AppVersionUtils.getString(getTopActivity(), R.string.comments_show_here), AppVersionUtils.getString(getTopActivity(), R.string.previous_comments));
            }
        }
    }

    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSubFloor, int position, int subFloorPosition) {

    }

    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse parentChatResponse, ArticleCommentResponse response, int position) {

    }

    @Override
    public void sendChatMessageError() {

    }

    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse response, int subFloorPosition) {
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(getContext());
            return;
        }

        switch (view.getId()) {
            case R.id.tv_sub_floor_praise_count:
            case R.id.iv_sub_floor_praise:
                if (data.size() > position) {
                    if (data.get(position) instanceof ArticleCommentResponse){
                        if (((ArticleCommentResponse)data.get(position)).getSonList() != null && ((ArticleCommentResponse)data.get(position)).getSonList().size() > subFloorPosition){
                            // The same 3000 ms rule as top-level praise, keyed on the nested
                            // reply's own click time.
                            if ("1".equals(response.getIsPick()) && System.currentTimeMillis() - response.getLastClickTime() < 3000){
                                if (data.get(position) instanceof ArticleCommentResponse){
                                    ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setLastClickTime(System.currentTimeMillis());
                                    adapter.notifyItemChanged(position);
                                }
                                return;
                            }
                            // isSubFloor true tells the presenter both indexes matter; the whole
                            // parent row is redrawn because the reply is drawn inside it.
                            presenter.updateCommendZan(new UpdateCommendZanRequest(response.getCommendId(), "1".equals(response.getIsPick()) ? "2" : "1"), true, position, subFloorPosition);
                            ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setLastClickTime(System.currentTimeMillis());
                            if ("1".equals(response.getIsPick())) {
                                ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setIsPick("0");
                                try {
                                    int count = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).getPickNum()) - 1;
                                    if (count < 0) {
                                        count = 0;
                                    }
                                    ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setPickNum("" + count);
                                } catch (Exception e) {

                                }
                            } else {
                                ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setIsPick("1");
                                try {
                                    int count = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).getPickNum()) + 1;
                                    ((ArticleCommentResponse) data.get(position)).getSonList().get(subFloorPosition).setPickNum("" + count);
                                } catch (Exception e) {

                                }
                            }
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse response) {
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(getContext());
            return;
        }
        switch (view.getId()){
            case R.id.tv_delete:
                if (response.getCommendUserId() != null && UserSession.getUserId().equals(response.getCommendUserId())) {
                    presenter.deleteMessage(new DeleteMessageRequest(response.getCommendId(), response.getArticleId()), response, position);
                }
                break;
        }
    }

    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse response, String content) {
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(getContext());
            return;
        }
        switch (view.getId()){
            case R.id.tv_send_message_dia:
                if (!TextUtils.isEmpty(content)) {
                    if (TextLengthUtils.getLength(content.trim()) <= SharedPrefs.getInt("commend_send_chat_min_word_limit", 0))
                    {
                        ToastUtils.showResource(getTopActivity(), R.string.Post_high_quality_content);
                        return;
                    }
                    // The reply is attached to the root comment, using the same replyCommendId "0"
                    // rule as navigation.
                    presenter.sendChatMessage(new SendChatMessageRequest(response.getArticleId(), "1", content, response.getReplyCommendId().equals("0") ? response.getCommendId() : response.getReplyCommendId()), response, position);
                }
                break;

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        getChatList(false);
    }

    /**
     * Also used as the empty view's retry action.
     */
    private void initData() {
        getChatList(false);
    }

    private void initListener() {
        // Load-more runs only when rows exist; with none it just closes the footer as empty, so no
        // request uses a stale cursor.
        srv_comment_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_comment_list.loadMoreFinish(true, true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
