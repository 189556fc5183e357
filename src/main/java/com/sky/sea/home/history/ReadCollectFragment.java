/*
 * Shows the signed-in user's saved articles as a paged list with pull-to-refresh, load-more and an
 * edit mode for removing several articles at once. getData asks the presenter for a page, and the
 * presenter answers through the FavoritesView callbacks. Those callbacks append rows to data or
 * replace them, and switch the EmptyStateView between loading, content, empty and error. Edit mode
 * is switched on and off by EventBus messages from the host screen: in edit mode a tap flips a
 * row's selected flag and mirrors it in dlist. The delete button sends the selected ids to the
 * server, and rows leave the list only once userArticleFavoritesDealItemSuccess arrives.
 */
package com.sky.sea.home.history;

import presenter.ArticlePresenterImpl;

import delegate.ArticleItemDelegate;

import network.NetworkUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.ArticleLookListAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.request.FavoritesListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.UserArticleFavoritesDealItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ArticleNavigator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import widget.EmptyStateView;

import mvp.FavoritesView;
import mvp.FavoritesPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

import event.AppDataHolder;
import event.EventKey;

import prefs.SharedPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;

/**
 * 类描述：文章收藏
 */

public class ReadCollectFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, FavoritesView {
    @ViewInject(R.id.ll_delete)
    public LinearLayout ll_delete;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;
    private ArticleLookListAdapter adapter;
    private ArticleItemDelegate oneImageDelagate;
    /**
     * Filled from the cached JSON in initShareInfo, or appended to by GetAticleShareInfoSuccess
     * when the server replies.
     */
    public List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    /**
     * Rows picked in edit mode; the item click listener keeps it in step with each row's isselect
     * flag, and setAllNoSelect and deleteSelect clear it.
     */
    public List<ArticleNewPageListResponse> dlist = new ArrayList<>();
    public int pageSize = 10;
    /**
     * Page last requested, counting from 1; load-more increments it before asking, and a failed or
     * offline load-more steps it back so the same page is asked for again.
     */
    public int pageindex = 1;
    private FavoritesPresenter presenter;
    /**
     * The adapter was built on this exact list, so it is always changed in place (clear, addAll,
     * remove) and followed by a notify call, never reassigned.
     */
    public List<ArticleNewPageListResponse> data = new ArrayList<>();
    private boolean isedit;// 判断是否处于编辑状态
    private EmptyStateView emptyView;

    /**
     * Runs after the server confirms the removal: it leaves edit mode and drops every selected row
     * through the iterator, since removing from the list inside a for-each would throw
     * ConcurrentModificationException. Example: rows A, B, C with B selected leave A, C; if all
     * three were selected the empty state is shown.
     */
    private void deleteSelect() {
        isedit = false;
        if (oneImageDelagate != null) {
            oneImageDelagate.setEditMode(false);

        }
        Iterator<ArticleNewPageListResponse> iterator = data.iterator();
        while (iterator.hasNext()) {
            boolean selected = iterator.next().isIsselect();
            if (selected) {
                iterator.remove();
            }
        }
        dlist.clear();
        adapter.notifyDataSetChanged();
        if (data.size() <= 0) {
            emptyView.showEmpty();
        }
    }

