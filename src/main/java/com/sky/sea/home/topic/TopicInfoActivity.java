/*
 * Drives a topic detail screen: a topic header, a paged list of posts sorted hot or new, an
 * optional vote panel and a reading-reward progress ring. onCreate reads the topic and article ids
 * from the intent, builds the views and sends requests through TopicInfoPresenter. The results
 * come back through the TopicDetailCallback methods, which fill the header, list and vote views.
 * The detail response also supplies the thresholds that gate scrolledToDo and setProgress; these
 * grow the ring step by step and append a RecordInfo per step to BrowserRecordStore. When the ring
 * reaches MAXValue a chest appears, and tapping the drag view sends the stored records through
 * getArticleValidReadReward. Ring progress is kept in SharedPrefs under "award_progress" and
 * reloaded on create and restart, while mHandler and mTimer schedule the tip bubbles beside the
 * drag view.
 */
package com.sky.sea.home.topic;

import delegate.ArticleChatFooterDelegate;
import delegate.TopicOpinionArticleDelegate;
import delegate.TopicArticleDelegate;
import delegate.TopicVoteDelegate;

import presenter.TopicInfoPresenter;

import session.UserSession;

import login.LoginNavigator;
import helper.FloatingTipHelper;

import reward.ReadRewardState;

import device.DeviceUtils;
import network.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.ninegrid.ImageLoad;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.IProgressMaxListener;
import com.sky.sea.callback.IRedTipDismisListener;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.request.ArticleValidReadRewardRequest;
import com.sky.sea.net.request.CancelHuatiVoteRequest;
import com.sky.sea.net.request.CommitHuatiVoteRequest;
import com.sky.sea.net.request.EventLogRequest;
import com.sky.sea.net.request.GetArticleTopicDetailRequest;
import com.sky.sea.net.request.GetHuatiVoteInfoRequest;
import com.sky.sea.net.request.GetTopicHotDiscussListlRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.request.SaveAttentionTopicRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;
import com.sky.sea.net.response.ReadTaskRecordResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ArticleNavigator;
import com.sky.sea.util.BrowserRecordStore;
import com.jalvilia.util.SoundPlayer;
import com.sky.sea.util.dialog.ReadRewardVideGoldDialog;
import com.sky.sea.util.dialog.TopicCancelVoteDialog;
import com.sky.sea.util.LayoutUtil;
import com.sky.sea.util.DateUtil;
import com.sky.sea.util.AppConfig;
import util.ScreenUtil;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ImageLoader;
import com.sky.sea.util.ReadTaskUtil;
import com.sky.sea.util.view.NoScrollRecyclerView;
import com.jalvilia.widget.ResizableImageView;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShareView;
import com.sky.sea.weight.ShowTipTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultLoadMoreView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import titlebar.TitleBarHolder;

import pk.TopicPkView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import widget.EmptyStateView;

import listener.TopicDetailCallback;

import loading.LoadingDialog;

import http.HttpRequestSender;
import http.ResponseParser;

import prefs.SharedPrefs;
import common.AppLogger;

import event.AppDataHolder;
import event.EventKey;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lxj.xpopup.XPopup;

import com.google.gson.GsonBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 话题详情页
 */
