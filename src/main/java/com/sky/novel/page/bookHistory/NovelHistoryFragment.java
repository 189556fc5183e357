/*
 * Shows the user's reading history as a paged list, with pull-to-refresh, load-more, tap-to-open,
 * and clearing of the whole history. initView injects the views, builds the list and adapter,
 * wires the listeners, loads page 1 and subscribes to the two clear events, in that order. Every
 * load goes through getListDate and getDiscussList, then into getDiscussListSuccess or
 * getDiscussListError. Those two handlers update the shared data list, pageIndex, the empty-state
 * view and the load-more footer together.
 */
package com.sky.novel.page.bookHistory;

import novelitem.NovelHistoryItemDelegate;

import dialog.ClearReadDialog;

import network.NetworkUtils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.net.response.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.DialogType;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DeleteNovelReadRecordReq;
import com.jalvilia.net.request.GetMyReadHistoryReq;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.GuideBookHistoryView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import http.HttpRequestSender;

import http.ResponseParser;

import widget.EmptyStateView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.AppDataHolder;

import event.EventKey;

/**
 * @description: 历史记录
 **/
public class NovelHistoryFragment extends BaseFragment implements OnRefreshListener {
    @ViewInject(R.id.fl_novel_list)
    public FrameLayout fl_novel_list;
    @ViewInject(R.id.srv_novel_list)
    public SwipeRecyclerView srv_novel_list;
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;
    @ViewInject(R.id.gtv_book_history_guide)
    private GuideBookHistoryView gtv_book_history_guide;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs a notify call after each change.
     */
    private List data = new ArrayList();
    private EmptyStateView emptyView;
    private int pageSize = 10;
    /**
     * Last page loaded. initData resets it to 1, load-more requests pageIndex + 1, and it only
     * advances after a load-more returns at least one row.
     */
    private int pageIndex = 1;

