/*
 * Shows the user's notices as a paged list with pull-to-refresh and load-more, and marks a notice
 * as read when it is tapped. Pages are requested through the presenter with a cursor: "0" asks for
 * the first page, and any other value is the article id of the last row already shown. The
 * presenter answers through the NoticeListView callbacks (getNoticePageListSuccess,
 * getNoticePageListError, articleNoticleIsReadSuccess, cancelLoading). Those callbacks change the
 * shared data list that the adapter renders and then notify the adapter. The views must be
 * injected and the presenter created before the first request, which is why initView runs its
 * steps in that order.
 */
package com.sky.sea.home.message;

import itemdelegate.NoticeItemDelegate;

import presenter.NoticePresenterImpl;

import session.UserSession;

import network.NetworkUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.ArticleNoticleIsRead;
import com.sky.sea.net.request.NoticePageListRequest;
import com.sky.sea.net.response.NoticePageListResponse;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.IntentFactory;
import com.sky.sea.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import widget.EmptyStateView;

import callback.NoticeListPresenter;
import callback.NoticeListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NoticeFragment extends BaseFragment implements OnRefreshListener, NoticeListView {
    @ViewInject(R.id.srv_notice_list)
    public SwipeRecyclerView srv_notice_list;
    @ViewInject(R.id.srl_notice_list)
    public SmartRefreshLayout srl_notice_list;
    @ViewInject(R.id.fl_notice_list)
    public FrameLayout fl_notice_list;
    /**
     * The adapter is built on this same list object, so rows change by mutating it in place and
     * then calling a notify method; assigning a new list would detach it from the adapter.
     */
    public List<NoticePageListResponse> data = new ArrayList<>();//通知列表数据
    private BaseRecyclerAdapter<NoticePageListResponse> adapter;//通知列表适配器
    /**
     * Sent with each request as the page size string, and reused in getNoticePageListSuccess to
     * guess whether the last page has been reached.
     */
    public int pageSize = 20;
    private EmptyStateView emptyView;
    private NoticeListPresenter presenter;
    private boolean isFront;

    @Override
    public View initView(LayoutInflater inflater) {
        isFront = true;
        view = inflater.inflate(R.layout.frg_notice_layout, null);
        // Injection fills the @ViewInject fields from the inflated view; initAllView and
        // initListener dereference them, so this must come first.
        ViewUtils.inject(this, view);
        // Created before initData because getData sends its request through the presenter.
        presenter = new NoticePresenterImpl(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    /**
     * controller all views
     */
    private void initAllView() {
        emptyView = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error state retries from the first page.
                getData("0");
            }
        });
        emptyView.init();
        fl_notice_list.addView(emptyView.getView());//空视图添加到列表容器
        //下拉刷新上拉加载的控件
        srl_notice_list.setOnRefreshListener(this);
        srl_notice_list.setEnableOverScrollBounce(false);//关闭越界回弹效果
        srl_notice_list.setEnableOverScrollDrag(false);
        //设置列表排列方式
        srv_notice_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) srv_notice_list.getItemAnimator()).setSupportsChangeAnimations(false);
        //列表适配器
        adapter = new BaseRecyclerAdapter<NoticePageListResponse>(getContext(), data);
        adapter.setHasStableIds(true);//列表项使用稳定的id
        adapter.addItemViewDelegate(new NoticeItemDelegate(getTopActivity()));
        srv_notice_list.setAdapter(adapter);
        // Installs the list's built-in load-more footer; the loadMoreFinish calls below close it,
        // and their second argument says whether more can be loaded, as the inline comments in
        // getNoticePageListSuccess note.
        srv_notice_list.useDefaultLoadMore();
        //设置为默认动画效果
        srv_notice_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_notice_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 初始化控件事件
     */
    private void initListener() {
        //加载更多
        srv_notice_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cursor for the next page is the article id of the last row shown; with no
                // rows there is nothing to page from, so the footer is just closed.
                if (data != null && data.size() > 0) {
                    getData(data.get(data.size() - 1).getArticleid());
                } else {
                    srv_notice_list.loadMoreFinish(true, true);
                }
            }
        });
        //列表项点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_check"));
                NoticePageListResponse response = data.get(position);
                // Only a notice whose read flag is exactly "0" is reported as read; a null flag or
                // any other value skips the request. Navigation below does not wait for that
                // request to finish.
                if (response != null && response.getIsread() != null && "0".equals(response.getIsread())) {//未读
                    commit(position, response.getArticleid());
                }
                if (response != null) {//开启要加载的界面
                    // A non-empty enterurl takes priority; showurl is used only when enterurl is
                    // null or empty. Any exception from building or starting the intent is caught,
                    // so a bad target simply opens nothing.
                    if (response.getEnterurl() == null || response.getEnterurl().isEmpty()) {
                        try {
                            getTopActivity().startActivity(IntentFactory.createIntent(getTopActivity(), response.getJumpto(), response.getShowurl(), response.getExtra()));//只是开启一个要跳转的界面
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            getTopActivity().startActivity(IntentFactory.createIntent(getTopActivity(), response.getJumpto(), response.getEnterurl(), response.getExtra()));//只是那到要跳转界面的地址再跳转
                        } catch (Exception e) {
                        }
                    }

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }

    private void initData() {
        getData("0");
    }

    /**
     * 获取列表数据
     *
     * @param articleId
     */
    public void getData(String articleId) {
        // When offline no request is made: the pull-to-refresh spinner is stopped, and for a
        // load-more call the footer is closed with loading still available so the user can try
        // again. A first-page call only shows the toast.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            if (srl_notice_list != null) {
                srl_notice_list.finishRefresh();
            }
            if (!articleId.equals("0")) {
                srv_notice_list.loadMoreFinish(false, true);
            }
            return;
        }
        // Any cursor other than "0" is flagged as load-more, which tells the success callback to
        // append rather than replace.
        presenter.getNoticePageList(new NoticePageListRequest(pageSize + "", articleId,UserSession.getUserId()), !articleId.equals("0"));
    }

    @Override
    public void msg(String str) {
        ToastUtils.showMessage(getContext(), str);
    }

    @Override
    public void showLoading(String str) {
        LoadingDialog.show(getContext(), str);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Hiding the loading dialog also ends any pull-to-refresh animation.
        if (srl_notice_list != null) {
            srl_notice_list.finishRefresh();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        // A pull-to-refresh always restarts from the first page; the success callback then
        // replaces the list.
        getData("0");//listview首页刷新
    }

    @Override
    public void getNoticePageListSuccess(List<NoticePageListResponse> data, boolean isLoadMore) {
        emptyView.showContent();
        if (data != null && data.size() > 0) {
            if (!isLoadMore) {
                // For a first-page result the old rows are dropped so a refresh does not duplicate
                // them.
                this.data.clear();//不是加载更多，清除原数据
            }
            this.data.addAll(data);
            adapter.notifyDataSetChanged();
            //判定是否是最后一页
            if (this.data.size() % pageSize > 0) {
                srv_notice_list.loadMoreFinish(false, false);//加载完成，加载更多不可用
            } else {
                srv_notice_list.loadMoreFinish(false, true);//加载完成，加载更多可用
            }
        } else {
            // An empty load-more page keeps the rows already shown and only closes the footer,
            // while an empty first page clears them.
            if (!isLoadMore && this.data.size() > 0) {
                this.data.clear();
                adapter.notifyDataSetChanged();
            }
            if (this.data.size() > 0) {//已有数据
                srv_notice_list.loadMoreFinish(false, false);//加载完成，加载更多不可用
            } else {
                //页面为空
                if (emptyView != null && this.getTopActivity() != null && !this.getTopActivity().isFinishing()) {
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.notice_displayed_here));
                }
            }
        }
    }


    @Override
    public void getNoticePageListError() {
        // A failed page keeps the rows already shown; only an empty list switches to the error
        // state, whose click retries the first page.
        if (this.data.size() > 0) {
            //自动加载失败，让自动加载按钮变为可点击的手动加载按钮
            srv_notice_list.loadMoreFinish(false, true);
        } else {
            if (emptyView != null) {
                emptyView.showError();
            }
        }
    }

    /**
     * commit message read
     *
     * @param position
     * @param articleid
     */
    public void commit(int position, String articleid) {
        // When offline the read flag is not sent and stays "0", so the next tap on that row tries
        // again.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // The position is passed through the presenter and returned in
        // articleNoticleIsReadSuccess, so the reply can find its row.
        presenter.articleNoticleIsRead(new ArticleNoticleIsRead(UserSession.getUserId() + "", articleid), position);
    }

    /**
     * commit message read success
     */

    @Override
    public void articleNoticleIsReadSuccess(int position) {
        try {
            // The list may have been cleared or shortened by a refresh before the reply arrives,
            // so the position is checked against the current size first.
            if (data.size() > position) {
                data.get(position).setIsread("1");
                // Only the one row is rebound to show its new read state.
                adapter.notifyItemChanged(position);//needn't notifyDataSetChanged
            }
        } catch (Exception e) {
        }
    }

    /**
     * all messages have been deleted
     */
    public void emptyMessageInfoSuccess() {
        // Drops every row and shows the same empty prompt that an empty first page shows.
        try {
            data.clear();
            adapter.notifyDataSetChanged();
            //page is empty
            if (emptyView != null) {
                emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.notice_displayed_here));
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFront = false;
    }

}
