/*
 * Task center screen: a pull-to-refresh RecyclerView of six fixed rows, a full-screen image popup
 * overlay and an optional banner ad. On each visibility, pull-refresh or login, when a user id
 * exists, it fires eleven network loads, and their callbacks post the responses onto LiveEventBus
 * keys for observers elsewhere rather than into the adapter's list. Sign-in runs as an event
 * chain: a sign-in success event stores the response and shows a reward dialog, whose callback
 * posts TaskCenterSignInEnd, whose handler shows a chip or card dialog or scrolls the list to row
 * 3. Server popups are shown one at a time from popupList, with popupIndex marking the one
 * currently on screen.
 */
package com.jalvilia.page.task;

import com.lxj.xpopup.XPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.example.mvvm.base.BaseFragment;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.App;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.QueryEarnPointTaskListReq;
import com.jalvilia.net.response.AppPopupResponse;
import com.jalvilia.net.response.Banner;
import com.jalvilia.net.response.QueryEarnPointTaskListResp;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.inviteTask.InviteAndTaskFragment;
import com.jalvilia.page.task.dialog.CardPopSignInSuccessDialog;
import com.jalvilia.page.task.dialog.SigninSuccessRewardDialog;
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.page.task.item.TaskCenterSignDelagate;
import com.jalvilia.page.task.net.FindBannerListResponse;
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.widget.TopSmoothScroller;
import com.jalvilia.storyon.R;
import com.jalvilia.storyon.databinding.FragmentTaskcenterLayoutBinding;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.safedk.android.utils.Logger;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.newtask.adapter.TaskBannerDelegate;
import app.newtask.adapter.TaskCenterDailyDelegate;
import app.newtask.adapter.TaskCenterDelegate;
import app.newtask.adapter.TaskGiftSectionDelegate;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterFragment extends BaseFragment<FragmentTaskcenterLayoutBinding> {
    public PageRefreshLayout refreshLayout;
    public RecyclerView taskRecyclerView;
    public RelativeLayout dialogBgLayout;
    public ImageView popupBgImage;
    public ImageView dialogCloseButton;
    public LinearLayout adContainer;
    public BannerADUtil bannerAd;
    /**
     * Server popups waiting to be shown; the entry at popupIndex is the one on screen, and
     * multi-popup entries are removed once clicked or closed.
     */
    public List popupList;
    /**
     * Set by the image target only when its image is ready, so the click handlers act on the popup
     * actually displayed.
     */
    public int popupIndex;
    public ArrayList taskItems = new ArrayList<>();
    public BaseRecyclerAdapter adapter;
    /**
     * Scroll request from the "position" argument or TASKCENTER_SCROLL_POSITION; a value of 5
     * makes the read-challenge load scroll to row 4, after which it is reset to 0.
     */
    public int position;
    /**
     * Last target passed to scrollToPosition; the idle-scroll listener reads it to finish a
     * deferred scroll.
     */
    public int scrollTargetPosition = 3;
    /**
     * True while a smoothScrollToPosition toward a target at or below the last visible row is
     * running; the scroll listener clears it once scrolling goes idle.
     */
    public boolean pendingScroll;
    /**
     * Held from onSignInSuccess until onSignInEnd consumes and clears it.
     */
    public SignInSuccessfullyResponse signInSuccessResponse;
    /**
     * Glide target of the current popup image; cleared on destroy and at the start of each popup
     * click, which cancels any load still in flight.
     */
    public CustomTarget popupImageTarget;

    /**
     * Position stays 0 when no arguments were set; newInstance always sets them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerAd exists only when initAd's ad-code check passed, hence the null check here and
        // in the other lifecycle hooks.
        if (bannerAd != null) {
            bannerAd.onDestroy();
        }
        // The popup image is loaded with the application context, so the request is not bound to
        // this fragment's lifecycle and has to be cleared explicitly.
        if (popupImageTarget != null) {
            com.bumptech.glide.Glide.with(App.Companion.getInstance()).clear(popupImageTarget);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.setAutoRefreshEnabled(false);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-refresh resumes only when the parent InviteAndTaskFragment reports page 1 as
        // current; onInviteTaskChanged keeps this in step when that page changes.
        if (InviteAndTaskFragment.Companion.getPagePos() == 1) {
            if (bannerAd != null) {
                bannerAd.setAutoRefreshEnabled(true);
            }
        }
    }
    /**
     * Every time the fragment becomes visible all sections are reloaded, not only the first time.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        refreshAll();
    }

    public static TaskCenterFragment newInstance(int pos) {
        TaskCenterFragment fragment = new TaskCenterFragment();
        Bundle args = new Bundle();
        args.putInt("position", pos);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fires all eleven loads at once with no ordering between their callbacks; skipped entirely
     * without a user id, in which case onRefresh ends the refresh animation itself.
     */
    private void refreshAll() {
        if (TextUtils.isEmpty(UserInfoUtils.getUserId())) {
            return;
        }
        loadAppPopups();
        loadSignInList();
        loadTaskBoxList();
        loadShiWanTopDetail();
        loadShiWanTasks();
        loadNewTasks();
        loadTimeLimitedTasks();
        loadDailyTasks();
        loadShiWanMultipleDetail();
        loadReadChallengeDetail();
        loadEarnPointTasks();
    }

    /**
     * Unlike the read-challenge and multi-detail loads, a null response is dropped here instead of
     * posted.
     */
    public final void loadEarnPointTasks() {
        QueryEarnPointTaskListReq req = new QueryEarnPointTaskListReq();
        JavaToKotlinNet.INSTANCE.queryEarnPointTaskList(req, new J2KCallBackWithT() {
            @Override
            public void backT(Object t) {
                // The cast expects the network layer to return a QueryEarnPointTaskListResp or
                // null; any other type throws ClassCastException.
                onEarnPointTaskListLoaded((QueryEarnPointTaskListResp) t);
            }

            public void onEarnPointTaskListLoaded(QueryEarnPointTaskListResp response) {
                if (response != null) {
                    LiveEventBus.get(LiveDataConst.TaskCenterEarnPointTask.name()).post(response);
                }
            }
        });
    }

    public final void loadReadChallengeDetail() {
        QueryReadChallengeDetailReq req = new QueryReadChallengeDetailReq();
        JavaToKotlinNet.INSTANCE.queryReadChallengeDetailReq(req, new J2KCallBackWithT() {
            @Override
            public void backT(Object t) {
                onReadChallengeDetailLoaded((QueryReadChallengeDetailResp) t);
            }

            public void onReadChallengeDetailLoaded(QueryReadChallengeDetailResp response) {
                LiveEventBus.get(LiveDataConst.READ_EARN_POINT.name()).post(response);
                // The scroll to the challenge row (index 4) waits 500 ms after the post, and only
                // runs when position was set to 5 by the argument or by TASKCENTER_SCROLL_POSITION.
                if (getPosition(TaskCenterFragment.this) == 5) {
                    if (getTaskRecyclerView(TaskCenterFragment.this) != null) {
                        getTaskRecyclerView(TaskCenterFragment.this).postDelayed(() -> this.scrollToChallengePosition(), 500);
                    }
                }
            }

            // 将第5项滚动到顶部
            public final void scrollToChallengePosition() {
                // The delayed callback can run after the fragment has left its activity, and
                // TopSmoothScroller needs that context.
                if (getActivity() == null) {
                    return;
                }
                RecyclerView.SmoothScroller scroller = new TopSmoothScroller(getActivity());
                scroller.setTargetPosition(4);
                if (getTaskRecyclerView(TaskCenterFragment.this).getLayoutManager() != null) {
                    getTaskRecyclerView(TaskCenterFragment.this).getLayoutManager().startSmoothScroll(scroller);
                }
                // Resetting to 0 makes the scroll one-shot, so later challenge reloads, such as
                // those from REFRESHREAD_EARN_POINT, leave the list where it is.
                setPosition(TaskCenterFragment.this, 0);
            }
        });
    }

    public final void loadSignInList() {
        // onSignInListLoaded also ends the pull-refresh animation, so this load decides when the
        // spinner stops while the other loads may still be pending.
        JavaToKotlinNet.INSTANCE.getSignInList(response -> onSignInListLoaded(response));
    }

    public final void loadAppPopups() {
        // popupList is replaced only when the response is non-empty; see setPopupList.
        JavaToKotlinNet.INSTANCE.getAppPopupList(response -> setPopupList(response));
    }

    public final void loadTaskBoxList() {
        JavaToKotlinNet.INSTANCE.getTaskCenterBoxList(response -> {
            if (response == null) {
                return;
            }
            LiveEventBus.get(LiveDataConst.TaskCenterGiftBoxListDate.name()).post(response);
        });
    }

    // 加载世玩头部信息
    public final void loadShiWanTopDetail() {
        // Posted even when null, unlike the neighbouring loads, so observers of this key receive
        // null responses too.
        JavaToKotlinNet.INSTANCE.queryShiWanTopDetail(response -> {
            LiveEventBus.get(LiveDataConst.TaskCenterShiWanTopDetailDate.name()).post(response);
        });
    }

    // 加载世玩任务
    public final void loadShiWanTasks() {
        JavaToKotlinNet.INSTANCE.queryShiWanList(response -> {
            if (response == null) {
                return;
            }
            LiveEventBus.get(LiveDataConst.TaskCenterShiWanTaskDate.name()).post(response);
        });
    }

    // 加载新手任务
    public final void loadNewTasks() {
        JavaToKotlinNet.INSTANCE.queryUserMyNewTaskWap(response -> {
            if (response == null) {
                return;
            }
            LiveEventBus.get(LiveDataConst.TaskCenterNewTaskDate.name()).post(response);
        });
    }

    // 加载限时任务
    public final void loadTimeLimitedTasks() {
        JavaToKotlinNet.INSTANCE.queryXianShiTaskWap(response -> {
            if (response == null) {
                return;
            }
            LiveEventBus.get(LiveDataConst.TaskCenterTimeTaskDate.name()).post(response);
        });
    }

    // 加载日常
    public final void loadDailyTasks() {
        JavaToKotlinNet.INSTANCE.queryUserMyDailyTaskWap(response -> {
            if (response == null) {
                return;
            }
            LiveEventBus.get(LiveDataConst.TaskCenterDailyTaskDate.name()).post(response);
        });
    }

    // 加载多任务详情
    public final void loadShiWanMultipleDetail() {
        QueryShiWanMultipleDetailRequest request = new QueryShiWanMultipleDetailRequest();
        JavaToKotlinNet.INSTANCE.queryShiWanMultipleDetailRequest(request, new J2KCallBackWithT() {
            @Override
            public void backT(Object t) {
                onShiWanMultipleDetailLoaded((QueryShiWanMultipleDetailResponse) t);
            }

            public void onShiWanMultipleDetailLoaded(QueryShiWanMultipleDetailResponse response) {
                // Posted without a null check, like the read-challenge detail.
                LiveEventBus.get(LiveDataConst.TaskCenterEarnPoint.name()).post(response);
            }
        });
    }

    /**
     * Rows are rebuilt in a fixed order, so adapter positions 0 to 5 follow this order. The
     * hard-coded scroll targets 3 and 4 depend on it.
     */
    private void initTaskItems() {
        // Cleared first so that a repeated lazyInitData call does not duplicate the six rows.
        taskItems.clear();
        TaskCenterItem signInItem = new TaskCenterItem(1);
        TaskCenterItem bannerItem = new TaskCenterItem(2);
        TaskCenterItem giftItem = new TaskCenterItem(3);
        TaskCenterItem shiWanItem = new TaskCenterItem(4);
        TaskCenterItem challengeItem = new TaskCenterItem(5);
        TaskCenterItem newTaskItem = new TaskCenterItem(6);
        taskItems.add(signInItem);
        taskItems.add(bannerItem);
        taskItems.add(giftItem);
        taskItems.add(shiWanItem);
        taskItems.add(challengeItem);
        taskItems.add(newTaskItem);
        adapter.notifyDataSetChanged();
    }

    private void initListener() {
        // Pull-to-refresh goes through onRefresh, which reloads the same eleven sections as
        // onVisible.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        popupBgImage.setOnClickListener(this::onPopupBgClick);
        dialogCloseButton.setOnClickListener(this::onDialogCloseClick);
        // An empty click listener makes the overlay background consume taps, so they do not reach
        // the list underneath.
        dialogBgLayout.setOnClickListener(v -> {
            // do nothing
        });
        taskRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second stage of the far-target case in scrollToPosition: smoothScrollToPosition
                // only brings the target into view, so once scrolling is idle the target's child
                // is found and the list is scrolled by its top offset, which brings the row to the
                // top.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getTaskRecyclerView(TaskCenterFragment.this).getLayoutManager();
                    // Children are indexed from the first visible adapter position: with first
                    // visible 1 and target 3, child index 2 is the target row; if the target is
                    // still off screen the index falls outside 0..childCount-1 and nothing
                    // happens.
                    int childIndex = getScrollTargetPosition(TaskCenterFragment.this) - layoutManager.findFirstVisibleItemPosition();
                    if (childIndex >= 0 && childIndex < getTaskRecyclerView(TaskCenterFragment.this).getChildCount()) {
                        int top = getTaskRecyclerView(TaskCenterFragment.this).getChildAt(childIndex).getTop();
                        getTaskRecyclerView(TaskCenterFragment.this).smoothScrollBy(0, top);
                    }
                }
            }
        });
    }

    /**
     * Finds the first entry in popupList with a non-empty image URL and loads it with Glide; the
     * overlay appears and popupIndex is set only when the image arrives. Returns early when the
     * fragment is detached, has no context or is not added, or the list is null or empty. Entries
     * with empty image URLs are skipped but stay in the list.
     */
    public final void showNextPopup() {
        if (isDetached()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (popupList == null || popupList.isEmpty()) {
            return;
        }
        for (int i = 0; i < popupList.size(); i++) {
            AppPopupResponse response = (AppPopupResponse) popupList.get(i);
            // Copied to an effectively final local so the anonymous target can record which entry
            // it shows.
            int finalI = i;
            if (!TextUtils.isEmpty(response.getPopcontent())) {
                popupImageTarget = new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // Bridges the raw generic signature to the typed overload below.
                        onResourceReady((Drawable) resource, transition);
                    }

                    public void onResourceReady(Drawable resource, Transition transition) {
                        if (isDetached()) {
                            return;
                        }
                        // A recycled bitmap cannot be drawn, so this returns without showing the
                        // overlay or moving popupIndex.
                        if (resource instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            if (bitmapDrawable.getBitmap() != null && bitmapDrawable.getBitmap().isRecycled()) {
                                return;
                            }
                        }
                        getDialogBgLayout(TaskCenterFragment.this).setVisibility(View.VISIBLE);
                        getPopupBgImage(TaskCenterFragment.this).setImageDrawable(resource);
                        setPopupIndex(TaskCenterFragment.this, finalI);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (getPopupBgImage(TaskCenterFragment.this) != null) {
                            getPopupBgImage(TaskCenterFragment.this).setImageDrawable(placeholder);
                        }
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the overlay is hidden and no other popup in the list is
                        // tried.
                        if (getDialogBgLayout(TaskCenterFragment.this) != null) {
                            getDialogBgLayout(TaskCenterFragment.this).setVisibility(View.GONE);
                        }
                    }
                };
                com.bumptech.glide.Glide.with(App.Companion.getInstance()).load(response.getPopcontent()).into(popupImageTarget);
                // Only the first entry with an image is loaded per call.
                break;
            }
        }
    }

    /**
     * A null or empty response leaves the current popupList and popupIndex untouched; otherwise
     * the list reference is adopted as is, popupIndex restarts at 0, and the first displayable
     * popup is requested.
     */
    public final void setPopupList(List list) {
        if (CollectionUtils2.isEmpty(list)) {
            return;
        }
        popupIndex = 0;
        popupList = list;
        if (popupList == null || popupList.isEmpty()) {
            return;
        }
        showNextPopup();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_taskcenter_layout;
    }

    /**
     * Looks up the views by id on the root view and returns early if it does not exist yet,
     * leaving every view field null, which the listener and scroll methods assume is not the case.
     */
    @Override
    public void initView() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        refreshLayout = rootView.findViewById(R.id.srl_taskcenter);
        taskRecyclerView = rootView.findViewById(R.id.srv_taskcenter);
        dialogBgLayout = rootView.findViewById(R.id.rl_dialog_bg);
        popupBgImage = rootView.findViewById(R.id.iv_popup_bg);
        dialogCloseButton = rootView.findViewById(R.id.iv_dialog_close);
        adContainer = rootView.findViewById(R.id.ll_ad_view);
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerAdapter<>(getActivity(), taskItems);
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new TaskCenterSignDelagate(getActivity(), this, TaskCenterFragment.this));
        adapter.addItemViewDelegate(new TaskBannerDelegate(getActivity(), this, TaskCenterFragment.this));
        adapter.addItemViewDelegate(new TaskGiftSectionDelegate(getActivity(), this, TaskCenterFragment.this));
        adapter.addItemViewDelegate(new TaskCenterShiWanDelagate(getActivity(), this, TaskCenterFragment.this));
        adapter.addItemViewDelegate(new TaskCenterDelegate(getActivity(), this, TaskCenterFragment.this));
        adapter.addItemViewDelegate(new TaskCenterDailyDelegate(getActivity(), this, TaskCenterFragment.this));
        taskRecyclerView.setAdapter(adapter);
        // Listeners and the ad are set up only after the adapter is attached and adContainer has
        // been found above.
        initListener();
        initAd("offer_list_top");
        // Only pull-to-refresh is used; the list has a fixed row count and nothing to page.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Creates the banner only when ADUtil enables the given ad code; any exception is swallowed so
     * the page still works without a banner, and bannerAd stays null unless construction
     * succeeded.
     */
    public final void initAd(String adCode) {
        try {
            if (ADUtil.isShowAdViewByCode(adCode)) {
                AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adCode);
                bannerAd = new BannerADUtil(getActivity(), adContainer);
                bannerAd.initBannerAd(adCode, adListPositionResponse);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Position 3 is the fourth row built by initTaskItems, the TaskCenterItem(4) row; every
     * sign-in follow-up ends up scrolling here.
     */
    public final void scrollToDefaultPosition(RecyclerView recyclerView) {
        scrollToPosition(recyclerView, 3);
    }

    /**
     * Picks one of three strategies by where the target sits relative to the visible rows. Example
     * with first 2, last 5, target 0: smoothScrollToPosition scrolls up to it. With first 0, last
     * 5, target 3: the list scrolls by child 3's top, placing the row at the top. With first 0,
     * last 2, target 3, or any target equal to the last visible row: the deferred path below.
     */
    public final void scrollToPosition(RecyclerView recyclerView, int position) {
        scrollTargetPosition = position;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // 不在可见区域
        if (scrollTargetPosition < firstItem) {
            recyclerView.smoothScrollToPosition(scrollTargetPosition);
        } else if (scrollTargetPosition < lastItem) {
            // A row strictly before the last visible one is laid out as a child, so its top is a
            // valid scroll distance.
            recyclerView.smoothScrollBy(0, recyclerView.getChildAt(scrollTargetPosition - firstItem).getTop());
        } else {
            // Set before the scroll starts so the listener from initListener finishes the
            // alignment once the list goes idle.
            pendingScroll = true;
            recyclerView.smoothScrollToPosition(scrollTargetPosition);
        }
    }

    /**
     * Builds the rows and registers the bus observers; the observers use this fragment as
     * LifecycleOwner, so LiveEventBus stops delivering to them once it is destroyed.
     */
    @Override
    public void lazyInitData() {
        initTaskItems();
        registerEventObservers();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // onSignInListLoaded finishes the refresh animation; without a user id nothing loads, so
        // it ends here.
        if (TextUtils.isEmpty(UserInfoUtils.getUserId())) {
            refreshLayout.finishRefresh();
        }
        refreshAll();
    }

    /**
     * Handles a tap on the popup image: opens its target through JumpHelper, logs a jump event,
     * hides the overlay and reports the close to the server by popid. For a multi-popup entry
     * (getMorePopup() is 1) it removes the entry and shows the next displayable one, or reloads
     * from the server when none remain; a single popup stays in the list, hidden.
     */
    public final void onPopupBgClick(View view) {
        if (popupImageTarget != null) {
            com.bumptech.glide.Glide.with(App.Companion.getInstance()).clear(popupImageTarget);
        }
        // The image target is cleared even when this tap is rejected as a fast repeat.
        if (ClickUtil2.isFastClick(view.getId())) {
            return;
        }
        if (popupList == null || popupList.size() <= 0) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }
        // Guards against a stale popupIndex after removals, for example index 1 in a list shrunk
        // to one entry.
        if (popupList.size() <= popupIndex) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }
        AppPopupResponse popupModel = (AppPopupResponse) popupList.get(popupIndex);
        JumpHelper.jump(getActivity(), popupModel.getProptype(), popupModel.getPopurl(), popupModel.getExtra());
        EventUtils.INSTANCE.postJumpEvent(popupModel.getProptype(), popupModel.getPopid() + "", "Task_popups");
        dialogBgLayout.setVisibility(View.GONE);
        closePopup(popupModel.getPopid());
        // 多弹窗
        if (popupModel.getMorePopup() == 1) {
            popupList.remove(popupIndex);
            if (popupList != null && popupList.size() > 0) {
                showNextPopup();
                return;
            }
            // Removal emptied the list; the new server list replaces it through setPopupList,
            // which ignores an empty result.
            loadAppPopups();
        }
    }

    /**
     * Same flow as onPopupBgClick for the close button, except that the jump happens only when
     * getMustJumpTo() is 1 and no jump event is logged.
     */
    public final void onDialogCloseClick(View view) {
        if (popupImageTarget != null) {
            com.bumptech.glide.Glide.with(App.Companion.getInstance()).clear(popupImageTarget);
        }
        if (ClickUtil2.isFastClick(view.getId())) {
            return;
        }
        if (popupList == null || popupList.size() <= 0) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }
        if (popupList.size() <= popupIndex) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }
        AppPopupResponse popupModel = (AppPopupResponse) popupList.get(popupIndex);
        if (popupModel.getMustJumpTo() == 1) {
            JumpHelper.jump(getActivity(), popupModel.getProptype(), popupModel.getPopurl(), popupModel.getExtra());
        }
        dialogBgLayout.setVisibility(View.GONE);
        closePopup(popupModel.getPopid());
        // 多弹窗
        if (popupModel.getMorePopup() == 1) {
            popupList.remove(popupIndex);
            if (popupList != null && popupList.size() > 0) {
                showNextPopup();
                return;
            }
            loadAppPopups();
        }
    }

    /**
     * Tells the server the popup with this id was closed; the result is not awaited.
     */
    public final void closePopup(String popId) {
        JavaToKotlinNet.INSTANCE.closePopupOperate(popId);
    }

    public final void registerEventObservers() {
        LiveEventBus.get(LiveDataConst.TaskCenterClickMyGold.name()).observe(this, o -> onMyGoldClick(o));
        LiveEventBus.get(LiveDataConst.TaskCenterClickSignInSuccess.name()).observe(this, o -> onSignInSuccess(o));
        LiveEventBus.get(LiveDataConst.TaskCenterSignInEnd.name()).observe(this, o -> onSignInEnd(o));
        // These two keys are plain strings rather than LiveDataConst names, so senders must use
        // exactly the same text.
        LiveEventBus.get("Login_Success").observe(this, o -> onLoginSuccess(o));
        LiveEventBus.get(LiveDataConst.REFRESHCOIN.name()).observe(this, o -> onRefreshCoin(o));
        LiveEventBus.get(LiveDataConst.REFRESHREAD_EARN_POINT.name()).observe(this, o -> onReadEarnPointRefresh(o));
        LiveEventBus.get(LiveDataConst.TASKCENTER_SCROLL_POSITION.name()).observe(this, o -> onScrollPositionChanged(o));
        LiveEventBus.get("invite_and_task_change").observe(this, o -> onInviteTaskChanged(o));
    }

    /**
     * Keeps banner auto-refresh in step with the parent page: it is on only while page 1 is
     * current.
     */
    public final void onInviteTaskChanged(Object o) {
        if (bannerAd != null) {
            bannerAd.setAutoRefreshEnabled(InviteAndTaskFragment.Companion.getPagePos() == 1);
        }
    }

    public final void onReadEarnPointRefresh(Object object) {
        loadReadChallengeDetail();
    }

    /**
     * Non-Integer payloads are ignored; the stored value matters only when it is 5, which
     * loadReadChallengeDetail consumes.
     */
    public final void onScrollPositionChanged(Object object) {
        if (object instanceof Integer) {
            position = (int) object;
        }
    }

    /**
     * Reloads every section once a login has produced a user id.
     */
    public final void onLoginSuccess(Object object) {
        if (!UserInfoUtils.getUserId().isEmpty()) {
            refreshAll();
        }
    }

    /**
     * Only the sign-in list, which also carries the banners, is reloaded on a coin refresh.
     */
    public final void onRefreshCoin(Object object) {
        if (!UserInfoUtils.getUserId().isEmpty()) {
            loadSignInList();
        }
    }

    /**
     * Stores the response for onSignInEnd, then, when it carries a non-empty gold amount, shows
     * the base reward dialog whose deal callback posts TaskCenterSignInEnd. Without gold no dialog
     * appears, so onSignInEnd runs only if another sender posts that event.
     */
    public final void onSignInSuccess(Object object) {
        if (object == null) {
            return;
        }
        // A payload of another type leaves any earlier stored response in place, and the checks
        // below then use it.
        if (object instanceof SignInSuccessfullyResponse) {
            signInSuccessResponse = (SignInSuccessfullyResponse) object;
        }
        if (signInSuccessResponse == null) {
            return;
        }
        if (!TextUtils.isEmpty(signInSuccessResponse.getSignGold())) {
            BaseRewardDialog.Companion.showBaseRewardDialog(getActivity(),
                    false, true, true, null, "sign", signInSuccessResponse.getSignGold(), signInSuccessResponse.getSignExplain(),
                    new RewardCallbackListener(TaskCenterFragment.this));
            // 重新刷新签到列表
            loadSignInList();
            return;
        }
    }

    /**
     * Chooses one follow-up: a chip reward dialog when the chipsMap type is "chips"
     * (case-insensitive), otherwise a direct scroll to row 3 when there is no card name, otherwise
     * a card popup. Both dialogs scroll to row 3 on dismiss through their listeners. The stored
     * response is then cleared, so a second end event only scrolls.
     */
    public final void onSignInEnd(Object object) {
        if (signInSuccessResponse != null) {
            if (signInSuccessResponse.chipsMap != null && "chips".equalsIgnoreCase(signInSuccessResponse.chipsMap.type)) {
                SigninSuccessRewardDialog.showRewardDialog(getActivity(), new RewardPopupDismissListener(TaskCenterFragment.this), signInSuccessResponse.chipsMap);
                // Announces the chip reward on INVITE_CHOUMA with an empty-string payload.
                LiveEventBus.get(LiveDataConst.INVITE_CHOUMA.name()).post("");
            } else if (signInSuccessResponse.getCardMap() == null || TextUtils.isEmpty(signInSuccessResponse.getCardMap().cardName)) {
                scrollToDefaultPosition(taskRecyclerView);
            } else {
                // Back presses and outside taps are disabled, so the card popup closes only from
                // its own controls, and CardPopupDismissListener then scrolls the list.
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .dismissOnBackPressed(Boolean.FALSE)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .setPopupCallback(new CardPopupDismissListener(TaskCenterFragment.this))
                        .asCustom(new CardPopSignInSuccessDialog(getActivity(), signInSuccessResponse))
                        .show();
            }
            // 清空
            signInSuccessResponse = null;
        } else {
            scrollToDefaultPosition(taskRecyclerView);
        }
    }

    /**
     * Opens the app_h5_shourumingxi H5 page only when H5UrlProvider has a menu item for that key.
     */
    public final void onMyGoldClick(Object object) {
        if (H5UrlProvider.getMenuItem("app_h5_shourumingxi") != null) {
            startFragmentActivity(this, H5Activity.Companion.getIntent(getActivity(), H5UrlProvider.getUrl("app_h5_shourumingxi"), "app_h5_shourumingxi"));
        }
    }

    /**
     * Ends the pull-refresh animation on every result, null included, then posts the sign-in data
     * and, when present, its bannerItem list wrapped in FindBannerListResponse on the banner key.
     */
    public final void onSignInListLoaded(SignInListResponse response) {
        refreshLayout.finishRefresh();
        if (response != null) {
            LiveEventBus.get(LiveDataConst.TaskCenterSignIn.name()).post(response);
            List<Banner> bannerList = response.bannerItem;
            if (bannerList != null) {
                FindBannerListResponse bannerListResponse = new FindBannerListResponse(bannerList);
                LiveEventBus.get(LiveDataConst.TaskCenterBannerDate.name()).post(bannerListResponse);
            }
        }
    }

    /**
     * Static accessors like these let the anonymous classes above and the listener classes read
     * and write the fragment's fields.
     */
    public static RelativeLayout getDialogBgLayout(TaskCenterFragment taskCenterFragment) {
        return taskCenterFragment.dialogBgLayout;
    }

    public static ImageView getPopupBgImage(TaskCenterFragment taskCenterFragment) {
        return taskCenterFragment.popupBgImage;
    }

    public static void setPopupIndex(TaskCenterFragment taskCenterFragment, int i) {
        taskCenterFragment.popupIndex = i;
    }

    public static int getPosition(TaskCenterFragment taskCenterFragment) {
        return taskCenterFragment.position;
    }

    public static void setPosition(TaskCenterFragment taskCenterFragment, int i) {
        taskCenterFragment.position = i;
    }

    public static RecyclerView getTaskRecyclerView(TaskCenterFragment taskCenterFragment) {
        return taskCenterFragment.taskRecyclerView;
    }

    public static void scrollToTaskPosition(TaskCenterFragment taskCenterFragment, RecyclerView recyclerView) {
        taskCenterFragment.scrollToDefaultPosition(recyclerView);
    }

    /**
     * Starts the activity from the given fragment after writing a debug log line; a null intent is
     * ignored.
     */
    public static void startFragmentActivity(Fragment receiver, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        receiver.startActivity(intent);
    }

    public static int getScrollTargetPosition(TaskCenterFragment taskCenterFragment) {
        return taskCenterFragment.scrollTargetPosition;
    }

    /**
     * Together with isPendingScroll, gives outside access to the deferred-scroll flag that the
     * idle-scroll listener consumes.
     */
    public static void setPendingScroll(TaskCenterFragment taskCenterFragment, boolean pendingScroll) {
        taskCenterFragment.pendingScroll = pendingScroll;
    }

    public static boolean isPendingScroll(TaskCenterFragment taskCenterFragment) {
        return taskCenterFragment.pendingScroll;
    }

}
