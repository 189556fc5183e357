/*
 * Shows the "hot topics" feed as a paged list, with a grid of promoted tasks attached as a header
 * view above it. initView wires the views, then the listeners, then starts both loads through the
 * presenter. The presenter reports back through the HotTopicView callbacks:
 * getTopicHotTopListSuccess or getTopicHotTopListError for the feed, and
 * getHomePageTaskListSuccess for the task grid. Feed items live in data and tasks live in
 * offerTaskList, and each list is read directly by its own adapter. Pull-to-refresh, the
 * empty-view retry and the cross-screen events all go back through initData.
 */
package com.sky.sea.home.main.topic;

import delegate.ArticleItemDelegate2;
import delegate.OfferTaskItemDelegate2;
import delegate.TopicHeadItemDelegate;
import delegate.TopicItemDelegate;

import session.UserSession;

import login.LoginNavigator;

import device.PackageUtil;

import tracking.ClickEventTracker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.sky.sea.home.offertask.OfferTaskActivity;
import com.jalvilia.net.request.GetHomePageTaskListReq;
import com.sky.sea.net.request.GetTopicHotTopListRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.jalvilia.net.response.GetHomePageTaskListResp;
import com.jalvilia.net.response.TaskModule;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.IntentFactory;
import com.sky.sea.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.AppLogger;

import event.AppDataHolder;
import event.EventKey;

import event.MessageEvent;

import loading.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import widget.EmptyStateView;

import contract.HotTopicView;
import contract.HotTopicPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import presentation.HotTopicPresenterImpl;

public class HotTopicFragment extends BaseFragment implements OnRefreshListener, HotTopicView {
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    /**
     * Backing list the feed adapter reads directly, so every change to it is followed by a notify
     * call on adapter.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList();

    private HotTopicPresenter presenter;
    private BaseRecyclerAdapter adapter;
    private EmptyStateView emptyView;

    /**
     * Set when an empty page arrives while items are already shown, and cleared again when a
     * non-empty page arrives.
     */
    private boolean isNotMore;
    private int pageSize = 20;
    /**
     * Number of the last page merged into data; load-more asks for pageIndex + 1, and refresh
     * always asks for page 1.
     */
    private int pageIndex = 1;

    private SwipeRecyclerView srv_offertask_list;
    private View headView;
    private BaseRecyclerAdapter offerAdapter;
    /**
     * Backing list for the header grid's adapter; it is refilled and trimmed in
     * getHomePageTaskListSuccess.
     */
    private List<TaskModule> offerTaskList = new ArrayList<>();


    @Override
    public View initView(LayoutInflater inflater) {
        // The order below matters: views and adapters must exist before initListener attaches to
        // offerAdapter, and before initData's callbacks touch adapter and emptyView.
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        ViewUtils.inject(this, view);
        // Paired with the unregister in onDestroy so the bus does not keep this fragment after it
        // is destroyed.
        EventBus.getDefault().register(this);
        presenter = new HotTopicPresenterImpl(this);
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initData() {
        // A full load reloads page 1 of the feed and the task header together, so a refresh also
        // updates the grid.
        getArticleist(false);
        loadOfferTask();
    }

    private void getArticleist(boolean isLoadMore) {
        if (isLoadMore) {
            // pageIndex itself is not advanced here; it only goes up when the page actually comes
            // back non-empty, so a failed load-more asks for the same page again.
            presenter.getHotTopicList(new GetTopicHotTopListRequest(pageIndex + 1, pageSize), isLoadMore);
        } else {
            presenter.getHotTopicList(new GetTopicHotTopListRequest(1, pageSize), isLoadMore);
        }
    }

    private void initObserver() {
        // Observers are bound to this fragment as lifecycle owner, so they stop firing once it is
        // gone.
        AppDataHolder.ArticleEventCenter eventSource = AppDataHolder.ArticleEventCenter.getInstance();
        eventSource.with(EventKey.TabHomeRefersh).observe(this, (o) -> {
            if (o != null && o instanceof Integer) {
                int postion = (int) o;
                // Index 0 is the tab this fragment serves; other indices belong to sibling tabs
                // such as the latest-topics one.
                if (postion == 0) {
                    if (null != srv_article_list) {
                        srv_article_list.scrollToPosition(0);
                    }
                    // autoRefresh plays the refresh animation and then calls onRefresh, which
                    // reloads the feed from page 1.
                    srl_article_list.autoRefresh();
                }
            }
        });

        eventSource.with(EventKey.ShieldTopic).observe(this, (o) -> {
            if (o != null && o instanceof String) {
                String topicid = (String) o;
                if (null != data && data.size() > 0) {
                    boolean isHad = false;
                    // Removes only the first item whose topic id matches; items without a topic
                    // id, such as plain articles, are skipped.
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
                    // Nothing was removed, so the list does not need refreshing.
                    if (!isHad) {
                        return;
                    }
                    // Blocking the last shown item leaves the screen empty, so a fresh page is
                    // pulled to fill it.
                    if (data.size() <= 0) {
                        srl_article_list.autoRefresh();
                    }
                }
            }
        });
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
        // Change animations are turned off so that the notifyItemRangeChanged calls after inserts
        // and removals rebind rows without a cross-fade flicker.
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);

        // Builds offerAdapter; this must run before initListener, which only attaches the click
        // listener when offerAdapter exists.
        initOfferHeader();
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only makes sense once a first page is shown; otherwise the footer is
                // closed as empty.
                if (null != data && data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });


        // offerAdapter stays null when initOfferHeader ran with no activity, and then grid clicks
        // are not handled.
        if (offerAdapter != null) {
            offerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // Ignores rapid repeat taps so one tap does not open two screens.
                    if(ClickUtils.isFastClick()){
                        return;
                    }

                    //首页顶部任务点击打点
                    if (offerTaskList.size() > position) {
                        // Analytics events are sent before the login check, so taps by logged-out
                        // users are counted too.
                        TaskModule taskModule = offerTaskList.get(position);
                        if (taskModule != null && !TextUtils.isEmpty(taskModule.getTaskId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("taskId", "" + taskModule.getTaskId());
                            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("offerTaskClick", bundle);
                            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("Index_top_click_" + taskModule.getTaskId(), null);
                            AppLogger.d("send click event success  " + taskModule.getTaskName());
                            //商业化点击任务统计
                            ClickEventTracker.trackEvent("click", taskModule.getTaskId());
                        }
                    }

                    // An empty token means no logged-in user; they are sent to login and the task
                    // is not opened.
                    if (TextUtils.isEmpty(UserSession.getToken())) {
                        LoginNavigator loginNavigator = new LoginNavigator();
                        loginNavigator.navigate(getTopActivity());
                        return;
                    }


                    if (offerTaskList.size() > position) {
                        TaskModule taskModule = offerTaskList.get(position);
                        // A "more" entry leads to the task center instead of a single task.
                        if (taskModule.isMorePack()) {
                            //跳转到任务中心
                            startActivity(OfferTaskActivity.getIntent(getTopActivity()));
                        } else {
                            // Point-wall tasks open the task screen on their own id, or on the
                            // task center when they have no id; all other tasks open whatever
                            // intent IntentFactory builds from the jump mode, download URL and
                            // extra.
                            if (taskModule.isIntegralWall() == 1) {
                                //积分墙任务
                                if (!TextUtils.isEmpty(taskModule.getTaskId())) {
                                    startActivity(OfferTaskActivity.getIntent(getTopActivity(), taskModule.getTaskId()));
                                } else {
                                    //跳转到任务中心
                                    startActivity(OfferTaskActivity.getIntent(getTopActivity()));
                                }
                            } else {
                                //非积分墙任务
                                startActivity(IntentFactory.createJumpIntent(getTopActivity()
                                        , taskModule.getJumpMode(), taskModule.getDownloadUrl(), taskModule.getExtra()));
                            }
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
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
    public void getTopicHotTopListSuccess(List<ArticleNewPageListResponse> list, boolean isLoadMore) {
        // A reply of any kind removes the loading state, before the branch below decides whether
        // to show the empty view.
        emptyView.hideState();
        if (null != list && list.size() > 0) {
            if (isLoadMore) {
                // For example, with pages 1 and 2 shown, pageIndex is 2, load-more requested page
                // 3, and after this line pageIndex is 3.
                pageIndex++;
                int pos = data.size();
                data.addAll(list);
                adapter.notifyItemRangeInserted(pos, data.size() - pos);
                // Rows from pos onward are rebound as well as inserted.
                adapter.notifyItemRangeChanged(pos, data.size() - pos);
            } else {
                pageIndex = 1;
                data.clear();
                data.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // loadMoreFinish(dataEmpty, hasMore): the list has items and more pages may follow.
            srv_article_list.loadMoreFinish(false, true);
            isNotMore = false;
        } else {
            // When an empty page arrives with items already shown, those items are kept, even on a
            // refresh, and the footer reports no more data.
            if (data.size() > 0) {
                isNotMore = true;
                srv_article_list.loadMoreFinish(false, false);
            } else {
                emptyView.showEmpty();
                srv_article_list.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void getTopicHotTopListError() {
        // A failure with items on screen keeps them and closes load-more; with nothing shown, the
        // error view offers a retry instead.
        if (data.size() > 0) {
            emptyView.hideState();
            srv_article_list.loadMoreFinish(false, false);
        } else {
            emptyView.showError();
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void getHomePageTaskListSuccess(GetHomePageTaskListResp responseList) {

        // The reply can arrive after the activity is gone; nothing is touched then.
        if(responseList == null || getTopActivity() == null || getTopActivity().isDestroyed()){
            return;
        }

        // The server flag decides whether the grid shows at all; any value other than 1 hides it
        // and stops here.
        if(responseList.isShowTaskModule() == 1 ){
            if(srv_offertask_list!= null){
                srv_offertask_list.setVisibility(View.VISIBLE);
            }
        }else{
            if(srv_offertask_list!= null){
                srv_offertask_list.setVisibility(View.GONE);
            }
            return;
        }


        if(responseList.getTaskInfoList() == null
                || responseList.getTaskInfoList().size() <= 0){
            if(srv_offertask_list!= null){
                srv_offertask_list.setVisibility(View.GONE);
            }
        }else{
            offerTaskList.clear();
            offerTaskList.addAll(responseList.getTaskInfoList());
            Iterator<TaskModule> iterator = offerTaskList.iterator();
            while (iterator.hasNext()){
                TaskModule taskModule = iterator.next();

                // Drops tasks that name an app package which is already installed, unless their
                // status is 1.
                if(!TextUtils.isEmpty(taskModule.getTaskPackageName())
                        && taskModule.getTaskStatus() != 1
                        && PackageUtil.isInstalled(getTopActivity(),taskModule.getTaskPackageName()) ){
                    iterator.remove();
                }
            }

            // The grid only shows with two or more tasks and keeps at most the first four; for
            // example, 6 tasks with 1 installed leaves 5, which is cut to 4 in 4 columns, while 3
            // tasks give 3 columns.
            if(offerTaskList.size() > 1){
                if(offerTaskList.size() > 4){
                    List<TaskModule> temp = new ArrayList<>();
                    for(int i = 0 ; i < 4 ; i++ ){
                        temp.add(offerTaskList.remove(0));
                    }
                    offerTaskList.clear();
                    offerTaskList.addAll(temp);
                }
                if(srv_offertask_list != null) {
                    // Setting the span count to the task count lets the remaining tasks share the
                    // full width in one row.
                    if (srv_offertask_list.getLayoutManager() != null
                            && srv_offertask_list.getLayoutManager() instanceof GridLayoutManager) {
                        ((GridLayoutManager) srv_offertask_list.getLayoutManager()).setSpanCount(offerTaskList.size());
                    }
                    if (offerAdapter != null) {
                        offerAdapter.notifyDataSetChanged();
                    }
                }
            }else{
                // With zero or one task left after filtering, the grid is hidden.
                if(srv_offertask_list!= null){
                    srv_offertask_list.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initOfferHeader() {
        if (getActivity() == null) {
            return;
        }
        // The grid lives in a header view inflated separately from the fragment layout and is
        // attached to the feed list at the end.
        headView = View.inflate(getActivity(), R.layout.item_offertask_main_head_layout, null);

        srv_offertask_list = headView.findViewById(R.id.srv_offertask_list);
        // The span count starts at 4 and is changed to the actual task count once tasks arrive.
        srv_offertask_list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        offerAdapter = new BaseRecyclerAdapter<TaskModule>(getActivity(), offerTaskList);
        offerAdapter.addItemViewDelegate(new OfferTaskItemDelegate2(getActivity()));
        srv_offertask_list.setAdapter(offerAdapter);

        srv_article_list.addHeaderView(headView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (MessageEvent.MESSAGELOGINUPDATE == messageEvent) {
            UserSession.getToken().isEmpty();
        }
    }

    private void loadOfferTask() {
        if (presenter != null) {
            // Skipped when the presenter is not yet created; initView creates it before initData
            // calls here.
            presenter.getHomePageTaskList(new GetHomePageTaskListReq());
        }
    }
}