public class TopicInfoActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, TopicDetailCallback
        , ITopicItemOnClick, SensorEventListener, IProgressMaxListener
        , IRedTipDismisListener {
    /**
     * Intent extra keys read in onCreate. At least one of the two values must be non-empty for the
     * screen to load anything.
     */
    public static final String TOPICID = "topicId";
    public static final String ARTICLEID = "articleId";

    /**
     * Message codes for mHandler. setShowText sends its own code 3000 ms after a tip appears, and
     * every tip here passes HIDE_SCROLL, so each tip hides itself after three seconds.
     */
    public final int SHOW_SCROLL = 8;
    public final int HIDE_SCROLL = 9;
    public final int SHOW_TIMEOUT = 10;
    public final int SHOW_LOGIN = 15;
    public final int SHOW_CLICK_COLLECT = 16;

    /**
     * Built in initTitle. Its right text is the publish entry, and getTopicDetailSuccess shows or
     * hides it from the viewpoint flag.
     */
    private TitleBarHolder title;
    @ViewInject(R.id.mainappbar)
    public AppBarLayout mainappbar;
    @ViewInject(R.id.roundProgress)
    public ReadGroupProgressView roundProgress;//计数器
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    ////////////header
    public TextView tv_topic_title, tv_topic_content;
    public TextView tv_topic_read_count, tv_topic_comment_count, tv_join_usernum;
    public ResizableImageView iv_backdrop;
    public TextView tv_topic_follow;
    public RelativeLayout rl_topic_gold;
    private ShareView share_view;
    /**
     * Filled once from cached JSON in initShareInfo and handed to share_view, which initAllView
     * keeps hidden.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();


    private TopicOpinionArticleDelegate topicUserOpinionArticleDelagate;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list of adapter. It holds TopicHotDiscussListResponse posts or, when the topic has
     * no posts, only commentFootBean. Every handler that reads it checks instanceof before
     * casting, so the footer entry is skipped.
     */
    private List data = new ArrayList<>();
    private TopicArticleDelegate topicArticleDelagate;
    /**
     * Paging cursor. The empty string asks for the first page, and each list response with a
     * non-empty page time replaces it so onLoadMore continues after the last item. pageSize stays
     * "10" for every request.
     */
    private String pageTime = "";
    private String pageSize = "10";
    private TextView tv_best_hot, tv_best_new;
    //投票
    private RelativeLayout rl_vote_top;
    private TopicVoteDelegate topicVoteDelagate;
    /**
     * Options shown in srv_vote_list. It is filled only for the "M2O" vote style, so the vote and
     * cancel handlers index into it with positions from that list.
     */
    private List<GetHuatiVoteInfoResponse.VoteOptionItem> votedata = new ArrayList<>();
    private BaseRecyclerAdapter voteAdapter;
    private TextView tv_vote_title, tv_user_joined;
    private NoScrollRecyclerView srv_vote_list;
    private LinearLayout mLlytPkView;
    private TopicPkView mPKView;

    /**
     * Either HOT or NEW. It is sent with every list request and changed only by the two sort tabs
     * in onClick.
     */
    private String postType = HOT;

    private TopicInfoPresenter presenter;

    private String topicID;
    private String articleID;

    /**
     * Null until the first detail response arrives. Publish, follow, join, scroll progress and the
     * PK view all check it before acting.
     */
    private GetArticleTopicDetailResponse mResponse;
    private GetHuatiVoteInfoResponse voteInfoResponse;
    /**
     * A single record instance that scrolledToDo and onSensorChanged fill with scroll, open-flag
     * and gyroscope fields. setProgress stamps it with the article id and time, appends it to the
     * stored list and then calls cleanDate on it.
     */
    private RecordInfo recordInfo = new RecordInfo();
    /**
     * Time of the last counted progress step. ScrollIdleTask also measures idle time from it.
     */
    public long awardTime;
    /**
     * Creation time of the screen. scrolledToDo stops counting once more than mSecondthresold
     * seconds have passed since it.
     */
    public long openTime;

    /**
     * Set true once a detail response is handled. It is set false again while a post-login detail
     * request is in flight, which pauses scroll progress and idle tips.
     */
    public boolean isLoadFinish = false;//是否加载完成
    /**
     * Lets the first non-zero scroll after opening count without waiting mTurnprogress seconds.
     * The first counted step clears it.
     */
    public boolean isFristOpen = false;//是否重新打开
    /**
     * Steps needed to fill the ring, taken from the detail response. turnonce is 100 divided by
     * it: 7 gives 14 per step, so seven steps reach 98 and the eighth passes 100.
     */
    private int mSlidethresold = 0;
    /**
     * Minimum seconds between counted steps, and also the duration of each ring animation. It is
     * static, so every instance of this screen shares the value. onCreate resets it to 0, which
     * blocks progress until the detail response supplies it.
     */
    public static int mTurnprogress;//距离上次升级时间
    private int turnonce;//每次升级的比例
    private int startProgress;//开始升级进度
    /**
     * Mirrors the ring value and is used to compute the next step. onCreate and onRestart restore
     * it from "award_progress".
     */
    private int mProgress = 0;//百分比进度
    /**
     * Seconds after opening during which scrolling still counts; SHOW_TIMEOUT fires after the same
     * delay. It is static like mTurnprogress.
     */
    public static int mSecondthresold;//浏览停留时间
    public final int MAXValue = 100;
    /**
     * Throttles onProgressMaxListener to one handling per mTurnprogress seconds.
     */
    private long lastupLoadTime;//最后一次上报时间
    /**
     * True between onResume and onPause. The reward floating tip is shown only while this is true.
     */
    private boolean isFront = false;//是否在前台

    /**
     * Placeholder item shown as the chat footer when the topic has no posts. initData creates it,
     * and the list handlers add it or remove it after checking data.contains.
     */
    private CommentFootBean commentFootBean;
    /**
     * Kept so the list can reattach load-more after it was detached for the empty state.
     */
    private SwipeRecyclerView.LoadMoreListener loadMoreListener;
    private DefaultLoadMoreView loadMoreView;

    private static final String HOT = "hot";
    private static final String NEW = "new";


    /**
     * Runs ScrollIdleTask. onDestroy cancels it, and so does a topic without reward.
     * java.util.Timer throws IllegalStateException when a task is scheduled on a cancelled timer,
     * and the try around schedule swallows that exception.
     */
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;
    /**
     * Created on the main thread while the activity is constructed, so messages posted from
     * ScrollIdleTask's timer thread are handled on the UI thread, where the tip views can be
     * touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_SCROLL:
                    // The scroll tip appears only while no chest is waiting to be collected.
                    if (!roundProgress.isChestOpen()) {
                        setShowText(getString(R.string.try_scroll), tv_words, HIDE_SCROLL);
                    }

                    break;
                case HIDE_SCROLL:
                    hideText(tv_words);
                    break;
                case SHOW_LOGIN:
                    setShowText(getString(R.string.read_only), tv_words, HIDE_SCROLL);
                    break;
                case SHOW_CLICK_COLLECT:
                    // The collect tip appears only while the chest is open.
                    if (roundProgress.isChestOpen()) {
                        setShowText(getString(R.string.click_to_collect), tv_words, HIDE_SCROLL);
                    }
                    break;
                case SHOW_TIMEOUT:
                    // Timeout cancels the idle task so no scroll tip comes back. It hides the
                    // current tip, then shows the try-another-read tip.
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        tv_words.setVisibility(View.GONE);
                    }
                    setShowText(getString(R.string.try_another_read), tv_words, HIDE_SCROLL);
                    break;
            }
        }
    };
    private EmptyStateView emptyView;


    /**
     * Registers the shared nine-grid image loader through MainApplication only when none is
     * registered yet. This ensures it exists before the post delegates show image grids.
     */
    private void initNineGridViewImageLoad() {
        if (ImageLoad.getImageLoader() == null) {
            MainApplication.initNineGridViewImageLoad();
        }
    }


    /**
     * The back button finishes the screen. Publish needs a logged-in user, and it opens
     * AddTopicArticleActivity only after topicID and the detail title are known; until then a tap
     * does nothing.
     */
    private void initTitle() {
        title = new TitleBarHolder(this);
        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.backButton.setImageResource(R.drawable.back);
        title.backButton.setVisibility(View.VISIBLE);
        title.rightIcon.setVisibility(View.INVISIBLE);
        title.rightText.setText(R.string.publish);
        title.rightText.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
        title.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().show(TopicInfoActivity.this);
                } else {
                    if (!TextUtils.isEmpty(topicID) && mResponse != null) {
                        startActivity(AddTopicArticleActivity.getIntent(TopicInfoActivity.this, topicID, mResponse.getTopicTitle()));
                    }
                }

            }
        });
    }

    /**
     * Puts its argument under ARTICLEID, not TOPICID. onCreate then gets an empty topicID, and the
     * topic id is learned from the detail response in getTopicDetailSuccess.
     */
    public static Intent getIntent(Context context, String topicID) {
        Intent intent = new Intent(context, TopicInfoActivity.class);
        intent.putExtra(ARTICLEID, topicID);
        return intent;
    }

    /**
     * With the topic id set, initData requests the list and vote info right away instead of
     * waiting for the detail.
     */
    public static Intent getIntent(Context context, String topicID, String articleID) {
        Intent intent = new Intent(context, TopicInfoActivity.class);
        intent.putExtra(TOPICID, topicID);
        intent.putExtra(ARTICLEID, articleID);
        return intent;
    }

    /**
     * The call order matters: view injection comes before any view use, the presenter before
     * initData, and initListener after initAllView because it uses adapter. finish() does not end
     * this method, so setup still runs when both ids are empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_info_layout);
        ViewUtils.inject(this);

        EventBus.getDefault().register(this);
        ReadRewardState.hasNetworkTip = true;
        mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("Home_topic_details"));
        presenter = new TopicInfoPresenter(this);

        topicID = getIntent().getStringExtra(TOPICID);
        articleID = getIntent().getStringExtra(ARTICLEID);
        if (TextUtils.isEmpty(topicID) && TextUtils.isEmpty(articleID)) {
            finish();
        }
        initNineGridViewImageLoad();
        initTitle();
        initAllView();
        initListener();

        initData();
        initObserver();
        initGyroSensor();
        isFristOpen = true;
        isLoadFinish = false;
        mTurnprogress = 0;
        // Continues from the progress value saved by this screen or another screen under the same
        // key.
        mProgress = SharedPrefs.getInt("award_progress", 0);
        roundProgress.setProgressByInit(mProgress);
        // Both timestamps start now. scrolledToDo compares elapsed time against each of them.
        awardTime = System.currentTimeMillis();
        openTime = System.currentTimeMillis();
        initShareInfo();

    }

    /**
     * Reads cached share entries under "GetArticleShareInfo". With no cache or an empty parsed
     * list, the view gets an empty list.
     */
    private void initShareInfo() {
        String temp = SharedPrefs.getString("GetArticleShareInfo", "");
        if (!temp.isEmpty()) {
            List<GetShareInfoResponse> list = GetShareInfoResponse.getclazz2(temp);
            if (list != null && list.size() > 0) {
                shareInfoResponseList.addAll(list);
            }
        }
        share_view.setTopLineVisible(false);
        share_view.setData(shareInfoResponseList);
    }

    /**
     * 点击事件的处理
     *
     * @param view
     */
    @OnClick({R.id.tv_best_new, R.id.tv_best_hot})
    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_topic_follow:

                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().show(this);
                } else {
                    mAnalytics.logEvent("Home_topic_details", MainApplication.getAnalyticsBundle("home_topic_details_follow"));
                    // Toggles the follow state: it sends "0" when the current state is "1",
                    // otherwise "1". saveAttentionTopicSuccess then stores the returned status.
                    if (mResponse != null) {
                        presenter.saveAttentionTopic(new SaveAttentionTopicRequest(mResponse.getTopicId(), "1".equals(mResponse.getIsAttentiond()) ? "0" : "1"));
                    }

                }
                break;

            case R.id.rl_topic_gold:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().show(this);
                } else {
                    if (!TextUtils.isEmpty(topicID) && mResponse != null) {
                        mAnalytics.logEvent("Home_topic_details", MainApplication.getAnalyticsBundle("home_topic_details_join"));
                        startActivity(AddTopicArticleActivity.getIntent(this, topicID, mResponse.getTopicTitle()));
                    }
                }

                break;

            // Tapping the active tab again does nothing. Switching clears the list first so
            // old-order posts disappear, and autoRefresh triggers onRefresh, which asks for the
            // first page with the new postType.
            case R.id.tv_best_hot:
                if (postType.equals(HOT)) {
                    return;
                }
                postType = HOT;
                tv_best_hot.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
                tv_best_new.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
                if (topicUserOpinionArticleDelagate != null) {
                    topicUserOpinionArticleDelagate.setSortByNew(false);
                }
                data.clear();
                adapter.notifyDataSetChanged();
                srl.autoRefresh();
                break;
            case R.id.tv_best_new:
                if (postType.equals(NEW)) {
                    return;
                }
                postType = NEW;
                tv_best_hot.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
                tv_best_new.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
                if (topicUserOpinionArticleDelagate != null) {
                    topicUserOpinionArticleDelagate.setSortByNew(true);
                }
                data.clear();
                adapter.notifyDataSetChanged();
                srl.autoRefresh();
                break;
        }
    }

    /**
     * The detail is always requested, while the list and vote info need topicID. When only an
     * article id is known, getTopicDetailSuccess sends those two requests after it learns the
     * topic id.
     */
    private void initData() {
        commentFootBean = new CommentFootBean();
        presenter.getArticleTopicDetail(new GetArticleTopicDetailRequest(topicID, articleID));
        if (!TextUtils.isEmpty(topicID)) {
            pageTime = "";
            presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize, postType), false);
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
        }
    }

    /**
     * Sets up refresh, the empty view, the post list with its three item delegates and load-more
     * footer, the vote list, the header views and the drag view's starting position.
     */
    private void initAllView() {

        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);

        emptyView = new EmptyStateView(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        emptyView.init();
        fl_article_list.addView(emptyView.getView());
        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        // 修改item变化刷新动画为非闪烁
        RecyclerView.ItemAnimator animator = srv_article_list.getItemAnimator();
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) animator;
        itemAnimator.setSupportsChangeAnimations(false);

        adapter = new BaseRecyclerAdapter(this, data);
        adapter.setHasStableIds(true);
        topicArticleDelagate = new TopicArticleDelegate<>(this, topicID, this);
        topicUserOpinionArticleDelagate = new TopicOpinionArticleDelegate<>(this, topicID, this);
        adapter.addItemViewDelegate(topicArticleDelagate);
        adapter.addItemViewDelegate(topicUserOpinionArticleDelagate);
        adapter.addItemViewDelegate(new ArticleChatFooterDelegate(this, true));
        srv_article_list.setAdapter(adapter);
        srv_article_list.addFooterView(loadMoreView = new DefaultLoadMoreView(this));
        srv_article_list.setLoadMoreView(loadMoreView);
        // Setting DefaultItemAnimator replaces the animator configured above, so change animations
        // are turned off again on the new one.
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemAnimator newAnimator = srv_article_list.getItemAnimator();
        SimpleItemAnimator newSimpleAnimator = (SimpleItemAnimator) newAnimator;
        newSimpleAnimator.setSupportsChangeAnimations(false);
        //vote
        rl_vote_top = (RelativeLayout) findViewById(R.id.rl_vote_top);
        tv_best_new = (TextView) findViewById(R.id.tv_best_new);
        tv_best_hot = (TextView) findViewById(R.id.tv_best_hot);
        tv_vote_title = (TextView) findViewById(R.id.tv_vote_title);
        tv_user_joined = (TextView) findViewById(R.id.tv_user_joined);
        srv_vote_list = (NoScrollRecyclerView) findViewById(R.id.srv_vote_list);
        mLlytPkView = (LinearLayout) findViewById(R.id.llyt_vote);

        //话题header
        tv_topic_title = (TextView) findViewById(R.id.tv_topic_title);
        tv_topic_content = (TextView) findViewById(R.id.tv_topic_content);
        tv_topic_follow = (TextView) findViewById(R.id.tv_topic_follow);
        tv_topic_follow.setOnClickListener(this);
        tv_topic_read_count = (TextView) findViewById(R.id.tv_topic_read_count);
        tv_topic_comment_count = (TextView) findViewById(R.id.tv_topic_comment_count);
        tv_join_usernum = (TextView) findViewById(R.id.tv_join_usernum);
        iv_backdrop = (ResizableImageView) findViewById(R.id.iv_backdrop);
        rl_topic_gold = (RelativeLayout) findViewById(R.id.rl_topic_gold);

        share_view = (ShareView) findViewById(R.id.share_view);
        share_view.setVisibility(View.GONE);


        rl_topic_gold.setOnClickListener(this);

        /////////////////////////////vote相关
        srv_vote_list.setLayoutManager(new LinearLayoutManager(this));
        voteAdapter = new BaseRecyclerAdapter(this, votedata);
        // voteInfoResponse is still null at this point. getHuatiVoteInfoSuccess later passes the
        // loaded one through setVoteInfo.
        topicVoteDelagate = new TopicVoteDelegate(this, topicID, this, voteInfoResponse);
        voteAdapter.addItemViewDelegate(topicVoteDelagate);
        srv_vote_list.setAdapter(voteAdapter);

        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }

        // Starting spot of the drag view: 10dp from the left, with a vertical position 250dp above
        // the screen bottom passed through LayoutUtil.clamp with the 10dp top value. For example,
        // a 2000 px screen where 250dp is 750 px gives y = 1250 before clamping.
        int dragLeft = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int dragTop = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int y = screenHeight - getResources().getDimensionPixelSize(R.dimen.dp_250);
        int clampValue = LayoutUtil.clamp(dragTop, y);
        dragView.setPosition(dragLeft, clampValue, 0, 0);
    }

    @Override
    public void showLoading(String content) {
        LoadingDialog.show(this, content);
    }

    /**
     * Runs on the Timer thread every delayedTime seconds after a logged-in reward topic loads. It
     * posts SHOW_SCROLL instead of touching views. For example: the detail arrives at 1 s, so the
     * runs fall at 10, 19 and 28 s. With awardTime at 0 the 10 s run shows the tip; after a step
     * at 12 s, the 19 s run is skipped (7 s idle) and the 28 s run shows it again.
     */
    public class ScrollIdleTask extends TimerTask {
        @Override
        public void run() {
            if (isLoadFinish && mResponse != null) {
                if (System.currentTimeMillis() - awardTime > delayedTime * 1000) {
                    mHandler.sendEmptyMessage(SHOW_SCROLL);
                }
            }
        }
    }

    private void initListener() {

        // Drag view tap. With no user it opens login. With the chest open, the ring and stored
        // progress are reset to 0 before the claim is sent, so one full ring yields one claim.
        // Otherwise it opens the reward rule page when that config exists.
        dragView.setOnDragViewClickListener(view -> {
            if (UserSession.getUserId().isEmpty() || UserSession.getUserId() == null || UserSession.getUserId().equals("null")) {
                new LoginNavigator().show(TopicInfoActivity.this);
            } else {
                if (roundProgress.isChestOpen()) {
                    roundProgress.setProgress(0);
                    mProgress = 0;
                    SharedPrefs.putInt("award_progress", 0);
                    getArticleValidReadReward();
                }else{
                    if (AppConfig.getConfig("app_h5_read_reward_gold_rule") != null) {
                        startActivity(TaskContreActivity.getIntent(this, AppConfig.getConfig("app_h5_read_reward_gold_rule").getLinkurl(), "app_h5_read_reward_gold_rule", "0"));
                    }
                }
            }
        });


        //拖动的时候隐藏提示文字
        dragView.setOnDragViewTouchDownListener(view -> {
            if (mHandler.hasMessages(HIDE_SCROLL)) {
                mHandler.removeMessages(HIDE_SCROLL);
            }
            if (mHiddenAction != null) {
                mHiddenAction.cancel();

            }
            if (mShowAction != null) {
                mShowAction.cancel();
            }
            tv_words.setVisibility(View.GONE);
        });
        roundProgress.setProgressMaxListener(this);

        // oldY starts at 0, so the first callback only stores the offset, and a repeated offset is
        // ignored. A step counts only while the bar is partly collapsed (negative offset smaller
        // in size than the total scroll range) on a reward topic. The offset itself is passed as
        // the scroll text.
        mainappbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (oldY == verticalOffset || oldY == 0) {
                    oldY = verticalOffset;
                    return;
                }
                oldY = verticalOffset;
                //往上滑
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() && verticalOffset < 0) {
                    if (mResponse != null && !TextUtils.isEmpty(mResponse.getTopicCircleState()) && "1".equals(mResponse.getTopicCircleState())) {
                        scrolledToDo("" + verticalOffset);
                    }
                }
            }
        });
        srv_article_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mResponse != null && !TextUtils.isEmpty(mResponse.getTopicCircleState()) && "1".equals(mResponse.getTopicCircleState())) {
                    scrolledToDo("" + dy);
                }
            }
        });


        srv_article_list.setLoadMoreListener(loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (data != null && data.size() > 0) {
                    presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, pageTime, pageSize, postType), true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }

            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                position = position - srv_article_list.getHeaderCount();
                position = position < 0 ? 0 : position;
                if (data.size() > position) {
                    Object objTemp = data.get(position);
                    if (objTemp instanceof TopicHotDiscussListResponse) {
                        TopicHotDiscussListResponse item = (TopicHotDiscussListResponse) objTemp;
                        if (!TextUtils.isEmpty(item.getType())) {
                            if (item.getType().equals("30")) {//帖主论
                                startActivity(TopicUserOpinionChatActivity.getIntent(TopicInfoActivity.this, topicID, item.getArticleId(), true));
                            } else {
                                ArticleNavigator.open(TopicInfoActivity.this, item.getArticleId(), topicID);
                            }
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


    /**
     * The observers are tied to this activity's lifecycle. After an upload succeeds, the list is
     * shown sorted new: it is refreshed if already on new, otherwise switched through performClick
     * on the new tab, which also refreshes.
     */
    private void initObserver() {

        AppDataHolder.Access eventBusSource = AppDataHolder.articleEventCenter;
        eventBusSource.getEvents()
                .getEvent(EventKey.AppUserUploadArticleSuccess)
                .observe(this, object -> {
                    if (postType.equals(NEW)) {
                        onRefresh(srl);
                    } else {
                        tv_best_new.performClick();
                    }
                });
        eventBusSource.getEvents()
                .getEvent(EventKey.ShieldPost)
                .observe(this, object -> {
                    if (object == null) {
                        return;
                    }
                    if (!(object instanceof String)) {
                        return;
                    }

                    // Only the first post whose article id matches is removed.
                    // notifyItemRangeChanged after the removal rebinds the following rows whose
                    // positions shifted. If nothing remains, autoRefresh reloads the first page.
                    String deletePostID = (String) object;
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i) instanceof TopicHotDiscussListResponse) {
                                if (TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(i)).getArticleId())) {
                                    continue;
                                }
                                if (deletePostID.equals(((TopicHotDiscussListResponse) data.get(i)).getArticleId())) {
                                    if (adapter != null) {
                                        data.remove(i);
                                        adapter.notifyItemRemoved(i);
                                        adapter.notifyItemRangeChanged(i, data.size());
                                    }
                                    break;
                                }
                            }
                        }
                        if (data.size() <= 0) {
                            srl.autoRefresh();
                        }
                    }

                });

        eventBusSource.getEvents()
                .getEvent(EventKey.ShieldPostUser)
                .observe(this, object -> {
                    if (object == null) {
                        return;
                    }
                    if (!(object instanceof String)) {
                        return;
                    }

                    // Removes every post by the given author. Each index is notified before
                    // it.remove, so it matches the list as it is at that moment. For example, with
                    // posts at 2 and 5, the removal at 2 makes the former 5 index 4 when it is
                    // notified. A final notifyDataSetChanged resyncs the adapter once anything was
                    // removed, and an emptied list triggers a reload.
                    String deletePostUserID = (String) object;
                    int removePos = -1;
                    if (data != null && data.size() > 0) {

                        for (Iterator<Object> it = data.iterator(); it.hasNext(); ) {
                            Object next = it.next();
                            if (next instanceof TopicHotDiscussListResponse) {
                                TopicHotDiscussListResponse itemTemp = (TopicHotDiscussListResponse) next;
                                if (!TextUtils.isEmpty(itemTemp.getAuthonId())) {
                                    if (deletePostUserID.equals(itemTemp.getAuthonId())) {
                                        if (removePos == -1) {
                                            removePos = data.indexOf(next);
                                        }
                                        adapter.notifyItemRemoved(data.indexOf(next));
                                        it.remove();
                                    }
                                }
                            }
                        }
                        if (removePos != -1) {
                            adapter.notifyDataSetChanged();
                        }

                        if (data.size() <= 0) {
                            srl.autoRefresh();
                        }
                    }
                });
    }

    /**
     * gyroSensor is null on devices without a gyroscope. Screen sizes are computed lazily and
     * cached.
     */
    private Sensor gyroSensor;
    private SensorManager sensorManager;
    private int screenHeight;
    private int screenWidth;

    /**
     * 初始化陀螺仪
     */
    private void initGyroSensor() {
        // Without a gyroscope, records carry a fixed marker text. The listener is registered
        // elsewhere only when the sensor exists.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroSensor == null) {
            recordInfo.setGyroSensor("无陀螺仪");
        }
    }

    /**
     * Each reading is written into recordInfo as x|y|z. The first reading with any non-zero axis
     * is kept and the listener unregistered; all-zero readings keep it registered. onResume and
     * every counted step register it again for a fresh value.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent != null && sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            recordInfo.setGyroSensor(sensorEvent.values[0] + "|" + sensorEvent.values[1] + "|" + sensorEvent.values[2]);

            if (sensorEvent.values[0] != 0 || (double) sensorEvent.values[1] != 0.0 || (double) sensorEvent.values[2] != 0.0) {
                recordInfo.setGyroSensor(sensorEvent.values[0] + "|" + sensorEvent.values[1] + "|" + sensorEvent.values[2]);
                sensorManager.unregisterListener(this);
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Teardown: the list is emptied, the sensor listener removed, and the idle task and timer
     * cancelled. All pending tip messages are dropped so no handler touches views after destroy,
     * and the EventBus registration from onCreate is undone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        roundProgress.startBarAnimation();
        //adapt删除
        data.clear();
        adapter.notifyDataSetChanged();
        //注销感应器
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Also ends the pull-to-refresh indicator started by a pull or by autoRefresh.
     */
    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        srl.finishRefresh();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showToast(TopicInfoActivity.this, msg);
    }

    /**
     * Created once and reused. Each call rebinds it and re-adds it as the only child of
     * mLlytPkView. It dereferences both voteInfoResponse and mResponse, and both callers check
     * them first.
     */
    private void initPkView() {
        if (mPKView == null) {
            mPKView = new TopicPkView(this);
            mPKView.init();
        }
        mPKView.bindData(voteInfoResponse, mResponse.getTopicTitle(), mResponse.getTopicId(), articleID);
        mLlytPkView.removeAllViews();
        mLlytPkView.addView(mPKView);
    }

    /**
     * Ignored after destroy. It stores the response, updates the read task bar, marks loading
     * finished and reads the progress thresholds before updating the header.
     */
    @Override
    public void getTopicDetailSuccess(GetArticleTopicDetailResponse response) {
        if (isDestroyed()) {
            return;
        }
        if (response != null) {
            mResponse = response;
            initReadTaskView(response);
            isLoadFinish = true;
            // Each threshold is parsed only when non-empty, so a blank keeps the earlier value.
            // Integer.valueOf throws NumberFormatException on non-numeric text.
            if (!TextUtils.isEmpty(mResponse.getSlidethresold())) {
                mSlidethresold = Integer.valueOf(mResponse.getSlidethresold());
            }
            if (!TextUtils.isEmpty(mResponse.getTurnprogress())) {
                mTurnprogress = Integer.valueOf(mResponse.getTurnprogress());
            }
            if (!TextUtils.isEmpty(mResponse.getSecondthresold())) {
                mSecondthresold = Integer.valueOf(mResponse.getSecondthresold());
            }
            // Integer division: 3 steps gives 33, so three steps reach 99 and a fourth is needed.
            // A zero threshold leaves turnonce at its previous value.
            if (mSlidethresold > 0) {
                turnonce = 100 / mSlidethresold;

            }
            // On a reward topic the drag view is shown. The idle task is scheduled only when a
            // user is present and no task exists yet; in any other case the login tip is sent. Any
            // pending SHOW_TIMEOUT is replaced, so only one is queued; for example, 120 schedules
            // it 120000 ms after this response.
            if (!TextUtils.isEmpty(response.getTopicCircleState()) && "1".equals(response.getTopicCircleState())) {
                dragView.setVisibility(View.VISIBLE);
                if (UserSession.getUserId() != null && !UserSession.getUserId().isEmpty() && mTimerTask == null) {
                    mTimerTask = new ScrollIdleTask();
                    try {
                        mTimer.schedule(mTimerTask, delayedTime * 1000, delayedTime * 1000);
                    } catch (Exception e) {

                    }
                } else {
                    mHandler.sendEmptyMessage(SHOW_LOGIN);
                }
                if (mSecondthresold > 0) {
                    if (mHandler.hasMessages(SHOW_TIMEOUT)) {
                        mHandler.removeMessages(SHOW_TIMEOUT);
                    }
                    mHandler.sendEmptyMessageDelayed(SHOW_TIMEOUT, mSecondthresold * 1000);

                }
            } else {
                // On a topic without reward the drag view is hidden and the timer is cancelled for
                // good.
                dragView.setVisibility(View.INVISIBLE);
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }

            // "1" shows both publish and join; any other value, or none, hides both.
            if (!TextUtils.isEmpty(response.getIsAllowViewpoint())) {
                if ("1".equals(response.getIsAllowViewpoint())) {
                    title.rightText.setVisibility(View.VISIBLE);
                    rl_topic_gold.setVisibility(View.VISIBLE);
                } else {
                    title.rightText.setVisibility(View.GONE);
                    rl_topic_gold.setVisibility(View.GONE);
                }
            } else {
                title.rightText.setVisibility(View.GONE);
                rl_topic_gold.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(response.getTopicTitle())) {
                tv_topic_title.setText("#" + response.getTopicTitle() + "#");
                title.titleText.setText(response.getTopicTitle());
            }
            if (!TextUtils.isEmpty(response.getTopicIntro())) {
                tv_topic_content.setText(response.getTopicIntro());
            }
            if (!TextUtils.isEmpty(response.getReadNum())) {
                tv_topic_read_count.setText(response.getReadNum());
            }
            if (!TextUtils.isEmpty(response.getCommentNum())) {
                tv_topic_comment_count.setText(response.getCommentNum());
            }
            if (!TextUtils.isEmpty(response.getJoinUserNum())) {
                // The joined count falls back to "0" when missing.
                tv_join_usernum.setText(getString(R.string.has_users_joined, response.getJoinUserNum()));
            } else {
                tv_join_usernum.setText(getString(R.string.has_users_joined, "0"));
            }
            // The placeholder, error and fallback images for the backdrop are set before loading
            // it.
            ImageLoader.setDefaultImages(R.mipmap.default_topic_bg, R.mipmap.default_topic_bg, R.mipmap.default_topic_bg);
            ImageLoader.loadImage(this, response.getTopicImage(), iv_backdrop);

            if ("1".equals(response.getIsAttentiond())) {
                tv_topic_follow.setText(R.string.followed);
                tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_topic_follow.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999));
            } else {
                tv_topic_follow.setText(R.string.follow);
                tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_auth_add), null, null, null);
                tv_topic_follow.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
            }

            // Vote info can arrive before the detail; in that case getHuatiVoteInfoSuccess
            // returned early and the PK view is built here.
            if (voteInfoResponse != null && voteInfoResponse.getVoteOption() != null && voteInfoResponse.getVoteOption().size() >= 2
                    && !"M2O".equals(voteInfoResponse.getVoteStyle())) {
                initPkView();
            }

            // Runs only when the screen was opened by article id. Once the topic id is known, it
            // is pushed to the delegates and the first page and vote info are requested. Later
            // detail responses skip this block because topicID is no longer empty.
            if (TextUtils.isEmpty(topicID) && !TextUtils.isEmpty(response.getTopicId())) {
                topicID = response.getTopicId();
                if (topicArticleDelagate != null) {
                    topicArticleDelagate.setTopicId(topicID);
                }
                if (topicUserOpinionArticleDelagate != null) {
                    topicUserOpinionArticleDelagate.setTopicId(topicID);
                }
                if (topicVoteDelagate != null) {
                    topicVoteDelagate.setTopicId(topicID);
                }
                pageTime = "";
                presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize, postType), false);
                presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
            }

        }
    }

    /**
     * Ignored after destroy. Any response, even an empty one, switches the empty view to content.
     */
    @Override
    public void getTopicHotDiscussListSuccess(GetTopicHotDiscussListResponse response, boolean isLoadmore) {
        if (isDestroyed()) {
            return;
        }
        if (response != null) {
            emptyView.showContent();
            // The cursor is kept when the response has no page time.
            if (!TextUtils.isEmpty(response.getPageTime())) {
                pageTime = response.getPageTime();
            }

            if (response.getArticleList() != null && response.getArticleList().size() > 0) {
                // Leaving the empty state: the footer bean is removed and the load-more view,
                // auto-load and listener are restored.
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                    srv_article_list.setLoadMoreView(loadMoreView);
                    srv_article_list.setAutoLoadMore(true);
                    srv_article_list.setLoadMoreListener(loadMoreListener);
                }

                // A refresh replaces the list and a load-more appends to it. For example, 10 items
                // plus a page of 10 inserts range 10..19, then rebinds the same range.
                if (!isLoadmore) {
                    isFirstAD = false;
                    data.clear();
                    data.addAll(response.getArticleList());
                    adapter.notifyDataSetChanged();

                } else {
                    int positionStart = data.size();
                    data.addAll(response.getArticleList());
                    adapter.notifyItemRangeInserted(positionStart, data.size() - positionStart);
                    adapter.notifyItemRangeChanged(positionStart, data.size() - positionStart);
                }

                // hasMore is true after any non-empty page; the next empty page ends load-more.
                srv_article_list.loadMoreFinish(false, true);
            } else {
                // For an empty page: with posts shown, load-more ends with nothing more; with
                // none, the footer bean replaces the list.
                if (data.size() > 0) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);

                    // With no articles at all, the chat footer item replaces the list and
                    // load-more is detached. It is attached again when a later response brings
                    // articles.
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        srv_article_list.setAutoLoadMore(false);
                        srv_article_list.setLoadMoreView(null);
                        srv_article_list.setLoadMoreListener(null);
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // A null response is handled like an empty page.
            emptyView.showContent();
            if (data.size() > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);

                if (commentFootBean != null && !data.contains(commentFootBean)) {
                    srv_article_list.setAutoLoadMore(false);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    data.add(commentFootBean);
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }


    /**
     * A failed list request keeps the posts already shown and stops load-more. With no posts it
     * shows the footer bean, as for an empty page.
     */
    @Override
    public void getTopicHotDiscussListError() {
        if (isDestroyed()) {
            return;
        }
        emptyView.showContent();
        if (data.size() > 0) {
            srv_article_list.loadMoreFinish(false, false);
        } else {
            srv_article_list.loadMoreFinish(false, true);

            if (commentFootBean != null && !data.contains(commentFootBean)) {
                srv_article_list.setAutoLoadMore(false);
                srv_article_list.setLoadMoreView(null);
                srv_article_list.setLoadMoreListener(null);
                data.add(commentFootBean);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Posts SaveAttentionTopic with null so other observers can refresh their follow state.
     * Storing the status on mResponse makes the next tap send the opposite value.
     */
    @Override
    public void saveAttentionTopicSuccess(String status) {
        if (isDestroyed()) {
            return;
        }
        AppDataHolder.articleEventCenter
                .getEvents()
                .getEvent(EventKey.SaveAttentionTopic)
                .postValue(null);

        if (mResponse != null) {
            mResponse.setIsAttentiond(status);
        }
        if ("1".equals(status)) {
            tv_topic_follow.setText(R.string.followed);
            tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_topic_follow.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999));
        } else {
            tv_topic_follow.setText(AppVersionUtils.getString(this, R.string.follow));
            tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_auth_add), null, null, null);
            tv_topic_follow.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
        }
    }

    /**
     * A null response hides the vote area. Style "M2O" lists the options in srv_vote_list. Any
     * other style with at least two options uses the PK view, and a single non-M2O option leaves
     * rl_vote_top as it was.
     */
    @Override
    public void getHuatiVoteInfoSuccess(GetHuatiVoteInfoResponse response) {
        if (isDestroyed()) {
            return;
        }
        if (response != null) {
            AppLogger.log("getHuatiVoteInfoSuccess");
            voteInfoResponse = response;
            tv_vote_title.setText(TextUtils.isEmpty(response.getVoteTitle()) ? "" : response.getVoteTitle());
            tv_user_joined.setText(getString(R.string.users_joined, "" + response.getVoteTotal()));

            if (response.getVoteOption() != null && response.getVoteOption().size() > 0) {
                if (response.getVoteStyle().equals("M2O")) {
                    rl_vote_top.setVisibility(View.VISIBLE);
                    tv_user_joined.setVisibility(View.VISIBLE);
                    srv_vote_list.setVisibility(View.VISIBLE);
                    votedata.clear();
                    votedata.addAll(response.getVoteOption());
                    if (topicVoteDelagate != null) {
                        topicVoteDelagate.setVoteInfo(voteInfoResponse);
                    }
                    voteAdapter.notifyDataSetChanged();
                } else {
                    if (response.getVoteOption() != null && response.getVoteOption().size() >= 2) {
                        rl_vote_top.setVisibility(View.VISIBLE);
                        srv_vote_list.setVisibility(View.GONE);
                        tv_user_joined.setVisibility(View.GONE);

                        // The PK view needs the topic title and id from the detail response.
                        // Without it, getTopicDetailSuccess builds it once the detail arrives.
                        if (mResponse == null) {
                            return;
                        }
                        initPkView();

                    }
                }
            }
        } else {
            rl_vote_top.setVisibility(View.GONE);
        }
    }

    /**
     * Updates local counts without reloading vote info, and only when the state is not yet "Y".
     * For example, a total of 41 becomes 42, the chosen option gets one more vote, and the state
     * becomes "Y". The M2O path refreshes the vote list; the other path updates the response's
     * option and the joined text.
     */
    @Override
    public void commitHuatiVoteSuccess(int position) {
        if (isDestroyed()) {
            return;
        }
        if (voteInfoResponse.getVoteStyle().equals("M2O")) {
            if (votedata.size() > position && voteInfoResponse != null && !"Y".equals(voteInfoResponse.getMyState())) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() + 1);
                voteInfoResponse.setMyOptionId(votedata.get(position).getOptionId());
                voteInfoResponse.setMyState("Y");
                votedata.get(position).setVotes(votedata.get(position).getVotes() + 1);
                voteAdapter.notifyDataSetChanged();
                tv_user_joined.setText(getString(R.string.users_joined, "" + voteInfoResponse.getVoteTotal()));
            }
        } else {

            if (voteInfoResponse != null && !"Y".equals(voteInfoResponse.getMyState())) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() + 1);
                voteInfoResponse.setMyOptionId(voteInfoResponse.getVoteOption().get(position).getOptionId());
                voteInfoResponse.getVoteOption().get(position).setVotes(voteInfoResponse.getVoteOption().get(position).getVotes() + 1);
                voteInfoResponse.setMyState("Y");
                tv_user_joined.setText(getString(R.string.users_joined, "" + voteInfoResponse.getVoteTotal()));

            }
        }
    }

    /**
     * Reverses a vote in votedata: the total drops by one (42 becomes 41), the option id is
     * cleared and the state becomes "N".
     */
    @Override
    public void cancelHuatiVoteSuccess(int position) {
        if (isDestroyed()) {
            return;
        }
        if (votedata.size() > position && !"N".equals(voteInfoResponse.getMyState())) {
            if (voteInfoResponse != null) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() - 1);
                voteInfoResponse.setMyOptionId("");
                voteInfoResponse.setMyState("N");
                votedata.get(position).setVotes(votedata.get(position).getVotes() - 1);
                voteAdapter.notifyDataSetChanged();
                tv_user_joined.setText(getString(R.string.users_joined, "" + voteInfoResponse.getVoteTotal()));
            }
        }
    }

    /**
     * The dialog can be closed only from its own controls, not by back or by a tap outside it.
     */
    private void showRewardGoldDialog(int showGold) {
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ReadRewardVideGoldDialog(this, showGold)).show();
    }

    //按钮动画滑动
    private TranslateAnimation mHiddenAction;
    private TranslateAnimation mShowAction;

    /**
     * Skipped when the drag view exists but is not shown, as on a topic without reward. The tip is
     * placed by the drag view's quadrant: in the top half it goes below the view, in the bottom
     * half above it using the measured height. In the left half it sits 10dp right of the view's
     * left edge; in the right half it is shifted 120dp left. For example, on a 2000×1080 screen a
     * view at left 900, top 1400 gets a down-right arrow at margins (900 − 120dp, 1400 − height).
     */
    public void setShowText(String text, ShowTipTextView textView, int what) {
        //弹框不可用，不处理
        if (dragView != null && !dragView.isShown()) {
            return;
        }
        textView.setText(text);
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        if (screenWidth == 0) {
            screenWidth = ScreenUtil.getScreenWidth(this);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_words.getLayoutParams();
        //如果拖拽view处于中间的，上下处理
        if (dragView.getmTop() < (screenHeight / 2)) {
            //如果拖拽view往左边偏
            if (dragView.getmLeft() < (screenWidth / 2)) {
                textView.showUpLeftTip();
                params.setMargins(dragView.getmLeft() + getResources().getDimensionPixelSize(R.dimen.dp_10), dragView.getmTop() + dragView.getHeight(), 0, 0);
            } else {
                //根据坐标调整提示显示
                textView.showUpRightTip();
                params.setMargins(dragView.getmLeft() - getResources().getDimensionPixelSize(R.dimen.dp_120), dragView.getmTop() + dragView.getHeight(), 0, 0);
            }
        } else {
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));//先测量，在获取宽高
            int measuredHeight = textView.getMeasuredHeight();//获取布局的高度
            if (dragView.getmLeft() < (screenWidth / 2)) {
                textView.showDownLeftTip();
                params.setMargins(dragView.getmLeft() + getResources().getDimensionPixelSize(R.dimen.dp_10), dragView.getmTop() - measuredHeight, 0, 0);
            } else {
                textView.showDownRightTip();
                params.setMargins(dragView.getmLeft() - getResources().getDimensionPixelSize(R.dimen.dp_120), dragView.getmTop() - measuredHeight, 0, 0);
            }
        }

        textView.setLayoutParams(params);
        textView.setVisibility(View.VISIBLE);
        // Slides in from 20% of its own height above its rest position over 500 ms.
        mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, -0.2f,
                TranslateAnimation.RELATIVE_TO_SELF, -0.0f);
        mShowAction.setRepeatMode(TranslateAnimation.REVERSE);
        mShowAction.setDuration(500);
        textView.startAnimation(mShowAction);

        mHandler.sendEmptyMessageDelayed(
                what, 3000);
    }

    public void hideText(View textView) {
        textView.setVisibility(View.GONE);
        // Hides the tip at once, then plays a 500 ms upward slide.
        mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, -0.2f);
        mHiddenAction.setDuration(500);
        textView.startAnimation(mHiddenAction);
    }

    /**
     * 滑动相关
     */
    private int oldY;
    private boolean isFirstAD;

    /**
     * Counts a scroll as a progress step only with a loaded threshold, a logged-in user and time
     * left in the window since openTime. A normal step needs more than mTurnprogress seconds since
     * awardTime and a closed chest. For example, with 5 and 300: a scroll at 2 s counts through
     * isFristOpen, one at 4 s is ignored, one at 8 s counts, and nothing counts after 300 s. With
     * mSecondthresold 0, counting stops almost at once.
     */
    private void scrolledToDo(String msg) {
        if (mTurnprogress == 0 || mResponse == null) {
            return;
        }
        if (UserSession.getUserId().isEmpty() || UserSession.getUserId() == null) {
            return;
        }
        if (System.currentTimeMillis() - openTime > mSecondthresold * 1000) {

            return;
        }
        if (System.currentTimeMillis() - awardTime > mTurnprogress * 1000 && isLoadFinish && !roundProgress.isChestOpen()) {
            recordInfo.setScroll(msg);
            awardTime = System.currentTimeMillis();
            isFristOpen = false;
            recordInfo.setIsopen(false);
            // Registers the gyroscope so a fresh reading reaches recordInfo. onSensorChanged
            // unregisters it after a non-zero value.
            if (sensorManager != null && gyroSensor != null) {
                sensorManager.registerListener(this, gyroSensor,
                        SensorManager.SENSOR_DELAY_NORMAL);
            }

            setProgress();
        } else if (isFristOpen && !"0".equals(msg) && isLoadFinish) {
            recordInfo.setScroll(msg);

            awardTime = System.currentTimeMillis();
            isFristOpen = false;
            recordInfo.setIsopen(false);
            if (sensorManager != null && gyroSensor != null) {
                sensorManager.registerListener(this, gyroSensor,
                        SensorManager.SENSOR_DELAY_NORMAL);
            }
            setProgress();
        }
    }

    /**
     * Called by the ring. It acts only at exactly MAXValue, and only once more than a positive
     * mTurnprogress seconds have passed since the last handling. If "everyday_read_record" equals
     * today, the ring is reset and the stored records are discarded with a toast. Otherwise the
     * chest is shown, and the collect tip appears for the first 10 chests, counted in prefs under
     * "read_record_num".
     */
    @Override
    public void onProgressMaxListener(float progress) {
        if (progress == MAXValue) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastupLoadTime > mTurnprogress * 1000 && mTurnprogress > 0) {
                lastupLoadTime = System.currentTimeMillis();
                if (DateUtil.getToday().equals(SharedPrefs.getString("everyday_read_record", ""))) {
                    roundProgress.setProgress(0);
                    mProgress = 0;
                    SharedPrefs.putInt("award_progress", 0);
                    ToastUtils.showToast(TopicInfoActivity.this, R.string.articel_number);
                    cleanReadReward();
                }else{
                    roundProgress.showChest();

                    int record_num=SharedPrefs.getInt("read_record_num",0);
                    if(record_num<10){
                        record_num++;
                        SharedPrefs.putInt("read_record_num",record_num);
                        //提示点击领取奖励
                        mHandler.sendEmptyMessage(SHOW_CLICK_COLLECT);
                    }

                }

            }
        }
    }

    /**
     * Advances the ring by turnonce and stores one browsing record per step. It returns without a
     * user, when both thresholds are not positive, or when mProgress already equals MAXValue.
     */
    public void setProgress() {
        //未登录情况不进行计算
        if (UserSession.getUserId().isEmpty() || UserSession.getUserId() == null) {
            return;
        }
        if (mSlidethresold <= 0 && mTurnprogress <= 0) {
            return;
        }
        if (mProgress == MAXValue) {

            return;
        }
        startProgress = mProgress;
        mProgress = mProgress + turnonce;

        //存储每次上报记录
        String rightNow = DateUtil.getNowTime();
        // The article id is stored with a "-" before topicID, the same form used in the reward
        // request.
        recordInfo.setArticleid("-" + topicID);
        recordInfo.setScrollTime(rightNow);

        BrowserRecordStore recordStore = new BrowserRecordStore(this);
        ArrayList<RecordInfo> values;
        // Loading falls back to JSON under "ArticleBrowserRecord". Saving falls back the same way,
        // through Gson with HTML escaping turned off.
        try {
            values = recordStore.load();
        } catch (Exception e) {
            values = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SharedPrefs.getString("ArticleBrowserRecord", ""));
        }
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(recordInfo);
        try {
            recordStore.save(values);
        } catch (Exception e) {
            GsonBuilder writer = new GsonBuilder();
            writer.disableHtmlEscaping();
            String json = writer.create().toJson(values);
            SharedPrefs.putString("ArticleBrowserRecord", json);
        }
        recordInfo.cleanDate();

        // Below the max, the ring animates over mTurnprogress seconds. Otherwise the remaining
        // part is timed at the same rate: turnonce 30, mTurnprogress 10 and start 90 give 3 per
        // second, so (100 − 90) / 3 + 0.5 = 3.83, which rounds to 4 s. mProgress itself becomes
        // 120 here, while the ring animates only to MAXValue.
        if (mProgress < MAXValue) {
            roundProgress.setProgressAnimated(startProgress, mProgress, mTurnprogress);
        } else {
            float discount = turnonce * 1.0f / mTurnprogress;
            int targetSec = Math.round((MAXValue - startProgress) / discount + 0.5f);
            roundProgress.setProgressAnimated(startProgress, MAXValue, Math.abs(targetSec));
        }

    }

    /**
     * Inner-view clicks reported by the item delegates. Post positions include list headers, but
     * vote positions index votedata directly.
     */
    @Override
    public void onInItemViewClickListener(View view, int position) {
        switch (view.getId()) {
            case R.id.tv_topic_praise_count:
            case R.id.iv_topic_praise:
                position = position - srv_article_list.getHeaderCount();
                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().show(this);
                } else {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        ToastUtils.showToast(this, R.string.net_no_networks_found);
                        return;
                    }
                    if (data.size() > position && data.get(position) instanceof TopicHotDiscussListResponse
                            && !TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(position)).getIsZan())) {

                        //防止连续点赞
                        if (((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1")) {
                            if (System.currentTimeMillis() - ((TopicHotDiscussListResponse) data.get(position)).getLastClickTime() < 3000) {
                                ((TopicHotDiscussListResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                                return;
                            }
                        }
                        ((TopicHotDiscussListResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());

                        presenter.updateArticleZan(new UpdateArticleZanRequest(((TopicHotDiscussListResponse) data.get(position)).getArticleId(), ((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1") ? "2" : "1"));
                        updateArticleZanLocal(((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1") ? "2" : "1", position);
                    }
                }
                break;

            case R.id.ll_cancel_vote://取消投票
                if (ClickUtils.isFastClick(view.getId(), 500)) {
                    return;
                }
                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().show(this);
                    return;
                }
                // Cancelling needs loaded vote info and a known topic id.
                if (votedata.size() > position && voteInfoResponse != null && !TextUtils.isEmpty(topicID)) {
                    presenter.cancelHuatiVote(new CancelHuatiVoteRequest(voteInfoResponse.getSubjectId(), voteInfoResponse.getVoteId(), votedata.get(position).getOptionId()), position);
                }
                break;
            case R.id.pro_vote://投票
                if (ClickUtils.isFastClick(view.getId(), 500)) {
                    return;
                }
                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().show(this);
                    return;
                }

                if (votedata.size() > position && voteInfoResponse != null && !TextUtils.isEmpty(voteInfoResponse.getSubjectId())) {
                    // When the user already voted, tapping the same option opens a confirm dialog
                    // whose choice comes back through this activity; tapping another option does
                    // nothing.
                    if ("Y".equals(voteInfoResponse.getMyState())) {//已经投票的，判断是否是之前投的选项，取消

                        if (voteInfoResponse.getMyOptionId().equals(votedata.get(position).getOptionId())) {
                            new XPopup.Builder(this).asCustom(new TopicCancelVoteDialog(this, position, this)).show();
                        }
                        return;
                    }

                    presenter.commitHuatiVote(new CommitHuatiVoteRequest(voteInfoResponse.getSubjectId(), voteInfoResponse.getVoteId(), votedata.get(position).getOptionId()), position);
                }
                break;

            case R.id.rl_comment:
                if (ClickUtils.isFastClick(view.getId(), 500)) {
                    return;
                }

                // Same routing as an item click, but it opens the comment view of the post.
                position = position - srv_article_list.getHeaderCount();
                if (data.size() > position && data.get(position) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse item = (TopicHotDiscussListResponse) data.get(position);
                    if (!TextUtils.isEmpty(item.getType())) {
                        if (item.getType().equals("30")) {//帖主论
                            startActivity(TopicUserOpinionChatActivity.getIntent(this, topicID, item.getArticleId(), true));
                        } else {
                            ArticleNavigator.openComment(this, item.getArticleId(), topicID);

                        }
                    }
                }
                break;

        }
    }

    //本地更新点赞状态和点赞数
    private void updateArticleZanLocal(String isZan, int position) {
        if (isZan == null || data.size() <= position || data.get(position) == null) {
            return;
        }
        TopicHotDiscussListResponse item = (TopicHotDiscussListResponse) data.get(position);
        if (isZan.equals("1")) {
            item.setIsZan("1");
            if (item.getZanNum() != null) {
                try {
                    int zanNum = Integer.valueOf(item.getZanNum()) + 1;
                    item.setZanNum(zanNum > 0 ? "" + zanNum : "0");
                } catch (Exception e) {
                }
            }
        } else {
            item.setIsZan("0");
            if (item.getZanNum() != null) {
                try {
                    int zanNum = Integer.valueOf(item.getZanNum()) - 1;
                    item.setZanNum(zanNum > 0 ? "" + zanNum : "0");
                } catch (Exception e) {
                }
            }
        }
        adapter.notifyItemChanged(position);
    }


    //read_task_progress
    @ViewInject(R.id.read_task_progress)
    public ReadTaskProgressView read_task_progress;
    @ViewInject(R.id.v_placeholder)
    public View v_placeholder;
    @ViewInject(R.id.dragView)
    public DragView dragView;

    /**
     * Hides the bar and its placeholder when the response says not to show it; otherwise leaves
     * the bar as it is.
     */
    @Override
    public void onRedTipDismis(ArticleValidReadRewardResponse response) {
        if (response == null || isDestroyed()) {
            return;
        }
        if (response.getReadIsShow() != 1) {
            read_task_progress.setVisibility(View.GONE);
            v_placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * After returning, rebuilds the bar from the record cached by ReadTaskUtil.saveReadTask, on
     * reward topics only. Done equals total minus remaining, so total 5 with 2 remaining shows 3
     * of 5. With nothing remaining the bar is hidden.
     */
    private void reSetReadTask() {
        ReadTaskRecordResponse recordResponse = ReadTaskUtil.getReadTaskRecord();
        if (recordResponse != null) {
            if (mResponse == null || TextUtils.isEmpty(mResponse.getTopicCircleState()) || !mResponse.getTopicCircleState().equals("1")) {
                return;
            }
            if ((recordResponse.getReadIsShow() == 1) && recordResponse.getReadRemainNum() > 0) {
                read_task_progress.setReadProgress(recordResponse.getReadTotalNum() - recordResponse.getReadRemainNum(), recordResponse.getReadTotalNum());
                read_task_progress.setReadGold(recordResponse.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Caches the read task values for reSetReadTask, then shows the bar only when the show flag is
     * 1 and the topic has reward.
     */
    private void initReadTaskView(GetArticleTopicDetailResponse response) {
        if (response != null) {
            ReadTaskUtil.saveReadTask(response.getReadRewardgold(), response.getReadTotalNum(), response.getReadIsShow(), response.getReadRemainNum());
            read_task_progress.setRedTipDismisListener(this);
            if ((response.getReadIsShow() == 1) && !TextUtils.isEmpty(response.getTopicCircleState()) && response.getTopicCircleState().equals("1")) {
                read_task_progress.setReadProgress(response.getReadTotalNum() - response.getReadRemainNum(), response.getReadTotalNum());
                read_task_progress.setReadGold(response.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same display from a reward claim response, without the topic state check. It is used when
     * the bar was hidden.
     */
    private void initReadTaskView(ArticleValidReadRewardResponse response) {
        if (response != null) {
            read_task_progress.setRedTipDismisListener(this);
            if (response.getReadIsShow() == 1) {
                read_task_progress.setReadProgress(response.getReadTotalNum() - response.getReadRemainNum(), response.getReadTotalNum());
                read_task_progress.setReadGold(response.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    @ViewInject(R.id.tv_words)
    public ShowTipTextView tv_words;
    /**
     * Seconds used both as the period of ScrollIdleTask and as its idle threshold.
     */
    private int delayedTime = 9;
    /**
     * Gold value string from the last claim response.
     */
    private String getRewardgold;

    /**
     * For reward topics, saves the ring progress so other screens and onRestart continue from it.
     * It also saves the video counter from ReadRewardState.
     */
    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
        if (mResponse != null && !TextUtils.isEmpty(mResponse.getTopicCircleState()) && "1".equals(mResponse.getTopicCircleState())) {
            SharedPrefs.putInt("award_progress", (int) roundProgress.getProgress());
            //保存阅读奖励进度
            SharedPrefs.putInt("read_incentive_video_total_num", ReadRewardState.readIncentiveVideoTotalNum);
        }
    }

    /**
     * Both a pull and autoRefresh land here. The request passes an empty cursor instead of
     * pageTime; without a topic id it only stops the spinner.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout event) {

        if (!TextUtils.isEmpty(topicID)) {
            presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize, postType), false);
        } else {
            srl.finishRefresh();
        }
    }

    /**
     * Moves awardTime back so the first scroll after returning can count; for example, with
     * mTurnprogress 5 it goes 5000 ms earlier. Progress is reloaded because another screen may
     * have advanced it.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        awardTime = awardTime - mTurnprogress * 1000;
        mProgress = SharedPrefs.getInt("award_progress", 0);
        roundProgress.setProgressByInit(mProgress);
        reSetReadTask();
    }

    /**
     * logOpenTime starts the stay that logEvent measures on stop. The gyroscope is registered
     * again because onSensorChanged may have unregistered it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            FirebaseAnalytics mFirebaseAnalytics = MainApplication.getInstance()
                    .getDefaultFirebaseAnalytics();

            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, MainApplication.getScreenBundle("Topic_info_page", getClass().getSimpleName()));
        }
        logOpenTime = System.currentTimeMillis();
        isFront = true;

        if (sensorManager != null && gyroSensor != null) {
            sensorManager.registerListener(this, gyroSensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }

    }

    private long logOpenTime;
    /**
     * Logs the stay from logOpenTime to now; for example, resume at 10000 ms and stop at 70000 ms
     * give readTime 60000. userId falls back to "0". A server copy is sent only when the pref
     * switch is 1, and nothing is logged without a topic id.
     */
    private void logEvent() {
        MainApplication mainApp = MainApplication.getInstance();
        if (mainApp != null) {
            FirebaseAnalytics mFirebaseAnalytics = mainApp.getDefaultFirebaseAnalytics();
            if (mFirebaseAnalytics == null || TextUtils.isEmpty(topicID)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("topicId", topicID);
            bundle.putString("enterTime", "" + logOpenTime);
            bundle.putString("finishTime", "" + System.currentTimeMillis());
            bundle.putString("readTime", "" + (System.currentTimeMillis() - logOpenTime));
            bundle.putString("userId", TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId());
            bundle.putString("deviceCode", DeviceUtils.getDeviceCode(mainApp));
            mFirebaseAnalytics.logEvent("topicOperateLog", bundle);

            if (SharedPrefs.getInt("app_config_view_point_behavior_switch", 0) == 1) {
                EventLogRequest request = new EventLogRequest("topicOperateLog");
                request.setTopicId(topicID);
                request.setEnterTime(""+logOpenTime);
                request.setFinishTime(""+System.currentTimeMillis());
                request.setReadTime(""+(System.currentTimeMillis() - logOpenTime));
                AppUtils.postEventLog(request);
            }
        }
    }

    /**
     * Persists ring progress on reward topics. logEvent runs on every stop, so each visible
     * stretch since onResume is logged separately.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mResponse != null && !TextUtils.isEmpty(mResponse.getTopicCircleState()) && "1".equals(mResponse.getTopicCircleState())) {
            SharedPrefs.putInt("award_progress", (int) roundProgress.getProgress());
        }
        roundProgress.startBarAnimation();
        logEvent();
    }


    /**
     * Handled on the main thread. PKUPDATE refetches vote info. On login, vote info is refetched
     * and, when a user is now present, so is the detail, to update the follow state; isLoadFinish
     * stays false until that detail arrives, pausing progress and idle tips.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (MessageEvent.PKUPDATE == messageEvent) {
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
            AppLogger.log("EventBusMessage.PKUPDATE");
        }
        if (MessageEvent.MESSAGELOGINUPDATE == messageEvent) {
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
            //登录成功请求文章详情接口更新订阅状态
            if (!TextUtils.isEmpty(UserSession.getUserId())) {
                isLoadFinish = false;
                presenter.getArticleTopicDetail(new GetArticleTopicDetailRequest(topicID, articleID));
            }
        }

    }



    /**
     * Claims the reward for the stored browsing records and show-all count, sent with the user id
     * and "-" plus topicID.
     */
    private void getArticleValidReadReward() {
        LoadingDialog.show(this, AppVersionUtils.getString(this, com.tapjoy.sdk.R.string.loading));
        int showAllCount = SharedPrefs.getInt("articlebrowserrecordshowallcount", 0);
        BrowserRecordStore recordStore = new BrowserRecordStore(TopicInfoActivity.this);
        ArrayList<RecordInfo> recordList;
        try {
            recordList = recordStore.load();
        } catch (Exception e) {
            recordList = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SharedPrefs.getString("ArticleBrowserRecord", ""));
        }
        if (recordList == null) {
            recordList = new ArrayList<>();
        }
        // Stored records are cleared before the request is sent, so they are submitted once. A
        // failed request puts them back.
        try {
            recordStore.save(new ArrayList<RecordInfo>());
        } catch (Exception e) {
            SharedPrefs.putString("ArticleBrowserRecord", "");
        }
        SharedPrefs.putInt("articlebrowserrecordshowallcount", 0);

        ArticleValidReadRewardRequest request = new ArticleValidReadRewardRequest(UserSession.getUserId() + "", "-" + topicID, recordList, showAllCount, "2");
        final ArrayList<RecordInfo> sentRecords = recordList;
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                recordStore.restore(sentRecords, showAllCount);
                ToastUtils.showToast(TopicInfoActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if(response.getMsg()!=null){
                    // A message of the form flag|text has its text toasted when the flag is "1".
                    String[] msgInfo= response.getMsg().split("\\|");
                        if(msgInfo.length>1){
                            if("1".equals(msgInfo[0])){
                                ToastUtils.showToast(TopicInfoActivity.this,""+msgInfo[1]);
                            }
                        }
                }
                // Only code 1000 is processed further, and only while the activity is alive.
                if (response.getCode() == 1000) {
                    if (!isDestroyed()) {
                        ArticleValidReadRewardResponse validReadRewardResponse = ArticleValidReadRewardResponse.getclazz(response.getData());
                        getRewardgold=validReadRewardResponse.getRewardgold();
                        // Gold "-1" shows the same toast as the reset path in
                        // onProgressMaxListener, with no sound and no dialog.
                        if (getRewardgold.equals("-1")) {
                            ToastUtils.showToast(TopicInfoActivity.this, R.string.articel_number);
                        }else{
                            if(!getRewardgold.isEmpty()&&!getRewardgold.equals("-1")){
                                try{
                                    SoundPlayer.create(TopicInfoActivity.this,R.raw.transferdropgold).play();
                                }catch (Exception e){
                                }
                            }
                            initObserverReadTaskView(validReadRewardResponse);
                            //打开红包弹框
                            try {
                                // A non-numeric gold value skips the dialog.
                                int showGold = Integer.parseInt(validReadRewardResponse.getRewardgold());
                                showRewardGoldDialog(showGold);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                        if (validReadRewardResponse.getShowwindowstate() != null) {
                            if (isFront) {
                                if ("1".equals(validReadRewardResponse.getShowwindowstate())) {
                                    FloatingTipHelper f = new FloatingTipHelper();
                                    f.show(TopicInfoActivity.this, validReadRewardResponse.getShowcontent(), validReadRewardResponse.getScrollnum(), validReadRewardResponse.getScrolllength());
                                }
                            }
                        }

                        // Upper limit 1 stores today's date. For the rest of that day,
                        // onProgressMaxListener resets a full ring instead of showing the chest.
                        if (validReadRewardResponse.getIsRewardUpperLimit() == 1) {
                            SharedPrefs.putString("everyday_read_record", DateUtil.getToday());
                        }
                    }
                }

            }
        });
    }

    /**
     * Discards the stored records and show-all count without sending them, with the same prefs
     * fallback as the other saves.
     */
    private void cleanReadReward(){

        BrowserRecordStore recordStore = new BrowserRecordStore(this);
        try {
            recordStore.save(new ArrayList<RecordInfo>());
        } catch (Exception e) {
            SharedPrefs.putString("ArticleBrowserRecord", "");
        }
        SharedPrefs.putInt("articlebrowserrecordshowallcount", 0);
    }
    /**
     * Caches the read task values from a claim. The bar is hidden when both the show flag and the
     * total are 0; a visible bar is updated in place, and a hidden one is built from the response.
     */
    private void initObserverReadTaskView(ArticleValidReadRewardResponse validReadRewardResponse) {
        if (isDestroyed() || validReadRewardResponse == null) {
            return;
        }
        ReadTaskUtil.saveReadTask(validReadRewardResponse.getReadRewardgold(), validReadRewardResponse.getReadTotalNum(), validReadRewardResponse.getReadIsShow(), validReadRewardResponse.getReadRemainNum());

        if ((validReadRewardResponse.getReadIsShow() == 0) && validReadRewardResponse.getReadTotalNum() == 0) {
            read_task_progress.setVisibility(View.GONE);
            v_placeholder.setVisibility(View.GONE);
        } else {
            if (read_task_progress.getVisibility() == View.VISIBLE) {
                read_task_progress.setReadRewardResponse(validReadRewardResponse);
            } else {
                initReadTaskView(validReadRewardResponse);
            }
        }

    }
}
