/*
 * Shows the signed-in user's collected novels as a three-column grid that ends in a placeholder
 * "add book" tile, and opens a book for reading when it is tapped. onResume, pull-to-refresh and
 * the empty view's retry call loadData(false), and load-more calls loadData(true); the presenter
 * answers through onGetMyCollectSuccess or onGetMyCollectError, which rebuild myBookShelfs and
 * refresh the adapter. Tapping a book asks the server for its details, saves the chapters locally
 * and opens the reader through doReading. If that request fails, the locally stored novel and
 * chapters are used instead. Long-press menu choices and the AddToBookrack and RemoveToBookrack
 * events also change the same list.
 */
package com.sky.novel.page.bookRack;

import bookrack.BookRackView;
import bookrack.BookRackPresenter;

import com.jalvilia.util.CacheStore;
import com.jalvilia.util.JsonUtils;
import com.jalvilia.util.FileUtils;

import session.UserSession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DoReadingReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ToastUtils;
import com.jalvilia.util.CollectionUtils2;
import com.sky.sea.util.IntentFactory;
import com.jalvilia.widget.RoundImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.jalvilia.dialog.BottomMenuDialog;

import event.AppDataHolder;
import event.EventKey;

import com.google.gson.Gson;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingDialog;

import prefs.SharedPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import widget.EmptyStateView;

import storage.NovelRepository;
import storage.ChapterRepository;

/**
 * Acts as the presenter's view, the bottom menu's action listener and the pull-to-refresh
 * listener, so all three report back into the methods of this activity.
 */
