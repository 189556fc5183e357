/*
 * Shows a paged list of offer tasks whose kind comes from the "showtype" argument (0, 1 or 2), and
 * can open a detail dialog for a single task. The fragment sends requests through the presenter,
 * and the presenter answers through the OfferTaskListView callbacks. Pull-to-refresh and the
 * empty-view retry both reload page 1. Scrolling to the end asks for page pageStart + 1. For type
 * 0 only, tasks whose package is already installed or was used recently are removed. Type 0 also
 * listens for a task-state event so it can flip one item from status 0 to 1 in place.
 */
package com.sky.sea.home.offertask;

import delegate.OfferTaskItemDelegate;

import presenter.OfferTaskPresenter;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.jalvilia.net.request.GetHomePageTaskInfoReq;
import com.jalvilia.net.request.GetOwnWallTaskInfoReq;
import com.jalvilia.net.response.GetHomePageTaskInfoResp;
import com.jalvilia.net.response.GetOwnWallTaskInfoResp;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.dialog.OfferTaskInfoDialog;
import com.sky.sea.util.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import loading.LoadingDialog;

import com.lxj.xpopup.XPopup;

import device.PackageUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import event.AppDataHolder;
import event.EventKey;

import widget.EmptyStateView;

import contract.OfferTaskPresenterContract;
import contract.OfferTaskListView;

public class OfferTaskFragment extends BaseFragment implements OfferTaskListView, OnRefreshListener {

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    private EmptyStateView emptyView;

