/*
 * Shows the user's messages in a pull-to-refresh list that pages by cursor: a first-page request
 * passes "0" as the last-message id, and each load-more request passes the id of the last row
 * held. The presenter handles requests and calls back into getMessageListSuccess or
 * getMessageListError, which rebuild the data list the adapter renders. Tapping an unread row asks
 * the presenter to mark it read and then opens the row's target. An observed MessageAllDelete
 * event asks the presenter to empty all messages, after which the list is cleared locally.
 */
package com.sky.sea.home.message;

import itemdelegate.MessageItemDelegate;

import presenters.MessageListPresenterImpl;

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
import com.sky.sea.net.request.EmptyMessageInfoRequest;
import com.sky.sea.net.request.MessageListRequest;
import com.sky.sea.net.request.UpdateMessageInfoRequest;
import com.jalvilia.net.response.MessageListResponse;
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

import contract.MessageContractView;
import contract.MessageListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.AppDataHolder;
import event.EventKey;

/**
 * Description:消息
 */
public class MessageFragment extends BaseFragment implements OnRefreshListener, MessageContractView {

    /**
     * Renders the data list itself, so every change to data must be followed by a notify call.
     */
    private BaseRecyclerAdapter<MessageListResponse> adapter;
    @ViewInject(R.id.fl_message_list)
    public FrameLayout fl_message_list;
    @ViewInject(R.id.srl_message_list)
    public SmartRefreshLayout srl_message_list;

    @ViewInject(R.id.srv_message_list)
    public SwipeRecyclerView srv_message_list;//列表

    private EmptyStateView emptyView;

    /**
     * Rows in server order. The last row's message id is the cursor for the next page.
     */
    public List<MessageListResponse> data = new ArrayList<>();
    /**
     * Rows per request. Also used to judge, from the row-count remainder, whether more pages
     * exist.
     */
    public int pageSize = 20;
    private MessageListPresenter presenter;

    public int getDataSize() {
        return data.size();
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Injection must come first because every later step touches injected views. initAllView
        // must also precede initListener, which attaches to the adapter that initAllView creates.
        isFront = true;
        view = inflater.inflate(R.layout.frg_message_layout, null);
        ViewUtils.inject(this, view);
        presenter = new MessageListPresenterImpl(this);
        initAllView();
        initListener();
        initData();
        initObserve();
        return view;
    }