    /**
     * 初始化View
     */
    private void initAllView() {
        // The retry button asks again for the current pageindex, which is page 1 unless load-more
        // has moved it on.
        emptyView = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(pageSize,pageindex);
            }
        });
        // Loading stays visible until favoritesListSuccess or favoritesListError changes the
        // state.
        emptyView.showLoading();
        fl_article_list.addView(emptyView.getView());
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);
        srv_article_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new ArticleLookListAdapter(getTopActivity(), data);
        // Stable ids tell RecyclerView that each row keeps its id across notifyDataSetChanged.
        adapter.setHasStableIds(true);
        oneImageDelagate = new ArticleItemDelegate();
        // The single delegate is kept in a field so edit mode can be switched on it later.
        adapter.addItemViewDelegate(oneImageDelagate);
        srv_article_list.setAdapter(adapter);
        // Turns on the library's built-in load-more footer, which calls the listener set in
        // initListener.
        srv_article_list.useDefaultLoadMore();
        // Replacing the animator means the earlier setSupportsChangeAnimations call applied to the
        // old one, so it is repeated on the new animator to keep notifyItemChanged from
        // cross-fading a row when its selection flips.
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 列表初始化数据
     */
    private void initData() {
        // The first request is page 1, because pageindex starts at 1.
        getData(pageSize, pageindex);
        initShareInfo();
    }

    /**
     * 监听
     */
    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows yet there is nothing to page past, so load-more is closed without a
                // request.
                if (data != null && data.size() > 0) {
                    // Pre-increment keeps the request and pageindex in agreement: after page 1 the
                    // next scroll asks for page 2.
                    getData(pageSize, ++pageindex);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });
        // 每个列表数据点击监听
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In edit mode a tap flips the row's flag, and the same object is added to or
                // removed from dlist so the two agree.
                if (isedit) {
                    if (data.get(position).isIsselect()) {
                        dlist.remove(data.get(position));
                        data.get(position).setIsselect(false);
                        adapter.notifyItemChanged(position);
                    } else {
                        dlist.add(data.get(position));
                        data.get(position).setIsselect(true);
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    // Outside edit mode a tap logs an analytics event and opens the article.
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved_article"));
                    ArticleNavigator.openArticle(getTopActivity(), data.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * The cached JSON is reused only when it parses to a non-empty list; an empty string or an
     * empty or null parse triggers a server request instead.
     */
    private void initShareInfo() {
        String json = SharedPrefs.getString("GetArticleShareInfo", "");
        if (json.isEmpty()) {
            GetAticleShareInfo();
        } else {
            List<GetShareInfoResponse> responseList = GetShareInfoResponse.getclazz2(json);
            if (responseList != null && responseList.size() > 0) {
                shareInfoResponseList = responseList;
            } else {
                GetAticleShareInfo();
            }
        }
    }

    /**
     * Clears every flag and dlist together so they stay consistent; the caller must refresh the
     * adapter afterwards.
     */
    private void setAllNoSelect() {
        dlist.clear();
        for (ArticleNewPageListResponse response : data) {
            response.setIsselect(false);
        }
    }


    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> shareInfoResponseList, String json) {
        // Presenter replies can arrive after the fragment has left its activity; this check drops
        // them so no view is touched, and the other callbacks use the same guard.
        if (isDetached() || getActivity() == null) {
            return;
        }
        // Only a non-empty reply is appended and cached, so a later initShareInfo can read it from
        // SharedPrefs.
        if (shareInfoResponseList != null && shareInfoResponseList.size() > 0) {
            this.shareInfoResponseList.addAll(shareInfoResponseList);
            SharedPrefs.putString("GetArticleShareInfo", json);
        }
    }


    @Override
    public void cancelLoading() {
        // Called when a request ends; it stops the pull-to-refresh spinner whether or not one was
        // running.
        LoadingDialog.dismiss();
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void favoritesListError() {
        if (isDetached() || getActivity() == null) {
            return;
        }
        // With no rows the whole area shows the error state. Otherwise a failed load-more steps
        // back one page: a failed page 3 leaves pageindex at 2, so the next scroll retries page 3.
        if (data.size() <= 0) {
            emptyView.showError();
        } else {
            if (pageindex > 1) {
                pageindex--;
            }
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void favoritesListSuccess(List<ArticleNewPageListResponse> dataList, boolean isloadmore) {
        if (isDetached() || getActivity() == null) {
            return;
        }
        // Any reply, even an empty one, first replaces the loading state; the branch below may
        // switch to empty.
        emptyView.showContent();
        if (dataList != null && dataList.size() > 0) {
            // A refresh replaces the rows and a load-more appends to them.
            if (!isloadmore) {
                // 下拉刷新
                data.clear();
            }
            data.addAll(dataList);
            adapter.notifyDataSetChanged();
            // A page shorter than pageSize means the end was reached and load-more stops; a full
            // page keeps load-more on.
            if (dataList.size() < pageSize) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
        } else {// 没有数据
            // An empty reply shows the empty state only on a refresh with no rows. An empty
            // load-more page ends load-more.
            if (!isloadmore && data.size() <= 0) {
                emptyView.showEmpty();
            }
            if (isloadmore) {
                srv_article_list.loadMoreFinish(false, false);
            }
        }


    }

    /**
     * Pages count from 1, and index > 1 is passed to the presenter as the load-more flag.
     */
    public void getData(int pageSize, int index) {
        if (!NetworkUtils.isConnected(getTopActivity())) {
            LoadingDialog.dismiss();
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            // Offline, a load-more sets pageindex to the page before index (index 3 leaves 2),
            // while a refresh only stops its spinner.
            if (index > 1) {
                pageindex = index - 1;
                srv_article_list.loadMoreFinish(false, true);
            } else {
                srl_article_list.finishRefresh();
            }
            return;
        }
        // User id, page size and index are sent as strings built by concatenating with "".
        presenter.getFavoritesList(new FavoritesListRequest("" + UserSession.getUserId(),
                "" + pageSize, "" + index), index > 1);
    }

    @Override
    public View initView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.frg_read_collect_layout, null);
        // Injection has to come first because initAllView uses the injected views. initListener
        // needs the adapter that initAllView creates, so the order of the calls below matters.
        ViewUtils.inject(this, view);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new ArticlePresenterImpl(this);
        // 列表初始化控件
        initAllView();
        // 列表点击等其他控件监听
        initListener();
        // 列表分配数据
        initData();
        // 观察者注册数据
        initObserver();
        return view;
    }

    @OnClick(R.id.ll_delete)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved_delete"));
                // Gathers the article id of every selected row and sends them in one request;
                // nothing is removed locally until the success callback. With nothing selected, a
                // toast is shown instead.
                if (dlist != null && dlist.size() > 0) {
                    List<String> 
                            strings = new ArrayList<>();
                    for (ArticleNewPageListResponse bean : dlist) {
                        strings.add(bean.getArticleid());
                    }
                    Collect(strings);
                } else {
                    ToastUtils.show(getTopActivity(), R.string.delete_item);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent index) {
        switch (index) {
            // Entering edit mode needs at least one row; the fragment then posts
            // MESSAGECTIVITYCANCEL so the host relabels its button. With no rows it posts
            // MESSAGECTIVITYEDIT, so the label stays on edit.
            case MESSAGEDITCOOLECT:
                if (data != null && data.size() > 0) {
                    EventBus.getDefault().post(MessageEvent.MESSAGECTIVITYCANCEL);
                    isedit = true;
                    if (oneImageDelagate != null) {
                        oneImageDelagate.setEditMode(true);
                    }
                    adapter.notifyDataSetChanged();
                    ll_delete.setVisibility(View.VISIBLE);
                } else {
                    if (oneImageDelagate != null) {
                        oneImageDelagate.setEditMode(isedit);
                    }
                    EventBus.getDefault().post(MessageEvent.MESSAGECTIVITYEDIT);
                }
                break;
            // Cancelling clears all selections, leaves edit mode, hides the delete bar and tells
            // the host to show edit again.
            case MESSAGECANCELCOOLECT:
                setAllNoSelect();
                isedit = false;
                if (oneImageDelagate != null) {
                    oneImageDelagate.setEditMode(false);
                }
                adapter.notifyDataSetChanged();
                ll_delete.setVisibility(View.GONE);
                EventBus.getDefault().post(MessageEvent.MESSAGECTIVITYEDIT);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean event) {
        // Adds or subtracts one from the comment count of the first row whose article id matches,
        // then stops; articles not in the list are ignored.
        if (data.size() > 0 && event != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getArticleid().equals(event.getArticleId())) {
                    int num = data.get(i).getCommentNum();
                    if (event.isAdd()) {
                        data.get(i).setCommentNum(num + 1);
                    } else {
                        data.get(i).setCommentNum(num - 1);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    private void initObserver() {
        // Rows equal to a posted disliked article are removed. notifyItemRangeChanged rebinds the
        // rows that moved up: removing index 2 of 5 leaves 4 rows, rebound from index 2. The row
        // is removed only when the adapter exists.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.ShieldDislikeArticle).observe(this, item -> {
            if (item != null) {
                if (item instanceof ArticleNewPageListResponse) {
                    ArticleNewPageListResponse dislikeArticle = (ArticleNewPageListResponse) item;
                    //判断集合中是否包含这个对象，有就删除
                    if (data != null && data.size() > 0) {
                        if (data.contains(dislikeArticle)) {
                            int index = data.indexOf(dislikeArticle);
                            if (adapter != null) {
                                data.remove(index);
                                adapter.notifyItemRemoved(index);
                                adapter.notifyItemRangeChanged(index, data.size());
                            }
                            if (data.size() <= 0) {
                                if (emptyView != null) {
                                    emptyView.showEmpty();
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh resets pageindex so the next load-more asks for page 2.
        pageindex = 1;
        getData(pageSize, 1);
    }

    @Override
    public void userArticleFavoritesDealItemSuccess(UserArticleFavoritesDealItemRequest request) {
        if (isDetached() || getActivity() == null) {
            return;
        }
        // After a confirmed removal the delete bar is hidden and the host title goes back to edit,
        // then the selected rows are dropped.
        ll_delete.setVisibility(View.GONE);
        EventBus.getDefault().post(MessageEvent.MESSAGECTIVITYEDIT);
        deleteSelect();

    }

    /**
     * All ids go out in one request, together with the user id as a string.
     */
    public void Collect(List<String> id) {
        presenter.dealFavoritesItem(new UserArticleFavoritesDealItemRequest(
                "" + UserSession.getUserId(), id));
    }

    public void GetAticleShareInfo() {
        presenter.getArticleShareInfo(new GetArticleShareInfoRequest(UserSession.getUserId(), "1"));
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showMessage(getContext(), msg);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.show(getContext(), message);
    }
}