    private BaseRecyclerAdapter adapter;
    /**
     * Shared with the adapter as its backing list, so it is changed in place and never reassigned,
     * and each change is followed by a notify call.
     */
    private List<GetOwnWallTaskInfoResp> data = new ArrayList<>();
    private int pageSize = 50;
    /**
     * The last page number that was loaded successfully. It is reset to 1 on refresh and increased
     * only after a load-more succeeds.
     */
    private int pageStart = 1;
    /**
     * Taken from the last item of the most recent non-empty page before filtering, and sent with
     * every later request, including refreshes.
     */
    private String pageIndicator = "";
    private String mTaskID;
    private OfferTaskPresenterContract presenter;
    /**
     * The "showtype" argument, defaulting to 0. A value of 0 enables the preselected task, the
     * install and usage filter and the state observer. A value of 2 turns off item clicks. Values
     * 1 and 2 pick their own empty-list text.
     */
    private int state;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        ViewUtils.inject(this, view);
        presenter = new OfferTaskPresenter(this);
        // getArguments() is read without a null check, so the fragment must be created with an
        // arguments bundle.
        state = getArguments().getInt("showtype", 0);
        if (state == 0) {
            mTaskID = getArguments().getString("taskId");
        }
        // A taskId passed in by the caller opens its detail dialog straight away, without the
        // loading dialog; this happens only when state is 0.
        if (!TextUtils.isEmpty(mTaskID))
            loadTaskInfo(mTaskID, false);
        // initAllView must run before initListener, because initListener sets the click listener
        // on the adapter that initAllView creates.
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }

    @Override
    public void sendScreenEvent() {

    }


    /**
     * For example, with pageStart = 3, a load-more asks for page 4, while a refresh always asks
     * for page 1. The page counter itself changes only in the success callback.
     */
    private void getArticleist(boolean loadMore) {
        if (loadMore) {
            presenter.getOwnWallTaskInfo(new GetOwnWallTaskInfoReq(pageStart + 1, pageSize, state, pageIndicator), loadMore);
        } else {
            presenter.getOwnWallTaskInfo(new GetOwnWallTaskInfoReq(1, pageSize, state, pageIndicator), loadMore);
        }
    }

    // 获取近两个月内使用过的应用包名
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private HashSet<String> getHistoryApps() {
        // Stays null when the service is unavailable or reports no stats, and callers treat null
        // the same as an empty set.
        HashSet<String> result = null;
        Calendar calendar = Calendar.getInstance();
        long endTime = calendar.getTimeInMillis();
        // The query window runs from exactly two calendar months ago up to now, and uses monthly
        // buckets.
        calendar.add(Calendar.MONTH, -2);
        long startTime = calendar.getTimeInMillis();
        UsageStatsManager controlManger = (UsageStatsManager) getTopActivity().getSystemService(Context.USAGE_STATS_SERVICE);
        if (controlManger != null) {
            List<UsageStats> data = controlManger.queryUsageStats(UsageStatsManager.INTERVAL_MONTHLY, startTime, endTime);
            if (data != null && !data.isEmpty()) {
                result = new HashSet<>();
                for (UsageStats usageStats : data) {
                    result.add(usageStats.getPackageName());
                }
            }
        }
        return result;
    }

    private void initAllView() {
        // Tapping the empty or error view retries the first-page load.
        emptyView = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
        emptyView.showLoadingState();
        fl_content.addView(emptyView.getView());
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);
        srv_article_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter<>(getTopActivity(), data);
        adapter.addItemViewDelegate(new OfferTaskItemDelegate(getTopActivity()));
        srv_article_list.setAdapter(adapter);
        // Turning off change animations makes the notifyItemChanged and notifyItemRangeChanged
        // calls below rebind rows without a cross-fade.
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With an empty list there is nothing to page after, so the footer is closed; by
                // SwipeRecyclerView's loadMoreFinish(dataEmpty, hasMore) signature, this marks the
                // data empty with more still available.
                if (data != null && data.size() > 0)
                    getArticleist(true);
                else
                    srv_article_list.loadMoreFinish(true, true);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Completed tasks (state 2) do not open details. For other types, a click within
                // ClickUtils' fast-click window is dropped, and otherwise details load with the
                // loading dialog shown.
                if (state != 2) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    loadTaskInfo(data.get(position).getTaskId(), true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initObserver() {
        if (state != 0) {
            return;
        }
        // Bound to this fragment's lifecycle. A String payload that equals the id of a status-0
        // task marks that task as status 1 and refreshes only its row, and the search stops at the
        // first match.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.ChangTaskState).observe(this, changTaskState -> {
            if (changTaskState != null) {
                if (changTaskState instanceof String) {
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getStatus() == 0) {
                                if (!TextUtils.isEmpty(data.get(i).getTaskId()) && data.get(i).getTaskId().equals(changTaskState)) {
                                    data.get(i).setStatus(1);
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadTaskInfo(String taskId, boolean showLoadingDialog) {
        if (presenter != null && !TextUtils.isEmpty(taskId)) {
            presenter.getHomePageTaskInfo(new GetHomePageTaskInfoReq(taskId), showLoadingDialog);
        }
    }

    @Override
    public void getOwnWallTaskInfoSuccess(List<GetOwnWallTaskInfoResp> data, boolean loadMore) {
        // Results can arrive after the host activity is gone, and updating views then would touch
        // a dead UI.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        emptyView.hide();
        if (data != null && data.size() > 0) {
            // The indicator is read before filtering, so it advances even if every task on this
            // page is removed afterwards.
            pageIndicator = data.get(data.size() - 1).getPageIndicator();
            if (state == 0) {
                HashSet<String> historyApps = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    historyApps = getHistoryApps();
                }
                // 过滤已安装或近期使用过的应用的任务
                Iterator<GetOwnWallTaskInfoResp> iterator = data.iterator();
                while (iterator.hasNext()) {
                    GetOwnWallTaskInfoResp temp = iterator.next();
                    if (!TextUtils.isEmpty(temp.getTaskPackageName())) {
                        if (temp.getStatus() == 1) {
                            continue;
                        }
                        if (PackageUtil.isAppInstalled(getTopActivity(), temp.getTaskPackageName())) {
                            iterator.remove();
                        } else if (historyApps != null && historyApps.size() > 0 && historyApps.contains(temp.getTaskPackageName())) {
                            iterator.remove();
                        }
                    }
                }
            }
            // For example, if 50 items are already shown and 30 survive filtering, the range
            // inserted is 50 to 79.
            if (loadMore) {
                pageStart++;
                int old = this.data.size();
                this.data.addAll(data);
                adapter.notifyItemRangeInserted(old, this.data.size() - old);
                adapter.notifyItemRangeChanged(old, this.data.size() - old);
            } else {
                pageStart = 1;
                this.data.clear();
                this.data.addAll(data);
                adapter.notifyDataSetChanged();
            }
            // After a non-empty response, more is always assumed to exist. Only an empty response
            // marks the end, in the branch below.
            srv_article_list.loadMoreFinish(false, true);
            // All items on the page can be filtered away. In that case the list is empty even
            // though the server returned data, and the type's empty text is shown.
            if (this.data.size() == 0) {
                if (state == 1) {
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.in_progress_package_shown_here));
                } else if (state == 2) {
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.completed_package_shown_here));
                } else {
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.there_no_package_present));
                }
            }
        } else {
            // An empty refresh clears the list. An empty load-more keeps what is already shown and
            // marks the end of paging.
            if (!loadMore) {
                pageStart = 1;
                this.data.clear();
                adapter.notifyDataSetChanged();
            }
            if (this.data.size() > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                if (state == 1) {
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.in_progress_package_shown_here));
                } else if (state == 2) {
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.completed_package_shown_here));
                } else {
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.there_no_package_present));
                }
                srv_article_list.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void getOwnWallTaskInfoError() {
        if (getActivity() == null || getActivity().isDestroyed())
            return;
        // When items are already on screen, a failed load keeps them visible. Only an empty list
        // shows the error view, whose tap retries.
        if (this.data.size() > 0) {
            emptyView.hide();
            srv_article_list.loadMoreFinish(false, true);
        } else {
            emptyView.showErrorState();
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void getHomePageTaskInfoSuccess(GetHomePageTaskInfoResp data, String packageName) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // Each successful detail response opens a new popup holding the response and the package
        // name supplied by the presenter.
        new XPopup.Builder(mContext).asCustom(new OfferTaskInfoDialog(getTopActivity(), data, packageName)).show();
    }

    @Override
    public void cancelLoading() {
        // Called by the presenter for both requests. It also stops the pull-to-refresh spinner
        // started by onRefresh.
        LoadingDialog.dismiss();
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        initData();
    }

    private void initData() {
        getArticleist(false);
    }

    @Override
    public void msg(String s) {
        ToastUtils.show(getContext(), s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.show(getContext(), message);
    }

}