    private void initAllView() {
        // Retry in the empty view reloads the first page. The view starts shown over the list, and
        // only a successful response hides it.
        emptyView = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageFragment.this.getData("0");
            }
        });
        emptyView.show();
        fl_message_list.addView(emptyView.getView());

        srl_message_list.setOnRefreshListener(MessageFragment.this);
        srl_message_list.setEnableOverScrollBounce(false);
        srl_message_list.setEnableOverScrollDrag(false);
        srv_message_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) srv_message_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter<>(getContext(), data);
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new MessageItemDelegate(getTopActivity()));
        srv_message_list.setAdapter(adapter);
        srv_message_list.useDefaultLoadMore();            //使用默认正在加载更多View和没有更多时间View。
        // Replacing the animator drops the earlier change-animation setting, so it is turned off
        // again on the new one. Otherwise the single-row notifyItemChanged after marking a row
        // read would animate.
        srv_message_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_message_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        getData("0");
    }

    private void initListener() {
        srv_message_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With rows present, load the page after the last row. With none there is no
                // cursor, so load-more just finishes, reporting empty data with more available.
                if (data != null && data.size() > 0) {
                    getData(data.get(data.size() - 1).getMessageid());
                } else {
                    srv_message_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_check"));
                MessageListResponse item = data.get(position);
                // Only rows whose isread is "0" are reported as read. The local flag flips later,
                // in updateMessageInfoSuccess, not here.
                if (item != null && item.getIsread() != null && "0".equals(item.getIsread())) {
                    commit(position, item.getMessageid());
                }
                if (item != null) {
                    // A jump target of "20" opens nothing.
                    if (item.getJumpto().equals("20")) {
                        return;
                    }
                    // Any failure while building or starting the target intent is swallowed,
                    // leaving the user on the list.
                    try {
                        getTopActivity().startActivity(IntentFactory.create(getTopActivity(), item.getJumpto(), item.getJumpurl(), item.getExtra()));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initObserve() {
        // Each MessageAllDelete event sends one empty-all request through the presenter. The rows
        // are cleared only when that request succeeds.
        AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.MessageAllDelete).observe(this, event -> {
            commitAllReaded();
        });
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads the first page, which replaces all rows on success.
        getData("0");
    }

    @Override
    public void emptyMessageInfoSuccess() {
        // Runs after the empty-all request succeeds. Rows are dropped locally rather than
        // refetched, and the empty view shows its no-messages text.
        try {
            data.clear();
            adapter.notifyDataSetChanged();
            if (emptyView != null) {
                emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.message_displayed_here));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void updateMessageInfoSuccess(int position) {
        try {
            // Position comes from the earlier tap. The size check skips the update if the list has
            // since shrunk, for example after a refresh returned fewer rows.
            if (data.size() > position) {
                data.get(position).setIsread("1");
                adapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
        }
    }

    public void getData(String lastItemMessageId) {
        // When offline, stop both the refresh spinner and load-more, reporting that more data may
        // remain so that a later scroll can retry.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            srl_message_list.finishRefresh();
            srv_message_list.loadMoreFinish(false, true);
            return;
        }
        MessageListRequest request = new MessageListRequest(UserSession.getUserId() + "", "0", pageSize + "", lastItemMessageId);
        // Any cursor other than "0" counts as load-more, so the success callback appends rows
        // instead of replacing them.
        boolean isLoadMore = !lastItemMessageId.equals("0");
        presenter.getMessageList(request, isLoadMore);
    }

    public void commit(int position, String messageId) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        presenter.updateMessageInfo(new UpdateMessageInfoRequest(UserSession.getUserId() + "", messageId), position);

    }

    public void commitAllReaded() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        presenter.emptyMessageInfo(new EmptyMessageInfoRequest(UserSession.getUserId() + ""));
    }


    @Override
    public void msg(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    private boolean isFront = false;

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFront = false;
    }

    //消息列表
    @Override
    public void getMessageListSuccess(List<MessageListResponse> response, boolean isLoadMore) {
        // Any success hides the empty view, and an empty result may show it again below.
        emptyView.hide();
        // Example with pageSize 20: 40 rows leave remainder 0, so more pages are assumed, while 47
        // rows leave 7, so load-more ends with no more data. When the total is an exact multiple,
        // one extra request returns empty and the else branch ends load-more.
        if (response != null && response.size() > 0) {
            if (!isLoadMore) {
                data.clear();
            }
            data.addAll(response);
            adapter.notifyDataSetChanged();
            //显示没有更多数据状态。
            if ((data.size() % pageSize) > 0) {
                srv_message_list.loadMoreFinish(false, false);
            } else {
                srv_message_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty load-more response keeps the rows already shown, while an empty first page
            // clears them. The empty text only appears when no rows remain.
            if (!isLoadMore && data.size() > 0) {
                data.clear();
                adapter.notifyDataSetChanged();
            }
            if (data.size() > 0) {
                srv_message_list.loadMoreFinish(false, false);
            } else {
                // The no-messages text is set only while the host activity exists and is not
                // finishing.
                if (emptyView != null && getTopActivity() != null && !getTopActivity().isFinishing()) {
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.message_displayed_here));
                }
            }
        }
    }

    @Override
    public void getMessageListError() {
        // An error while rows are shown keeps load-more available for another try. With no rows,
        // the empty view switches to its error state.
        if (data.size() > 0) {
            srv_message_list.loadMoreFinish(false, true);
        } else {
            if (emptyView != null) {
                emptyView.showError();
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        // Also ends pull-to-refresh. In this class, the only other place that stops it is the
        // offline branch of getData.
        LoadingDialog.dismiss();
        if (srl_message_list != null) {
            srl_message_list.finishRefresh();
        }
    }
}
