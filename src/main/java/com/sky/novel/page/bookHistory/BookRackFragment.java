/*
 * Shows the user's collected books in a three-column grid, always ending with an "add book" tile,
 * and opens the reader when a book is tapped. Pages of books come from BookRackPresenter through
 * the BookRackView callbacks: the first page replaces the list and is written to collect.json,
 * while later pages are appended in front of the add tile. When loading fails, the list is rebuilt
 * from collect.json or the empty state is shown. Opening a book takes two requests, detail info
 * and then the reading position, and falls back to locally stored chapters when the first one
 * fails. Event-bus observers and the bottom menu's delete action also change the same list, each
 * followed by a full adapter refresh.
 */
package com.sky.novel.page.bookHistory;

import bookrack.BookRackPresenter;
import bookrack.BookRackView;

import com.jalvilia.util.CacheStore;
import com.jalvilia.util.FileUtils;
import com.jalvilia.util.JsonUtils;

import com.google.gson.Gson;
import session.UserSession;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DoReadingReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.IntentFactory;
import com.jalvilia.util.CollectionUtils2;
import com.sky.sea.util.ToastUtils;
import com.jalvilia.widget.RoundImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.jalvilia.dialog.BottomMenuDialog;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import event.AppDataHolder;
import event.EventKey;

import prefs.SharedPrefs;

import widget.EmptyStateView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import storage.NovelRepository;
import storage.ChapterRepository;