    /**
     * 清空阅读历史
     */
    private void emptyBrowseRecord() {
        // The loading dialog opens before the network check, so the no-network branch must dismiss
        // it itself before returning.
        LoadingDialog.show(getTopActivity(), AppVersionUtils.getString(getTopActivity(), com.tapjoy.sdk.R.string.loading));
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showMessageRes(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        DeleteNovelReadRecordReq req = new DeleteNovelReadRecordReq();
        HttpRequestSender.send(req, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser.getMessage() != null) {
                    // The server message is split on '|' and the second part is toasted only when
                    // the first part is "1": "1|Done" shows "Done", while "0|Done" or plain "Done"
                    // shows nothing.
                    String[] array = parser.getMessage().split("\\|");
                    if (array.length > 1) {
                        if ("1".equals(array[0])) {
                            ToastUtils.showMessage(getTopActivity(), "" + array[1]);
                        }
                    }
                }

                // Only code 1000 clears the local rows and switches to the empty state; any other
                // code, or a failure, leaves the list as it was.
                if (parser.getCode() == 1000) {
                    data.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    if (emptyView != null) {
                        emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.read_novels_will_show_here));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Example: after two successful loads pageIndex is 2, so load-more asks for page 3 with 10
     * rows. The non-load-more call uses pageIndex as is, which initData has just set to 1.
     */
    private void getListDate(boolean isLoadMore) {
        if (isLoadMore) {
            getDiscussList(new GetMyReadHistoryReq(pageIndex + 1, pageSize), isLoadMore);
        } else {
            getDiscussList(new GetMyReadHistoryReq(pageIndex, pageSize), isLoadMore);
        }
    }

    private void goPreviewBookDetailActivity(NovelBean novelBean) {
        Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
        intent.putExtra("novelId", novelBean.getNovelId());
        startActivity(intent);
    }

    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        // Tapping retry on the empty view reruns initData, which reloads page 1.
        emptyView = new EmptyStateView(getTopActivity(), v -> {
            initData();
        });
        emptyView.showLoading();
        // The empty-state view is placed in the frame that holds the list, and it starts in its
        // loading state until the first response arrives.
        fl_novel_list.addView(emptyView.getView());
        srv_novel_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        // The adapter wraps the same data list the handlers modify.
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        adapter.addItemViewDelegate(new NovelHistoryItemDelegate(mContext));
        srv_novel_list.setAdapter(adapter);
        srv_novel_list.useDefaultLoadMore();
        srv_novel_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_novel_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        pageIndex = 1;
        getListDate(false);
    }

    private void initListener() {
        gtv_book_history_guide.setLeftListener(v -> gtv_book_history_guide.setVisibility(View.GONE));
        // With no rows there is nothing to page after, so the footer is closed at once as empty,
        // with more still allowed.
        srv_novel_list.setLoadMoreListener(() -> {
            if (data != null && data.size() > 0) {
                getListDate(true);
            } else {
                srv_novel_list.loadMoreFinish(true, true);
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The header count is subtracted to turn the adapter position into an index into
                // data, for example position 3 with one header gives index 2.
                int realPosition = position - srv_novel_list.getHeaderCount();

                if (data.size() > realPosition) {
                    if (data.get(realPosition) instanceof NovelBean) {
                        if (data.size() > realPosition) {
                            if (realPosition < 0) {
                                realPosition = 0;
                                if (!(data.get(realPosition) instanceof NovelBean)) {
                                    return;
                                }
                            }

                            NovelBean novelBean = (NovelBean) data.get(realPosition);
                            goPreviewBookDetailActivity(novelBean);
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

    private void initObserver() {
        AppDataHolder.ArticleEventCenter eventSource = AppDataHolder.ArticleEventCenter.getInstance();
        // Both observers use this fragment as owner. CleanNovelRead opens the confirmation dialog,
        // and CleanNovelReadTODO performs the clear; both do nothing when the list is empty.
        eventSource.with(EventKey.CleanNovelRead).observe(this, cosumeArticleBean -> {
            if (data.size() > 0) {
                ClearReadDialog clearReadDialog = new ClearReadDialog();
                clearReadDialog.show(getTopActivity(), DialogType.NOVEL);
            }
        });

        eventSource.with(EventKey.CleanNovelReadTODO).observe(this, cosumeArticleBean -> {
            if (data.size() > 0) {
                emptyBrowseRecord();
            }
        });
    }

    /**
     * On error, rows already shown stay visible and the error state is used only for an empty
     * list. In both cases load-more stays enabled, so the next scroll can retry.
     */
    public void getDiscussListError() {
        if (data.size() > 0) {
            emptyView.showContent();
            srv_novel_list.loadMoreFinish(false, true);
        } else {
            emptyView.showError();
            srv_novel_list.loadMoreFinish(false, true);
        }
    }

    /**
     * A non-empty refresh replaces the rows and resets pageIndex to 1, and a non-empty load-more
     * appends them. An empty load-more ends paging, while an empty refresh clears the rows and
     * shows the empty message.
     */
    public void getDiscussListSuccess(List<NovelBean> articles, boolean isLoadMore) {
        if (articles != null) {
            emptyView.showContent();
            if (articles.size() > 0) {
                if (!isLoadMore) {
                    pageIndex = 1;
                    data.clear();
                    data.addAll(articles);
                    adapter.notifyDataSetChanged();
                } else {
                    pageIndex = pageIndex + 1;
                    // Example: with 10 rows shown and 4 returned, startIndex is 10 and rows 10 to
                    // 13 are reported as inserted.
                    int startIndex = data.size();
                    data.addAll(articles);
                    adapter.notifyItemRangeInserted(startIndex, data.size() - startIndex);
                    adapter.notifyItemRangeChanged(startIndex, data.size() - startIndex);
                }
                srv_novel_list.loadMoreFinish(false, true);
            } else {
                if (data.size() > 0) {
                    if (isLoadMore) {
                        // Passing false for "has more" ends paging, since the server had no
                        // further rows.
                        srv_novel_list.loadMoreFinish(false, false);
                    } else {
                        // An empty refresh means the history is now empty on the server, so stale
                        // rows are removed.
                        data.clear();
                        adapter.notifyDataSetChanged();
                        emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.read_novels_will_show_here));
                        srv_novel_list.loadMoreFinish(false, true);
                    }
                } else {
                    // 没有阅读小说
                    emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.read_novels_will_show_here));
                    srv_novel_list.loadMoreFinish(false, true);
                }
            }
        } else {
            // A null list is treated like an empty page, but existing rows are kept even on
            // refresh.
            emptyView.showContent();
            if (data.size() > 0) {
                if (isLoadMore) {
                    srv_novel_list.loadMoreFinish(false, false);
                } else {
                    srv_novel_list.loadMoreFinish(false, true);
                }
            } else {
                // 没有阅读小说
                emptyView.setNullState(AppVersionUtils.getString(getTopActivity(), R.string.read_novels_will_show_here));
                srv_novel_list.loadMoreFinish(false, true);
            }
        }
    }

    public void sendScreenEvent() {

    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The layout is inflated without a parent. ViewUtils.inject must run before initAllView,
        // because it fills the @ViewInject fields that initAllView uses.
        view = inflater.inflate(R.layout.fragment_novel_listt_layout, null);
        ViewUtils.inject(this, view);
        initAllView();
        // initListener relies on the adapter that initAllView creates, so the two must keep this
        // order.
        initListener();
        initData();
        initObserver();
        return view;
    }

    private void getDiscussList(GetMyReadHistoryReq req, boolean isLoadMore) {
        // The callback routes a non-null list to the success handler, and a null list or a failure
        // to the error handler.
        PostEngine.request(req, getContext(), new RtReqCallBack<List<NovelBean>>() {
            @Override
            public void onSuccess(List<NovelBean> todoDatas) {
                if (todoDatas != null) {
                    getDiscussListSuccess(todoDatas, isLoadMore);
                } else {
                    getDiscussListError();
                }
            }

            @Override
            public void done() {
                // done() stops the pull-to-refresh spinner; srl is checked because the callback
                // may arrive after the views are gone.
                if (srl != null) {
                    srl.finishRefresh();
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                getDiscussListError();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshAnnouncer) {
        // A pull-to-refresh reloads from page 1, replacing the current rows.
        initData();
    }
}