public class BookRackActivity extends BaseActivity implements BookRackView,
        BottomMenuDialog.OnItemActionListener, OnRefreshListener {

    /**
     * The list given to the grid adapter; the code changes it in place and then calls
     * notifyDataSetChangedBookShelfs. After each page load the placeholder tile is its last entry.
     */
    private ArrayList<NovelBean> myBookShelfs = new ArrayList<>();
    private ImageView iv_back;
    private SwipeRecyclerView bookShelfGv;
    private CommonAdapter<NovelBean> adapter;
    private ImageView iv_bookrack_add;
    private ImageView iv_bookrack_history;
    private LinearLayout ll_ad_view;
    private BookRackPresenter bookrackPresenter;
    /**
     * Built during field initialization with this activity passed in, so it exists before onCreate
     * runs.
     */
    private BottomMenuDialog mMyBookrachBottomDialog = new BottomMenuDialog(this);
    /**
     * Last page that returned books; load-more asks for pageIndex + 1. For example, after page 1
     * it is 1 and load-more requests page 2. If page 2 comes back empty it stays 1, so the next
     * load-more asks for page 2 again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private EmptyStateView emptyView;
    private FrameLayout fl_content;
    private SmartRefreshLayout refreshLayout;
    /**
     * The activity itself, kept as a Context for request callbacks and ReadActivity.open.
     */
    private final Context mContext = this;
    // Placeholder entry (novel id -1) shown as the "add book" tile
    private NovelBean addNovelBean;

    /**
     * initAllView must run before initListener because the listeners are attached to the adapter
     * and views it creates. No data is requested here; onResume does that.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookrack_layout);
        bookrackPresenter = new BookRackPresenter(this);
        initAllView();
        initListener();
        initObserver();
    }

    private void initAllView() {
        iv_back = findViewById(R.id.iv_back);
        bookShelfGv = findViewById(R.id.gvIbsList);
        refreshLayout = findViewById(R.id.refreshLayout);
        iv_bookrack_add = findViewById(R.id.iv_bookrack_add);
        iv_bookrack_history = findViewById(R.id.iv_bookrack_history);
        ll_ad_view = findViewById(R.id.ll_ad_view);
        fl_content = findViewById(R.id.fl_content);
        // The empty view's retry button reloads from page 1.
        emptyView = new EmptyStateView(this, new View.OnClickListener() {
            @Override public void onClick(View view) {
                loadData(false);
            }
        });
        // Stays in its loading state until a success or error callback hides it.
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        // The placeholder is added before any data arrives, so the grid first shows only the add
        // tile.
        addNovelBean = new NovelBean();
        addNovelBean.setNovelId(-1L);
        myBookShelfs.add(addNovelBean);
        bookShelfGv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CommonAdapter<NovelBean>(this, R.layout.grid_item_bookrack, myBookShelfs) {
            @Override public void convert(ViewHolder holder, NovelBean item, int position) {
                RoundImageView imageView = holder.getView(R.id.bookpic_iv);
                ImageView downloadIv = holder.getView(R.id.iv_download);
                // Cells are recycled, so each branch sets the name's text and visibility and the
                // cover image again, rather than relying on what the cell last showed.
                if (item.getNovelId() != -1) {
                    holder.setText(R.id.tv_bookname, item.getName());
                    holder.setVisible(R.id.tv_bookname, true);
                    Glide.with(BookRackActivity.this)
                            .load(item.getPhoto())
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(imageView);
                } else {
                    imageView.setSignVisible(false);
                    holder.setText(R.id.tv_bookname, "");
                    holder.setVisible(R.id.tv_bookname, false);
                    // Cancels any cover load still pending for this recycled cell, so it cannot
                    // later replace the add icon.
                    Glide.with(BookRackActivity.this).clear(imageView);
                    imageView.setImageResource(R.drawable.icon_addbook);
                }
                // The download badge comes from the local repository: it shows only when a stored
                // row for this id exists and its downloaded field is 1. The placeholder id -1 is
                // looked up the same way.
                NovelBean byId =
                        NovelRepository.getInstance().findById(item.getNovelId());
                if (byId != null && byId.downloaded == 1){
                    downloadIv.setVisibility(View.VISIBLE);
                } else {
                    downloadIv.setVisibility(View.GONE);
                }
            }
        };
        bookShelfGv.setAdapter(adapter);
        // Turns on the list's built-in load-more footer, which calls the LoadMoreListener set in
        // initListener.
        bookShelfGv.useDefaultLoadMore();
    }

    private void initListener() {
        iv_back.setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        iv_bookrack_history.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                IntentFactory.openReadHistory(BookRackActivity.this);
            }
        });
        iv_bookrack_add.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                goTAB2();
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps that ClickUtils reports as too quick for this view id are dropped, so one
                // book is not requested twice.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                try {
                    // Guards against a position that no longer exists in the list. Any exception
                    // in this handler is swallowed, so a bad entry simply does nothing.
                    if (myBookShelfs.size() > position) {
                        NovelBean novelBean = myBookShelfs.get(position);
                        if (novelBean.getNovelId() == -1) {
                            goTAB2();
                        } else {
                            // The novel id is sent as a string, with an empty first argument.
                            PostEngine.request(new GetNovelDetailInfoReq("",
                                            novelBean.getNovelId() + ""), mContext,
                                    new RtReqCallBack<GetNovelDetailInfoResp>() {
                                        @Override
                                        public void onSuccess(GetNovelDetailInfoResp resp) {
                                            // Saves the VIP time and the returned chapter list
                                            // before doReading. Because the chapters are stored
                                            // here, a later offline tap can open this book through
                                            // onFail.
                                            SharedPrefs.putString("KEY_VIPTIME", resp.getVipTime());
                                            ChapterRepository.getInstance()
                                                    .saveChapters(novelBean.getNovelId(),
                                                            resp.getChapterList());
                                            doReading(resp, novelBean);
                                        }

                                        @Override public void onFail() {
                                            super.onFail();
                                            // Offline fallback: open the locally stored book and chapters
                                            NovelBean storedNovel =
                                                    NovelRepository
                                                            .getInstance()
                                                            .findById(
                                                                    novelBean.getNovelId());
                                            // With no locally stored copy of the book, the tap
                                            // does nothing.
                                            if (storedNovel == null){
                                                return;
                                            }
                                            // A missing history chapter id becomes 0 before the
                                            // book is opened.
                                            if (storedNovel.getHistoryChapterId() == null){
                                                storedNovel.setHistoryChapterId(0L);
                                            }
                                            List<ChapterBean> chapterList =
                                                    ChapterRepository.getInstance()
                                                            .listByNovelId(storedNovel.getNovelId());
                                            // A stored book with no stored chapters is not opened.
                                            if (CollectionUtils2.isEmpty(chapterList)){
                                                return;
                                            }
                                            // ReadActivity takes its chapter list from CacheStore
                                            // under "chapterBeans", so it must be put there before
                                            // opening.
                                            CacheStore.getInstance()
                                                    .put("chapterBeans",
                                                            chapterList);
                                            ReadActivity.open(mContext, storedNovel);
                                        }
                                    });
                        }

                    }
                } catch (Exception e) {
                }
            }

            // The placeholder tile gets no menu. The method returns true in every case, so the
            // long press is always consumed.
            @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (myBookShelfs.size() > position) {
                        NovelBean novelBean = myBookShelfs.get(position);
                        if (-1 != novelBean.getNovelId()) {
                            mMyBookrachBottomDialog.showBottomMenu(BookRackActivity.this,
                                    novelBean.getNovelId() + "", position);
                        }
                    }
                } catch (Exception e) {
                }
                return true;
            }
        });
        // Scrolling to the end of the grid requests the next page.
        bookShelfGv.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override public void onLoadMore() {
                loadData(true);
            }
        });
    }

    /**
     * Load-more asks for the page after pageIndex, and any other load asks for page 1. The page
     * number comes back as pagerNumber in onGetMyCollectSuccess, and that value decides whether
     * the list is replaced or extended.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            bookrackPresenter.getMyCollect(this,
                    UserSession.getUserId(),
                    pageIndex + 1,
                    pageSize);
        } else {
            bookrackPresenter.getMyCollect(this,
                    UserSession.getUserId(),
                    1,
                    pageSize);
        }
    }

    /**
     * Page 1 is reloaded every time the activity comes to the foreground, including the first
     * start, so changes made on other screens show up here.
     */
    @Override public void onResume() {
        super.onResume();
        loadData(false);
    }

    /**
     * Starts this activity from any Context.
     */
    public static void Open(Context context) {
        Intent intent = new Intent(context, BookRackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the book store; both the add button and the placeholder tile use it.
     */
    private void goTAB2(){
        IntentFactory.openBookStore(this);
    }

    @Override public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    /**
     * Also ends the pull-to-refresh animation. The null check lets this run even before
     * initAllView has set the layout.
     */
    @Override public void cancelLoading() {
        LoadingDialog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override public void msg(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * The id is parsed with Long.valueOf; a non-numeric id throws, the exception is swallowed, and
     * no detail screen opens.
     */
    @Override public void onClickDetail(String novelId,int type) {
        try {
            Intent intent = new Intent(this, PreviewBookDetailActivity.class);
            intent.putExtra("novelId", Long.valueOf(novelId));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Only asks for the removal; the grid changes later in onRemoveMyCollectSuccess.
     */
    @Override public void onClickDel(String novelId, int position) {
        bookrackPresenter.removeMyCollect(this, UserSession.getUserId(), novelId, position);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both observers use this activity as owner. Duplicate detection relies on NovelBean.equals
     * through contains.
     */
    private void initObserver() {
        AppDataHolder.ArticleEventCenter eventBus = AppDataHolder.ArticleEventCenter.getInstance();
        eventBus.with(EventKey.AddToBookrack).observe(this, o -> {
            // An added novel goes to the front of the list unless an equal entry is already there,
            // so the placeholder stays last.
            if (o != null && o instanceof NovelBean) {
                if (!myBookShelfs.contains(o)) {
                    myBookShelfs.add(0, (NovelBean) o);
                    notifyDataSetChangedBookShelfs();
                }

            }
        });
        eventBus.with(EventKey.RemoveToBookrack).observe(this, o -> {
            if (o != null && o instanceof NovelBean) {
                // Removes the first entry equal to the received novel; a novel that is not in the
                // list changes nothing.
                if (myBookShelfs.contains(o)) {
                    myBookShelfs.remove((NovelBean) o);
                    notifyDataSetChangedBookShelfs();
                }

            }
        });
    }

    @Override public void onPause() {
        super.onPause();
    }

    /**
     * Calls before initAllView has built the adapter are ignored.
     */
    private void notifyDataSetChangedBookShelfs() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Pull-to-refresh always reloads from page 1.
     */
    @Override public void onRefresh(@NonNull RefreshLayout pullRefreshEvent) {
        loadData(false);
    }

    /**
     * A null list only hides the empty view and leaves the shelf as it was. The second
     * loadMoreFinish argument says whether more pages remain: page 1 always says yes, and a later
     * page says no only when it is empty.
     */
    @Override public void onGetMyCollectSuccess(List<NovelBean> novelBeanList, int pagerNumber) {
        emptyView.hide();
        if (novelBeanList != null) {
            if (pagerNumber == 1) {
                // Cache the first page for offline use
                MainApplication.getInstance().newThread(new Runnable() {
                    @Override public void run() {
                        FileUtils.writeFile(MainApplication.getInstance(),
                                "collect.json",
                                new Gson().toJson(novelBeanList));
                    }
                });
            }
            if (pagerNumber == 1) {
                bookShelfGv.loadMoreFinish(false, true);
            } else {
                if (novelBeanList.size() > 0) {
                    bookShelfGv.loadMoreFinish(false, true);
                } else {
                    bookShelfGv.loadMoreFinish(false, false);
                }
            }
            // Page 1 replaces the list: the placeholder is added first and the books are inserted
            // before it. For example, 3 books give [b1, b2, b3, add].
            if (pagerNumber == 1) {
                this.pageIndex = pagerNumber;
                myBookShelfs.clear();
                myBookShelfs.add(addNovelBean);
                myBookShelfs.addAll(0, novelBeanList);
            } else {
                // On later pages the placeholder is removed, the new books are appended, and the
                // placeholder is added again. For example, [b1..b10, add] plus 4 books gives
                // [b1..b14, add]. An empty later page leaves pageIndex unchanged.
                if (novelBeanList.size() > 0) {
                    this.pageIndex = pagerNumber;
                }
                if (myBookShelfs.contains(addNovelBean)){
                    myBookShelfs.remove(addNovelBean);
                }
                myBookShelfs.addAll(novelBeanList);
                myBookShelfs.add(addNovelBean);
            }
            notifyDataSetChangedBookShelfs();
        }
    }

    @Override public void onGetMyCollectError() {
        // Fall back to the cached shelf
        MainApplication.getInstance().newThread(() -> {
            try {
                String json = FileUtils.readFile(MainApplication.getInstance(), "collect.json");
                if (TextUtils.isEmpty(json)) {
                    error();
                    return;
                }
                List<NovelBean> novels = JsonUtils.parseList(json, NovelBean.class);
                if (CollectionUtils2.isEmpty(novels)) {
                    error();
                    return;
                }
                // The list and adapter changes are posted through bookShelfGv, and they rebuild
                // the same books-then-placeholder layout as a page-1 success.
                if (bookShelfGv != null) {
                    bookShelfGv.post(new Runnable() {
                        @Override public void run() {
                            emptyView.hide();
                            bookShelfGv.loadMoreFinish(false, true);
                            myBookShelfs.clear();
                            myBookShelfs.add(addNovelBean);
                            myBookShelfs.addAll(0, novels);
                            notifyDataSetChangedBookShelfs();
                        }
                    });
                }
            } catch (Exception exception) {
                // A read or parse exception shows the error state, also posted through
                // bookShelfGv.
                if (bookShelfGv != null) {
                    bookShelfGv.post(new Runnable() {
                        @Override public void run() {
                            error();
                        }
                    });
                }
            }
        });
    }

    /**
     * The empty state appears only when the list is empty or holds just the placeholder, so books
     * that are already shown stay visible. Load-more stays marked as having more pages.
     */
    private void error() {
        emptyView.hide();
        if (myBookShelfs.size() <= 0 || (myBookShelfs.contains(addNovelBean)&& myBookShelfs.size() == 1)) {
            emptyView.showEmpty();
        }
        bookShelfGv.loadMoreFinish(false, true);
    }

    @Override public void onRemoveMyCollectSuccess(List<String> novelIds, String novelId,
            int position) {
        // Removes the shelf entry whose id matches novelId. The local book row and its chapters
        // are deleted too. A novelId that is not a number makes parseLong throw here.
        long removedId = Long.parseLong(novelId);
        // Matches by id, not by the position given, and stops at the first match, so only one
        // entry is removed.
        for (int k = 0; k < myBookShelfs.size(); k++) {
            if (myBookShelfs.get(k).getNovelId() == removedId) {
                myBookShelfs.remove(k);
                break;
            }
        }
        ToastUtils.show(this, getResources().getString(R.string.successful_operation));
        notifyDataSetChangedBookShelfs();
        // Deleting the stored book and its chapters also removes its download badge and its
        // offline fallback.
        NovelRepository.getInstance().deleteById(Long.parseLong(novelId));
        ChapterRepository.getInstance().deleteByNovelId(Long.parseLong(novelId));
    }

    /**
     * Reports the read to the server, then opens the reader with the detail response. On success
     * it needs detail, its novel info and the returned chapter all non-null; if any is null,
     * nothing opens.
     */
    private void doReading(GetNovelDetailInfoResp detail, final NovelBean novelBean) {
        String novelId = novelBean.getNovelId() + "";
        PostEngine.request(new DoReadingReq(UserSession.getUserId(), novelId, ""), mContext,
                new RtReqCallBack<ChapterBean>() {
                    @Override public void onSuccess(ChapterBean data) {
                        if (detail != null && data != null && detail.getNovelInfo() != null) {
                            List<ChapterBean> chapterBeans = detail.getChapterList();
                            // ReadActivity reads its chapter list from CacheStore under
                            // "chapterBeans", so it is put there before open is called.
                            CacheStore.getInstance().put("chapterBeans", chapterBeans);
                            NovelBean detailNovel = detail.getNovelInfo();
                            NovelBean byId =
                                    NovelRepository.getInstance().findById(detailNovel.getNovelId());

                            // If a stored row exists, the reading position and chapter number are
                            // kept from it. Otherwise the chapter number comes from the server's
                            // reply. The history chapter id always comes from the reply.
                            if (byId != null){
                                detailNovel.setLastReadPosition(byId.getLastReadPosition());
                                detailNovel.setHisttoryChapterNum(byId.getHisttoryChapterNum());
                            }else {
                                detailNovel.setHisttoryChapterNum(data.getChapterNo());
                            }

                            detailNovel.setHistoryChapterId(data.getNovelChapterId());
                            // The share switch and gold values are copied from the detail response
                            // onto the novel passed to the reader.
                            detailNovel.shareSwitch = detail.getShareSwitch();
                            detailNovel.novelGold = detail.getNovelGold();
                            ReadActivity.open(mContext, detailNovel);
                        }
                    }
                });
    }

}