public class BookRackFragment extends BaseFragment implements BookRackView, BottomMenuDialog.OnItemActionListener ,
        OnRefreshListener {

    private ImageView iv_back;

    private SwipeRecyclerView bookShelfGv;
    private SmartRefreshLayout refreshLayout;
    private CommonAdapter<NovelBean> adapter;
    /**
     * Backing list handed to the adapter; every change is made here directly and then shown
     * through notifyDataSetChanged, never through a new list.
     */
    private ArrayList<NovelBean> myBookShelfs = new ArrayList<>();
    private BookRackPresenter bookrackPresenter;
    private ImageView iv_bookrack_add, iv_bookrack_history;
    private LinearLayout ll_ad_view;
    private FrameLayout fl_content;
    private EmptyStateView emptyView;
    /**
     * Created with this fragment as its listener, so its detail and delete choices come back
     * through onClickDetail and onClickDel.
     */
    private BottomMenuDialog mMyBookrachBottomDialog = new BottomMenuDialog(this);
    /**
     * pageIndex is the last page that returned books; load-more asks for pageIndex + 1 and refresh
     * always asks for page 1.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Placeholder book with id -1 that renders as the add tile; list code keeps it as the last
     * entry and skips it for click, long-press and empty checks.
     */
    private NovelBean addNovelBean;

    @Override
    public View initView(LayoutInflater inflater) {

        // The presenter and views must exist before initListener runs, because it attaches
        // handlers to the adapter built in initAllView.
        view = inflater.inflate(R.layout.fragment_bookrack_layout, null);
        bookrackPresenter = new BookRackPresenter(this);
        initAllView();
        initListener();
        initObserver();

        return view;
    }


    private void initAllView() {
        iv_back = view.findViewById(R.id.iv_back);
        bookShelfGv = view.findViewById(R.id.gvIbsList);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        iv_bookrack_add = view.findViewById(R.id.iv_bookrack_add);
        iv_bookrack_history = view.findViewById(R.id.iv_bookrack_history);
        ll_ad_view = view.findViewById(R.id.ll_ad_view);
        fl_content = view.findViewById(R.id.fl_content);
        // Tapping the empty state retries by reloading the first page.
        emptyView = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(false);
            }
        });
        emptyView.init();
        // The add tile is put in before any data arrives, so the grid shows it even while the
        // first load is pending.
        addNovelBean = new NovelBean();
        addNovelBean.setNovelId(-1L);
        myBookShelfs.add(addNovelBean);

        fl_content.addView(emptyView.getView());
        bookShelfGv.setLayoutManager(new GridLayoutManager(getTopActivity(), 3));
        adapter = new CommonAdapter<NovelBean>(getTopActivity(), R.layout.grid_item_bookrack, myBookShelfs) {
            @Override
            public void convert(ViewHolder holder, NovelBean novelBean, int position) {
                RoundImageView imageView = holder.getView(R.id.bookpic_iv);
                ImageView ivDown = holder.getView(R.id.iv_download);
                // Real books show their name and cover; the id -1 tile clears any pending cover
                // load on the recycled view and shows the add icon instead.
                if (novelBean.getNovelId() != -1) {
                    holder.setText(R.id.tv_bookname, novelBean.getName());
                    holder.setVisible(R.id.tv_bookname, true);
                    Glide.with(BookRackFragment.this).load(novelBean.getPhoto()).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(imageView);
                } else {
                    imageView.setSignVisible(false);
                    holder.setText(R.id.tv_bookname, "");
                    holder.setVisible(R.id.tv_bookname, false);
                    Glide.with(BookRackFragment.this).clear(imageView);
                    imageView.setImageResource(R.drawable.icon_addbook);
                }
                // The download badge comes from the local repository row, not from the bean in the
                // list, so it only shows for books stored locally with downloaded set to 1.
                NovelBean tempBook = NovelRepository.getInstance().findById(novelBean.getNovelId());
                //设置是否缓存完毕的标识（下载完毕）
                if (tempBook != null && tempBook.downloaded == 1) {
                    ivDown.setVisibility(View.VISIBLE);
                } else {
                    ivDown.setVisibility(View.GONE);
                }
            }
        };
        bookShelfGv.setAdapter(adapter);
        bookShelfGv.useDefaultLoadMore();//使用默认的加载更多的View.

    }

    private void initListener() {
        iv_back.setOnClickListener(view -> getTopActivity().finish());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）

        iv_bookrack_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentFactory.openReadHistory(getTopActivity());
            }
        });
        iv_bookrack_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goTAB2();
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {

                // Repeated taps within the fast-click window are dropped, which keeps two detail
                // requests from running for one book.
                if (ClickUtils.isFastClick(view.getId())) {//防止频繁点击
                    return;
                }
                try {
                    // The bounds check guards against a position that no longer exists after the
                    // list was changed by an event or a delete.
                    if (myBookShelfs.size() > pos) {
                        NovelBean novelBean = myBookShelfs.get(pos);
                        if (novelBean.getNovelId() == -1) {
                            goTAB2();
                            return;
                        }
                        //获取小说文章的详情信息
                        PostEngine.request(new GetNovelDetailInfoReq("", "" + novelBean.getNovelId()), getTopActivity(), new RtReqCallBack<GetNovelDetailInfoResp>() {
                            @Override
                            public void onSuccess(GetNovelDetailInfoResp resp) {
                                // The VIP time from each detail response overwrites the stored
                                // KEY_VIPTIME value.
                                SharedPrefs.putString("KEY_VIPTIME", resp.getVipTime());

                                //将数据存储起来
                                ChapterRepository.getInstance().saveChapters(novelBean.getNovelId(), resp.getChapterList());

                                doReading(resp,novelBean);

                            }

                            @Override
                            public void onFail() {
                                super.onFail();
                                // Offline fallback: the reader opens only if both the book row and
                                // at least one stored chapter exist; otherwise the tap does
                                // nothing.
                                NovelBean storedNovel = NovelRepository.getInstance().findById(novelBean.getNovelId());
                                if (storedNovel == null) return;
                                // A missing history chapter id is set to 0 so the reader always
                                // receives a value.
                                if (storedNovel.getHistoryChapterId() == null) {
                                    storedNovel.setHistoryChapterId(0L);
                                }
                                List<ChapterBean> chapterBeans = ChapterRepository.getInstance().listByNovelId(storedNovel.getNovelId());
                                if (CollectionUtils2.isEmpty(chapterBeans)) return;
                                // Both open paths put the chapter list under the "chapterBeans"
                                // key just before calling ReadActivity.open.
                                CacheStore.getInstance().put("chapterBeans", chapterBeans);
                                ReadActivity.open(getTopActivity(), storedNovel);
                            }
                        });
                    }

                } catch (Exception e) {

                }
            }

            /**
             * @return false：没有长按事件
             */
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                try {


                    if (myBookShelfs.size() > pos) {
                        NovelBean novelBean = myBookShelfs.get(pos);
                        if (-1 != novelBean.getNovelId()) {
                            // Reuses the single dialog instance from the field; the add tile never
                            // opens it.
                            final BottomMenuDialog mMyBookshelfBottomDialog = mMyBookrachBottomDialog;
                            mMyBookshelfBottomDialog.showBottomMenu(getTopActivity(), "" + novelBean.getNovelId(), pos);
                        }
                    }

                } catch (Exception e) {

                }
                // Returns true in every case, the add tile and out-of-range positions included.
                return true;
            }
        });

        bookShelfGv.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {

                loadData(true);
            }
        });

    }

    /**
     * Builds the bean passed to the reader from the detail response and the reading request;
     * nothing opens unless the response, its novel info and the returned chapter are all non-null.
     */
    private void doReading(GetNovelDetailInfoResp resp,NovelBean novelBean) {
        PostEngine.request(new DoReadingReq(UserSession.getUserId(), "" + novelBean.getNovelId(), "")
                , getTopActivity(), new RtReqCallBack<ChapterBean>() {
                    @Override
                    public void onSuccess(ChapterBean chapterBean) {

                        if (resp != null && chapterBean != null && resp.getNovelInfo() != null) {

                            List<ChapterBean> allChapters = resp.getChapterList();


                            CacheStore.getInstance().put("chapterBeans", allChapters);

                            NovelBean bean = resp.getNovelInfo();
                            //获取缓存在本地的历史进度，然后替换一下数据
                            NovelBean tempBook = NovelRepository.getInstance().findById(bean.getNovelId());
                            // Local progress wins: if the book is stored locally, its last read
                            // position and chapter number replace the server values; otherwise the
                            // chapter number comes from the returned chapter.
                            if (tempBook != null) {
                                bean.setLastReadPosition(tempBook.getLastReadPosition());
                                bean.setHisttoryChapterNum(tempBook.getHisttoryChapterNum());
                            } else {
                                bean.setHisttoryChapterNum(chapterBean.getChapterNo());
                            }
                            // The history chapter id always comes from the server's chapter, even
                            // when the local chapter number was kept.
                            bean.setHistoryChapterId(chapterBean.getNovelChapterId());
                            bean.shareSwitch = resp.getShareSwitch();
                            bean.novelGold = resp.getNovelGold();

                            ReadActivity.open(getTopActivity(), bean);
                        }

                    }
                });
    }


    /**
     * With pageIndex 2, load-more requests page 3 and refresh requests page 1; pageIndex itself
     * only changes in onGetMyCollectSuccess.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            bookrackPresenter.getMyCollect(getTopActivity(), UserSession.getUserId(), pageIndex + 1, pageSize);
        } else {
            bookrackPresenter.getMyCollect(getTopActivity(), UserSession.getUserId(), 1, pageSize);

        }
    }

    /**
     * The first page is reloaded every time the fragment becomes visible, so the list is rebuilt
     * on each return to it.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        loadData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(getTopActivity(), msg);
    }

    /**
     * A non-numeric id throws inside the try, and no screen opens.
     */
    @Override
    public void onClickDetail(String novelId, int pos) {
        try {
            Intent intent = new Intent(getTopActivity(), PreviewBookDetailActivity.class);
            intent.putExtra("novelId", Long.valueOf(novelId));
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * The position is passed through, but onRemoveMyCollectSuccess finds the book by id, so a list
     * that changed in the meantime still loses the right entry.
     */
    @Override
    public void onClickDel(String novelId, int pos) {

        bookrackPresenter.removeMyCollect(getTopActivity(), UserSession.getUserId(), novelId, pos);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    private void notifyDataSetChangedBookShelfs() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static helper that starts BookHistoryAcitivity from any context.
     */
    public static void Open(Context context) {
        Intent intent = new Intent(context, BookHistoryAcitivity.class);
        context.startActivity(intent);
    }

    private void goTAB2() {
        IntentFactory.openBookStore(getTopActivity());
    }

    /**
     * Both observers are bound to this fragment's lifecycle and use NovelBean equality for the
     * duplicate and removal checks.
     */
    private void initObserver() {

        AppDataHolder.ArticleEventCenter mBus = AppDataHolder.ArticleEventCenter.getInstance();
        mBus
                .getEvent(EventKey.AddToBookrack)
                .observe(this, addToRack -> {
                    if (addToRack != null && addToRack instanceof NovelBean) {
                        NovelBean novel = (NovelBean) addToRack;
                        // A book already in the list is not added twice; new books go to index 0
                        // so they appear first, ahead of the add tile.
                        if (!myBookShelfs.contains(novel)) {
                            myBookShelfs.add(0, novel);
                            notifyDataSetChangedBookShelfs();
                        }
                    }
                });

        mBus
                .getEvent(EventKey.RemoveToBookrack)
                .observe(this, removeToRack -> {
                    if (removeToRack != null && removeToRack instanceof NovelBean) {
                        if (myBookShelfs.contains((NovelBean) removeToRack)) {
                            myBookShelfs.remove((NovelBean) removeToRack);
                            notifyDataSetChangedBookShelfs();
                        }
                    }

                });

    }

    /**
     * requestInfo is handled as the page number: 1 means a first-page load, and any other value is
     * a later page.
     */
    @Override
    public void onGetMyCollectSuccess(List<NovelBean> novelBeans, int requestInfo) {
        emptyView.hideLoading();

        // A null result leaves the list and the load-more state unchanged.
        if (novelBeans == null) {
            return;
        }

        // Only the first page is written to collect.json, on a background thread, so the offline
        // copy never holds later pages.
        if (requestInfo == 1) {//第二页的时候不保存数据
            //写入缓存中
            MainApplication.getInstance().newThread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeFile(MainApplication.getInstance(), "collect.json", new Gson().toJson(novelBeans));
                }

            });

            bookShelfGv.loadMoreFinish(false, true);
        } else {
            // An empty later page reports that no more pages follow; any non-empty page leaves
            // load-more enabled.
            if (novelBeans.size() > 0) {
                bookShelfGv.loadMoreFinish(false, true);
            } else {
                bookShelfGv.loadMoreFinish(false, false);
            }
        }

        if (requestInfo == 1) {
            pageIndex = requestInfo;
            // The add tile is added first and the books are inserted at index 0, so [add] becomes
            // [b1, b2, ..., add].
            myBookShelfs.clear();
            myBookShelfs.add(addNovelBean);
            myBookShelfs.addAll(0, novelBeans);

        } else {
            if (novelBeans.size() > 0) {
                // pageIndex only advances on a non-empty page, so after an empty page 3 the next
                // load-more asks for page 3 again.
                pageIndex = requestInfo;
            }
            // The add tile is taken off and put back after the new books, so [b1..b10, add] plus
            // three books gives [b1..b13, add].
            if (myBookShelfs.contains(addNovelBean)) {
                myBookShelfs.remove(addNovelBean);
            }

            myBookShelfs.addAll(novelBeans);
            myBookShelfs.add(addNovelBean);
        }


        notifyDataSetChangedBookShelfs();
    }

    /**
     * Closes the loading dialog and ends the pull-to-refresh spinner for both success and failure.
     */
    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getTopActivity(), msg);
    }

    @Override
    public void onRemoveMyCollectSuccess(List<String> myCollectId, String novelId, int position) {
        // Removes the book with the matching novel id, then deletes the local book row
        // and its stored chapters.
        for (int i = 0; i < myBookShelfs.size(); i++) {
            if (String.valueOf(myBookShelfs.get(i).getNovelId()).equals(novelId)) {
                myBookShelfs.remove(i);
                break;
            }
        }
        ToastUtils.show(getTopActivity(), getResources().getString(R.string.successful_operation));
        notifyDataSetChangedBookShelfs();
        // Both ids are parsed with Long.parseLong, which throws on a non-numeric id after the list
        // entry has already been removed.
        NovelRepository.getInstance().deleteById(Long.parseLong(novelId));//删除经过了下载的书籍
        ChapterRepository.getInstance().deleteByNovelId(Long.parseLong(novelId));//删除缓存数据
    }

    /**
     * Counts the list as empty when it holds nothing or only the add tile, and only then shows the
     * empty state.
     */
    private void error() {
        final EmptyStateView emptyStateView = emptyView;

        emptyStateView.hideLoading();

        if (myBookShelfs.size() <= 0
                || (myBookShelfs.contains(addNovelBean) && myBookShelfs.size() == 1)) {
            emptyStateView.showEmpty();
        }
        // Load-more stays enabled after a failure, so scrolling to the end can try again.
        bookShelfGv.loadMoreFinish(false, true);

    }

    /**
     * 获取缓存书籍
     *
     */
    @Override
    public void onGetMyCollectError() {
        // Reads collect.json off the main thread; the list is changed only inside
        // bookShelfGv.post.
        MainApplication.getInstance().newThread(() -> {
            try {
                String resp = FileUtils.readFile(MainApplication.getInstance(), "collect.json");
                if (TextUtils.isEmpty(resp)) {
                    error();
                    return;
                }
                final List<NovelBean> novelBeans = JsonUtils.parseList(resp, NovelBean.class);

                // An unreadable or empty cache falls through to error() just like a missing file.
                if (CollectionUtils2.isEmpty(novelBeans)) {
                    error();
                    return;
                }

                if (bookShelfGv != null) {
                    bookShelfGv.post(new Runnable() {
                        @Override
                        public void run() {

                            emptyView.hideLoading();

                            bookShelfGv.loadMoreFinish(false, true);

                            // Rebuilds the list in the same order as a first-page load: cached
                            // books first, then the add tile.
                            myBookShelfs.clear();
                            myBookShelfs.add(addNovelBean);
                            myBookShelfs.addAll(0,novelBeans);

                            notifyDataSetChangedBookShelfs();

                        }
                    });
                }

            } catch (Exception e) {
                // Parsing failures are turned into the empty state check by posting error().
                if (bookShelfGv != null) {
                    bookShelfGv.post(new Runnable() {
                        @Override
                        public void run() {
                            error();
                        }
                    });
                }
            }
        });
    }


    /**
     * Pull-to-refresh reloads the first page; the spinner stops in cancelLoading.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        loadData(false);
    }

}
