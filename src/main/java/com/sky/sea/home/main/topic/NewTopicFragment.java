/*
 * Shows the "latest topics" feed as a paged list, using the same layout and item delegates as the
 * hot-topic screen but without a task header or event-bus registration. Loads go through the
 * presenter, which calls back getLatestTopicListSuccess or getLatestTopicListError. Paging
 * combines a page number with an updateTime cursor taken from the last item received.
 * Pull-to-refresh, the empty-view retry and the shared tab-refresh and shield-topic events all go
 * back through initData.
 */
package com.sky.sea.home.main.topic;

import delegate.ArticleItemDelegate2;
import delegate.TopicHeadItemDelegate;
import delegate.TopicItemDelegate;

import presentation.LatestTopicPresenterImpl;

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
import com.sky.sea.net.request.GetLatestTopicListRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import event.AppDataHolder;
import event.EventKey;

import loading.LoadingDialog;

import widget.EmptyStateView;

import contract.LatestTopicPresenter;
import contract.LatestTopicView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewTopicFragment extends BaseFragment implements OnRefreshListener, LatestTopicView {
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    /**
     * Backing list the adapter reads directly; every change to it is followed by a notify call.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList();

    private LatestTopicPresenter presenter;
    private BaseRecyclerAdapter adapter;
    /**
     * Cursor sent with load-more requests: the update time of the last item in the most recent
     * non-empty page, reset to empty on each full reload.
     */
    private String updateTime = "";
    private EmptyStateView emptyView;
    private int pageSize = 20;
    /**
     * Number of the last page merged into data; load-more asks for pageIndex + 1.
     */
    private int pageIndex = 1;


    @Override
    public View initView(LayoutInflater inflater) {
        // The views and the adapter must exist before initData, because its callbacks use adapter
        // and emptyView.
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        ViewUtils.inject(this, view);
        presenter = new LatestTopicPresenterImpl(this);
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }

    private void initData() {
        getArticleist(false);
    }

    private void getArticleist(boolean isLoadMore) {
        if (isLoadMore) {
            // The next page is asked for by number together with the cursor; pageIndex only goes
            // up once that page comes back non-empty, so a failed load-more repeats the same
            // request.
            presenter.getLatestTopicList(new GetLatestTopicListRequest(pageIndex + 1, pageSize, updateTime), isLoadMore);
        } else {
            // A full reload starts from page 1 with no cursor, and clearing updateTime keeps a
            // stale cursor out of later load-more requests.
            updateTime = "";
            presenter.getLatestTopicList(new GetLatestTopicListRequest(1, pageSize, ""), isLoadMore);
        }
    }


    private void initAllView() {
        // The empty or error view's click retries the full load and shows its spinner meanwhile.
        emptyView = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyView.showLoading();
                initData();
            }
        });
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);
        //数据展示
        srv_article_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter<ArticleNewPageListResponse>(getTopActivity(), data);
        adapter.addItemViewDelegate(new TopicHeadItemDelegate(getTopActivity(), false));
        adapter.addItemViewDelegate(new ArticleItemDelegate2(getTopActivity(), false));
        adapter.addItemViewDelegate(new TopicItemDelegate(getTopActivity(), false));
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initObserver() {
        AppDataHolder.ArticleEventCenter eventSource = AppDataHolder.ArticleEventCenter.getInstance();
        eventSource.with(EventKey.TabHomeRefersh).observe(this, (o) -> {
            if (o != null && o instanceof Integer) {
                int fromPostion = (int) o;
                // Index 1 is the tab this fragment serves; index 0 belongs to the hot-topic tab.
                if (fromPostion == 1) {
                    if (null != srv_article_list) {
                        srv_article_list.scrollToPosition(0);
                    }
                    srl_article_list.autoRefresh();
                }
            }
        });
        eventSource.with(EventKey.ShieldTopic).observe(this, (o) -> {
            if (o != null && o instanceof String) {
                String topicid = (String) o;
                if (null != data && data.size() > 0) {
                    boolean isHad = false;
                    // Removes only the first item whose topic id matches; items without a topic id
                    // are skipped.
                    for (int i = 0; i < data.size(); i++) {
                        if (!TextUtils.isEmpty(data.get(i).getTopicId())) {
                            if (topicid.equals(data.get(i).getTopicId())) {
                                isHad = true;
                                if (adapter != null) {
                                    data.remove(i);
                                    adapter.notifyItemRemoved(i);
                                    adapter.notifyItemRangeChanged(i, data.size());
                                }
                                break;
                            }
                        }
                    }
                    if (!isHad) {
                        return;
                    }
                    // Blocking the last shown item empties the screen, so a fresh page is pulled
                    // to fill it.
                    if (data.size() <= 0) {
                        srl_article_list.autoRefresh();
                    }
                }
            }
        });
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only runs once a first page is shown; otherwise the footer is closed
                // as empty.
                if (null != data && data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });

    }

    @Override
    public void msg(String content) {
        ToastUtils.show(getContext(), content);
    }

    @Override
    public void showLoading(String content) {
        LoadingDialog.show(getContext(), content);
    }

    @Override
    public void cancelLoading() {
        // Besides closing the dialog, this ends a running pull-to-refresh animation.
        LoadingDialog.dismiss();
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        initData();
    }

    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void getLatestTopicListSuccess(List<ArticleNewPageListResponse> list, boolean isLoadMore) {
        emptyView.hideState();
        if (null != list && list.size() > 0) {
            // The cursor is updated on both refresh and load-more, so the next load-more continues
            // after the last item received here.
            updateTime = list.get(list.size() - 1).getUpdateTime();
            if (isLoadMore) {
                // For example, with pages 1 and 2 shown, load-more requested page 3, and after
                // this line pageIndex is 3.
                pageIndex++;
                int pos = data.size();
                data.addAll(list);
                adapter.notifyItemRangeInserted(pos, data.size() - pos);
                adapter.notifyItemRangeChanged(pos, data.size() - pos);
            } else {
                pageIndex = 1;
                data.clear();
                data.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // loadMoreFinish(dataEmpty, hasMore): the list has items and more pages may follow.
            srv_article_list.loadMoreFinish(false, true);
        } else {
            // An empty load-more page after earlier ones means the end has been reached, so
            // load-more is closed with no more data.
            if (isLoadMore && data.size() > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                // An empty full reload, or an empty first page, drops any items still on screen
                // and shows the empty view.
                data.clear();
                adapter.notifyDataSetChanged();
                emptyView.showEmpty();
                srv_article_list.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void getLatestTopicListError() {
        // A failure with items on screen keeps them and closes load-more; with nothing shown, the
        // error view offers a retry.
        if (data.size() > 0) {
            emptyView.hideState();
            srv_article_list.loadMoreFinish(false, false);
        } else {
            emptyView.showError();
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
