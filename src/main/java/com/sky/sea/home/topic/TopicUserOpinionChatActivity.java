/*
 * Shows one topic viewpoint post and a chat-style comment list under it, and fills a read-reward
 * progress ring as the user scrolls. onCreate reads the ids from the Intent, builds the header
 * view and the list adapter over the shared `data` list, then asks the presenter for the post
 * detail, the first comment page and the read-reward config. The presenter answers through the
 * ArticleCommentView callbacks in this class, which fill the views and set the reward state.
 * Scroll progress only counts after the config callback has set `isLoadFinish`, `mReadRewardRsp`
 * and the thresholds. The draggable chest is shown only once both the config and the detail
 * response have marked the circle as enabled. Claiming the chest sends the stored reading records
 * to the server and clears them locally first.
 */
package com.sky.sea.home.topic;

import delegate.ArticleChatFooterDelegate;
import delegate.ArticleChatInputDelegate;
import delegate.ArticleChatItemDelegate;
import delegate.ArticleHeaderDelegate;

import locale.LocaleUtil;

import presenter.ArticleCommentPresenterImpl;

import session.UserSession;

import helper.FloatingTipHelper;
import login.LoginNavigator;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.badgeview.DisplayUtil;
import com.luckchoudog.supertextview.CircleImageView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.ImageLoad;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.callback.IProgressMaxListener;
import com.sky.sea.callback.IRedTipDismisListener;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.request.ArticleValidReadRewardRequest;
import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.EventLogRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetReadRewardConfigRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetReadRewardConfigResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;
import com.sky.sea.util.AppConfig;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.CommentNoticeUtils;
import com.sky.sea.util.DateUtil;
import com.sky.sea.util.ImageLoader;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sky.sea.util.LayoutUtil;
import com.sky.sea.util.BrowserRecordStore;
import com.sky.sea.util.ReadTaskUtil;
import util.ScreenUtil;
import com.jalvilia.util.SoundPlayer;
import com.sky.sea.util.TextLengthUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.dialog.BeingBannedDialog;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.ReadRewardVideGoldDialog;
import com.sky.sea.util.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.dialog.TopicUserOperatingDialog;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShareView;
import com.sky.sea.weight.ShowTipTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.lxj.xpopup.XPopup;

import titlebar.TitleBarHolder;

import loading.LoadingDialog;

import http.HttpRequestSender;
import http.ResponseParser;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import event.AppDataHolder;
import event.EventKey;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import widget.EmptyStateView;

import contract.ArticleCommentPresenter;
import contract.ArticleCommentView;

import prefs.SharedPrefs;

import reward.ReadRewardState;

/**
 * @desc: 用户观点文章Chat页面
 */
public class TopicUserOpinionChatActivity extends BaseActivity implements View.OnClickListener,
        ArticleCommentView, ICommentItemOnClick, ICommentItemDialogOnClick, SensorEventListener,
        IRedTipDismisListener, IProgressMaxListener {
    /**
     * Private Intent key for the post id; only the two getIntent overloads below put it into an
     * Intent.
     */
    private static final String Article_Id = "article_id";
    /**
     * When this extra is true, tapping the topic tag in the header finishes this screen instead of
     * opening TopicInfoActivity on top of it.
     */
    public static final String ISFROMTOPICINFO = "isFromTopicInfo";
    /**
     * Both articleId and topicID are required: onCreate finishes the activity before any request
     * is made if either extra is empty.
     */
    private String articleId;
    private String topicID;
    public  static final String TOPICID ="topicId";
    private TitleBarHolder title;
    @ViewInject(R.id.et_message)
    public EditText et_message;
    @ViewInject(R.id.tv_send_message)
    public TextView tv_send_message;
    @ViewInject(R.id.iv_input)
    public ImageView iv_input;
    /**
     * Created only after both ids are checked; every request method used below answers
     * asynchronously through this activity's ArticleCommentView callbacks.
     */
    private ArticleCommentPresenter presenter;
    private CircleImageView civ_comment_pic;
    private TextView tv_user_nikename;
    private TextView tv_time;
    private ImageView iv_topic_praise;
    private TextView tv_topic_praise_count;
    private TextView tv_topic_content;
    private NineGridView ninegrid;
    private ImageView iv_topic_read_count;
    private TextView tv_topic_read_count;
    private RelativeLayout rl_topic_delete_show;
    private TextView tv_topic_report;
    private EmptyStateView emptyView;
    private DeleteMyCommentDialog deleteMyCommentDialog;
    private SendCommentDialog sendCommentDialog;
    /**
     * Time of the last tap on the post's own like button; updateArticleZanLocalRequest uses it to
     * ignore an unlike that comes within 3 seconds of the previous tap.
     */
    private long tLastClickTime;

    private final String itemType = "1";
    /**
     * Position code sent with the read-reward config request in onCreate.
     */
    private final String POSITIONCODE = "postDetail";
    private boolean mIsFromTopicInfo;

    @ViewInject(R.id.fl_video_list)
    public FrameLayout fl_video_list;

    @ViewInject(R.id.ll_ad_view)
    public LinearLayout ll_ad_view;

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    /**
     * Built over `data` with header, input, item and footer delegates. The header view is added to
     * the list separately, so adapter positions reported by the delegates are one header ahead of
     * indices in `data`.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Cleared when the bottom send button fires a top-level comment and set again in both send
     * callbacks, so a second tap cannot post the same text while a request is in flight.
     */
    private boolean canSend = true;
    /**
     * Placeholder row added to `data` when the post has no comments. It is removed before real
     * comments are inserted, so it never sits between comments.
     */
    private CommentFootBean commentFootBean;

    /**
     * Paging state: pageIndex is the last page that arrived, and lastCommendTime is the cursor
     * from that page; load more asks for pageIndex + 1 with that cursor.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private String lastCommendTime = "";
    /**
     * Shared by the adapter, the paging callbacks and the shield observers. It holds
     * ArticleCommentResponse rows and at most the one footer bean; the header view is never part
     * of it.
     */
    private List data = Collections.synchronizedList(new ArrayList());

    /**
     * Set by the presenter through canSendMessage; it gates replies sent from the reply dialog,
     * while the bottom send button uses canSend instead.
     */
    private boolean mCanSendMessage = true;//默认可以发送
    /**
     * Null until the detail callback succeeds, and most handlers that read it check for null
     * first. Its NoWTime is set to the local receipt time and serves as the start point for every
     * ban countdown.
     */
    private GetTopicViewPointArticleDetailResponse mTopicArticleDetailResponse;
    @ViewInject(R.id.v_placeholder)
    public View v_placeholder;
    @ViewInject(R.id.tv_comment_notice)
    public TextView tv_comment_notice;
    /**
     * Keyboard height in pixels, captured from the first nonzero value reported. It stays -1
     * before the keyboard has ever opened, which makes the input area in isShouldHideKeyboard 60
     * dp minus one pixel.
     */
    private int boardHeight = -1;

    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private ShareView share_view;
    @ViewInject(R.id.dragView)
    public DragView dragView;
    /**
     * Message codes for mHandler. Tips are shown by setShowText, and each shown tip schedules
     * HIDE_SCROLL 3 seconds later.
     */
    public final int SHOW_SCROLL = 8;//提示滑动
    public final int HIDE_SCROLL = 9;//隐藏提示
    public final int SHOW_TIMEOUT = 10;//超时提示
    public final int SHOW_LOGIN = 15;
    public final int SHOW_CLICK_COLLECT = 16;
    /**
     * The chest is shown only when both flags are true: the first comes from the config's circle
     * state and the second from the detail's reward circle state. The two responses can arrive in
     * either order.
     */
    private boolean settingCircleShow = false;
    private boolean postDetailCircleShow = false;
    /**
     * Becomes true only in getReadRewardConfigSuccess; scroll progress and the scroll hint wait
     * for it.
     */
    public boolean isLoadFinish = false;
    /**
     * Lets the first nonzero scroll after opening add progress at once, without waiting
     * mTurnprogress seconds since awardTime.
     */
    public boolean isFristOpen = false;
    @ViewInject(R.id.roundProgress)
    public ReadGroupProgressView roundProgress;
    /**
     * Single timer that runs ScrollHintTask. A java.util.Timer cannot schedule again after cancel,
     * and it is cancelled in onDestroy or when the config turns the circle off.
     */
    private Timer mTimer = new Timer();
    @ViewInject(R.id.tv_words)
    public ShowTipTextView tv_words;
    /**
     * One record object reused for every progress step: scroll distance and gyroscope values are
     * written into it, setProgress appends it to the stored list, and then it is cleared for the
     * next step.
     */
    private RecordInfo recordInfo = new RecordInfo();

    /**
     * Null until the config callback; the scroll listener and ScrollHintTask do nothing while it
     * is null.
     */
    private GetReadRewardConfigResponse mReadRewardRsp;
    /**
     * Progress value in steps of turnonce, restored from "award_progress" in onCreate and written
     * back on pause, stop and claim.
     */
    private int mProgress = 0;

    @ViewInject(R.id.read_task_progress)
    public ReadTaskProgressView read_task_progress;

    /**
     * 阅读文章时间戳
     */
    public long awardTime;

    /**
     * Reset in onCreate and onResume. Scroll progress stops counting mSecondthresold seconds after
     * it, and logEvent reports the read time measured from it.
     */
    private long openTime;

    /**
     * Screen size in pixels, filled lazily on first use by the positioning code.
     */
    private int screenHeight;
    private int screenWidth;

    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;

    private View headView;

    /**
     * True between onResume and onPause; the floating tip after a reward is shown only while this
     * is true.
     */
    private boolean isFront;
    /**
     * Non-null means the hint task has already been scheduled; controlCircleShow uses it so the
     * task is scheduled at most once.
     */
    private TimerTask mTimerTask;
    /**
     * Seconds; used both as the hint task period and as the idle time before the scroll hint
     * appears.
     */
    private int delayedTime = 9;

    private int startProgress;
    /**
     * Minimum seconds between two progress steps, and the animation length for a normal step. It
     * is static, so it is shared by all instances; onCreate resets it to 0 until the config sets
     * it.
     */
    public static int mTurnprogress = 0;
    /**
     * Seconds after openTime during which scrolling adds progress, and the delay of the
     * SHOW_TIMEOUT tip. It is static and not reset in onCreate, so the value from an earlier
     * instance stays until a nonzero config value replaces it.
     */
    public static int mSecondthresold = 0;
    /**
     * Number of steps needed to fill the ring; turnonce is derived from it.
     */
    private int mSlidethresold = 0;

    /**
     * Progress added per step, MAXValue / mSlidethresold in integer math. For example, 3 steps
     * give 33, and 7 steps give 14.
     */
    private int turnonce;
    public final int MAXValue = 100;
    private String getRewardgold;

    private SensorManager sensorManager;
    private Sensor gyroSensor;
    private int mBannerRandomNumber;
    /**
     * Time of the last handled full-progress callback, used so that onProgressMaxListener acts at
     * most once per mTurnprogress seconds.
     */
    private long lastupLoadTime;

    /**
     * Created during field initialisation on the main thread, so it handles the tip messages
     * there. The timer thread and the delayed tips reach the UI only through this handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted by ScrollHintTask when no progress has been added for delayedTime
                // seconds; the tip is skipped while the chest is already open.
                case SHOW_SCROLL:
                    //没有宝箱时提示滑动
                    if (!roundProgress.isChestOpen())
                        setShowText(getString(R.string.try_scroll), tv_words, HIDE_SCROLL);
                    break;
                case HIDE_SCROLL:
                    hideText(tv_words);
                    break;
                // Posted mSecondthresold seconds after the config arrives, which is when scrolling
                // stops adding progress. Cancelling the hint task stops the repeating scroll hint
                // before the user is asked to pick another post.
                case SHOW_TIMEOUT:
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        tv_words.setVisibility(View.GONE);
                    }
                    //提示选择一篇文章阅读
                    setShowText(getString(R.string.choose_a_post_read), tv_words, HIDE_SCROLL);
                    break;

                case SHOW_LOGIN:
                    setShowText(getString(R.string.read_only), tv_words, HIDE_SCROLL);
                    break;
                // Posted from onProgressMaxListener after the chest opens; the open check repeats
                // here because the user may have claimed the chest before the message ran.
                case SHOW_CLICK_COLLECT:
                    if (roundProgress.isChestOpen()) {
                        setShowText(getString(R.string.click_to_collect), tv_words, HIDE_SCROLL);
                    }
                    break;
            }
        }
    };

    /**
     * 定时检查是否需要显示滑动提示
     */
    public class ScrollHintTask extends TimerTask {
        /**
         * Runs on the Timer thread, so it only posts to mHandler. With delayedTime 9 it first runs
         * after 9 s and then every 9 s, and it posts SHOW_SCROLL when awardTime is more than 9000
         * ms old.
         */
        @Override
        public void run() {
            if (isLoadFinish && mReadRewardRsp != null) {
                if (System.currentTimeMillis() - awardTime > delayedTime * 1000) {
                    mHandler.sendEmptyMessage(SHOW_SCROLL);
                }
            }
        }
    }

    /**
     * Without the isFromTopicInfo extra, onCreate reads it as false.
     */
    public static Intent getIntent(Context context, String topicID,String articleId) {
        Intent intent = new Intent(context, TopicUserOpinionChatActivity.class);
        intent.putExtra(TOPICID,topicID);
        intent.putExtra(Article_Id, articleId);
        return intent;
    }

    /**
     * Used when the caller is a topic info screen, so tapping the topic tag returns to it by
     * finishing.
     */
    public static Intent getIntent(Context context, String topicID,String articleId, boolean isFromTopicInfo) {
        Intent intent = new Intent(context, TopicUserOpinionChatActivity.class);
        intent.putExtra(TOPICID,topicID);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(ISFROMTOPICINFO, isFromTopicInfo);
        return intent;
    }

    /**
     * The order matters: the views must be injected before the init methods, the presenter must
     * exist before initData sends requests, and initShareInfo needs share_view from initAllView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_user_opinion_chat_layout);
        // This must run before any @ViewInject field is read.
        ViewUtils.inject(this);//注入控件
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        ReadRewardState.inPostDetail = true;

        articleId = getIntent().getStringExtra(Article_Id);
        topicID = getIntent().getStringExtra(TOPICID);
        mIsFromTopicInfo = getIntent().getBooleanExtra(ISFROMTOPICINFO, false);
        // The activity finishes without creating the presenter or any view state when either id is
        // missing.
        if (TextUtils.isEmpty(articleId) || TextUtils.isEmpty(topicID)) {
            finish();
        } else {
            presenter = new ArticleCommentPresenterImpl(this);
            initNineGridViewImageLoad();
            initTitle();
            initAllView();
            initListener();
            initData();
            initObserver();

            initShareInfo();
            // The config response sets the thresholds and isLoadFinish, so no scroll progress
            // counts before it arrives.
            presenter.getReadRewardConfig(new GetReadRewardConfigRequest("", POSITIONCODE));
            //初始化陀螺仪传感器
            initGyroSensor();
            isFristOpen = true;
            isLoadFinish = false; //数据请求回来时，才能执行各种逻辑
            mTurnprogress = 0;
            // Restores the ring to the progress saved by an earlier screen; mProgress and the view
            // start from the same value.
            mProgress = SharedPrefs.getInt("award_progress", 0);
            roundProgress.setProgressByInit(mProgress);//恢复上一次的进度。
            // Both timestamps start now: awardTime is the base for the step interval and for the
            // idle hint, and openTime is the base for the mSecondthresold window.
            awardTime = System.currentTimeMillis();
            openTime = System.currentTimeMillis();
        }
    }

    /**
     * 初始化陀螺仪传感器
     */
    private void initGyroSensor() {
        // Only looks the sensor up here. The listener is registered in onResume and after each
        // progress step, and onSensorChanged unregisters it again after the first nonzero reading.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        //没有陀螺仪传感器。
        if (gyroSensor == null) {
            recordInfo.setGyroSensor("无陀螺仪");
        }
    }

    /**
     * Reads the cached share list JSON; if it is empty or does not parse to any item, share_view
     * gets an empty list.
     */
    private void initShareInfo() {
        String inputData = SharedPrefs.getString("GetArticleShareInfo", "");
        if (!inputData.isEmpty()) {
            List<GetShareInfoResponse> mInfoList = GetShareInfoResponse.getclazz2(inputData);
            if (mInfoList != null && mInfoList.size() > 0) {
                shareInfoResponseList.addAll(mInfoList);
            }
        }
        share_view.setData(shareInfoResponseList);
    }

    /**
     * Wires the chest, the scroll and load-more listeners, the input field and the keyboard
     * listener. initAllView must have run before this, because dragView and the adapter are used
     * here.
     */
    private void initListener() {
        dragView.setOnDragViewClickListener(v -> {
            // For a logged-in user with an open chest, the progress is set to 0 in the view, the
            // field and the prefs before the claim request, so the same chest cannot be claimed
            // twice. With the chest closed, the rules page opens if the config entry exists.
            if (!UserSession.getUserId().isEmpty() && UserSession.getUserId() != null && !UserSession.getUserId().equals("null")) {
                if (roundProgress.isChestOpen()) {
                    roundProgress.setProgress(0);
                    mProgress = 0;
                    SharedPrefs.putInt("award_progress", 0);
                    getArticleValidReadReward();
                } else {
                    if (AppConfig.getConfig("app_h5_read_reward_gold_rule") != null) {
                        startActivity(TaskContreActivity.getIntent(this, AppConfig.getConfig("app_h5_read_reward_gold_rule").getLinkurl(), "app_h5_read_reward_gold_rule", "0"));
                    }
                }
            } else {
                new LoginNavigator().toLogin(this);
            }
        });
        // A touch on the chest cancels any tip animation and the pending hide message, and hides
        // the tip at once.
        dragView.setOnDragViewTouchDownListener(v -> {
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
        // Progress counts only while the config's circle state is 1. The vertical scroll delta is
        // passed on as text and stored in the reading record.
        srv_article_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mReadRewardRsp != null) {
                    if (mReadRewardRsp.getCircleState() == 1) {
                        scrolledToDo(dy + "");
                    }
                }
            }

        });

        //        上拉加载
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // `data` may hold only the footer bean, which also counts as size > 0 here.
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });

        et_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs the ban check each time the field gains focus. State "1" is a timed ban in
                // seconds counted from NoWTime, state "2" blocks without a time check, and a
                // logged-out user is sent to login and the field loses focus.
                if (hasFocus) {
                    if (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                        switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                            case "1":
                                // Example: a ban time of 600 s is 600000 ms. If the detail arrived
                                // 120000 ms ago, 120000 < 600000, so the user is still banned, and
                                // the dialog gets the 480000 ms that remain.
                                long forbiddenTime = mTopicArticleDetailResponse.getCommentForbiddenTime();
                                long l = System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime();
                                forbiddenTime = forbiddenTime * 1000;
                                if (l < forbiddenTime) {
                                    et_message.clearFocus();
                                    et_message.setHint(R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
//                                    禁言到期前弹出禁言 Dialog
                                    new XPopup.Builder(TopicUserOpinionChatActivity.this)
                                            .asCustom(new BeingBannedDialog(TopicUserOpinionChatActivity.this,
                                                    mTopicArticleDetailResponse.getCommentForbidden(), forbiddenTime - (System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime())))
                                            .show();
                                    return;
                                }
                                et_message.setHint(R.string.article_chat_message);
                                iv_input.setVisibility(View.VISIBLE);
                                et_message.setGravity(Gravity.LEFT);
                                break;
                            // Unlike state "1", no time is compared here, and the dialog receives
                            // the raw ban time from the response.
                            case "2":
                                et_message.clearFocus();
                                et_message.setHint(R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
//                                禁言到期前弹出禁言 Dialog
                                new XPopup.Builder(TopicUserOpinionChatActivity.this)
                                        .asCustom(new BeingBannedDialog(TopicUserOpinionChatActivity.this,
                                                mTopicArticleDetailResponse.getCommentForbidden(), mTopicArticleDetailResponse.getCommentForbiddenTime()))
                                        .show();
                                return;
                            default:
                                et_message.setHint(R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(R.string.article_chat_message);
                    }
                    if (UserSession.getUserId().isEmpty()) {
                        new LoginNavigator().toLogin(TopicUserOpinionChatActivity.this);
                        et_message.clearFocus();
                    }
                }
            }
        });
        //        监听输入框
        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text hides the input icon and switches the send button to the active
                // background; clearing the text switches both back.
                if (s.length() > 0) {
                    iv_input.setVisibility(View.GONE);
                    tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
                } else {
                    iv_input.setVisibility(View.VISIBLE);
                    tv_send_message.setBackgroundResource(R.drawable.shape_gray_send);
                }
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int keyboardHeight) {
                // Keeps the first nonzero height as the keyboard size used by
                // isShouldHideKeyboard; later values do not replace it.
                if (boardHeight == -1 && keyboardHeight != 0) {
                    boardHeight = keyboardHeight;
                }
                // While the keyboard is open, the policy notice replaces the chest and any tip.
                // When the keyboard closes, the chest comes back only if both circle flags allow
                // it.
                if (keyboardHeight > 0) {
                    tv_comment_notice.setVisibility(View.VISIBLE);
                    if (dragView != null) {
                        dragView.setVisibility(View.GONE);
                    }
                    //键盘弹出时隐藏提示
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
                } else {
                    tv_comment_notice.setVisibility(View.GONE);
                    if (settingCircleShow && postDetailCircleShow) {
                        if (dragView != null) {
                            dragView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 滚动时累计阅读进度
     *
     * @param dy 纵向滚动距离
     */
    private void scrolledToDo(String dy) {
        // A step counts when the user is logged in, the config has set mTurnprogress, and the
        // scroll happens within mSecondthresold seconds of openTime. If mSecondthresold is 0, any
        // elapsed time passes the window check, so nothing counts.
        if (mTurnprogress != 0 && mReadRewardRsp != null) {
            if (!UserSession.getUserId().isEmpty()&& UserSession.getUserId() != null) {
                //超过限定时间后不再累计
                if (System.currentTimeMillis() - openTime > mSecondthresold * 1000) {
                    return;
                }
                // Example: with mTurnprogress 5, a scroll 3 s after the last step is ignored, and
                // a scroll 6 s after it adds a step, provided the chest is still closed.
                if ((System.currentTimeMillis() - awardTime > mTurnprogress * 1000) && isLoadFinish && !roundProgress.isChestOpen()) {
                    recordInfo.setScroll(dy);
                    awardTime = System.currentTimeMillis();
                    isFristOpen = false;
                    recordInfo.setIsopen(false);
                    // Re-registering the gyroscope lets the next reading land in recordInfo;
                    // onSensorChanged unregisters again after one nonzero reading.
                    if (sensorManager != null && gyroSensor != null) {
                        sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    }
                    setProgress();
                } else if (isFristOpen && !"0".equals(dy) && isLoadFinish) {
                    recordInfo.setScroll(dy);
                    awardTime = System.currentTimeMillis();
                    isFristOpen = false;
                    recordInfo.setIsopen(false);

                    if (sensorManager != null && gyroSensor != null) {
                        sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    }
                    setProgress();
                }
            }
        }
    }

    /**
     * Sets up the image loader for the nine-grid view only if none is set yet, so the
     * application-wide setup is not repeated.
     */
    private void initNineGridViewImageLoad() {
        if (ImageLoad.getImageLoader() == null) {
            MainApplication.initNineGridViewImageLoad();
        }
    }

    private void initTitle() {
        title = new TitleBarHolder(this);
        title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.ivLeft.setImageResource(R.drawable.back);
        title.ivLeft.setVisibility(View.VISIBLE);
        title.rightActionView.setVisibility(View.INVISIBLE);
        title.ivRight.setImageResource(R.drawable.share_more);
        title.ivRight.setVisibility(View.VISIBLE);
        // The operations dialog needs the detail response, so a tap before the detail has loaded
        // does nothing.
        title.ivRight.setOnClickListener(v -> {
            if (mTopicArticleDetailResponse != null) {
                //弹框
                new XPopup.Builder(this).asCustom(new TopicUserOperatingDialog(this, mTopicArticleDetailResponse)).show();
            }
        });
    }

    private void initAllView() {
        // The retry action calls initData, which requests both the comment list and the detail
        // again.
        emptyView = new EmptyStateView(this, v -> initData());
        emptyView.showLoading();
        fl_video_list.addView(emptyView.getView());

        CommentNoticeUtils.setNotice(this, tv_comment_notice, AppVersionUtils.getString(this, R.string.banned_post_comments_violation_of_policy), AppVersionUtils.getString(this, R.string.violation_of_policy));

        // Paging happens only through the list's own load-more, and pull-to-refresh and overscroll
        // are turned off on the outer layout.
        srl_article_list.setEnableRefresh(false); // 禁用下拉刷新
        srl_article_list.setEnableOverScrollBounce(false); // 禁用越界回弹
        srl_article_list.setEnableOverScrollDrag(false); // 禁用越界拖动
        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<>(this, data);
        adapter.addItemViewDelegate(new ArticleHeaderDelegate(this, getLifecycle()));
        adapter.addItemViewDelegate(new ArticleChatInputDelegate(this, this));
        adapter.addItemViewDelegate(new ArticleChatItemDelegate(this));
        adapter.addItemViewDelegate(new ArticleChatFooterDelegate(this));
        srv_article_list.setAdapter(adapter);

        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);

        // The header is a separate view added through addHeaderView, so it is not an entry in
        // `data`; the click handlers subtract getHeaderCount to map positions back.
        headView = View.inflate(this, R.layout.item_topic_user_opinion_head_layout, null);
        civ_comment_pic = headView.findViewById(R.id.civ_comment_pic);
        tv_user_nikename = headView.findViewById(R.id.tv_user_nikename);
        tv_time = headView.findViewById(R.id.tv_time);
        iv_topic_praise = headView.findViewById(R.id.iv_topic_praise);
        iv_topic_praise.setOnClickListener(this);
        tv_topic_praise_count = headView.findViewById(R.id.tv_topic_praise_count);
        tv_topic_praise_count.setOnClickListener(this);

        tv_topic_content = headView.findViewById(R.id.tv_topic_content);
        ninegrid = headView.findViewById(R.id.ninegrid);
        iv_topic_read_count = headView.findViewById(R.id.iv_topic_read_count);
        tv_topic_read_count = headView.findViewById(R.id.tv_topic_read_count);

        rl_topic_delete_show = headView.findViewById(R.id.rl_topic_delete_show);
        tv_topic_report = headView.findViewById(R.id.tv_topic_report);
        LinearLayout llTopicPraise = headView.findViewById(R.id.ll_topic_praise);
        share_view = headView.findViewById(R.id.share_view);
        share_view.setVisibility(View.GONE);
        llTopicPraise.setOnClickListener(this);
        tv_topic_report.setOnClickListener(this);
        srv_article_list.addHeaderView(headView);

        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        // The chest starts 10 dp from the left edge and 250 dp above the bottom of the screen, and
        // LayoutUtil.clamp then adjusts the vertical position before it is applied.
        int x = getResources().getDimensionPixelSize(R.dimen.dp_10);//距离左边距10dp
        int y = screenHeight - getResources().getDimensionPixelSize(R.dimen.dp_250);
        y = LayoutUtil.clamp(x, y);//计算小于当前页面的高度
        dragView.setPosition(x, y, 0, 0);
    }

    private void initData() {
        // A new footer bean is made on each call; the list request and the detail request go out
        // together, and their callbacks can arrive in either order.
        commentFootBean = new CommentFootBean();
        getChatList(false);
        presenter.getTopicViewPointArticleDetail(new GetTopicViewPointArticleDetailRequest(articleId, topicID));

    }

    /**
     * @param isLoadMore :true 加载更多/false 刷新重新加载
     */
    private void getChatList(boolean isLoadMore) {
        // pageIndex only changes in the success callback, which passes back the page that arrived,
        // so after a failed page the next load more asks for the same page again.
        if (isLoadMore) {
            presenter.getNewArticleCommendList(new GetNewArticleCommendListRequest(articleId, lastCommendTime, pageSize, pageIndex + 1));
        } else {
            presenter.getNewArticleCommendList(new GetNewArticleCommendListRequest(articleId, "", pageSize, 1));
        }
    }

    private void initObserver() {
        // Observers are bound to this activity's lifecycle, so their callbacks stop when it is
        // destroyed.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.TopicComment).observe(this, article -> {
            //点击写评论时弹出键盘
            if (TextUtils.isEmpty(UserSession.getUserId())) {
                new LoginNavigator().toLogin(this);
                et_message.clearFocus();
            } else {
                et_message.requestFocus();//调取键盘
                KeyboardUtils.showSoftInput(et_message);
            }
        });
        // Passing false skips the 3-second guard against a quick unlike, because this event comes
        // from another part of the screen rather than a repeated tap.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.TopicPraise).observe(this, topic -> {
            //点赞
            updateArticleZanLocalRequest(false);
        });
        // The delete request takes a list with just this post's id; deleteArticleListSuccess then
        // finishes the screen.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.TopicDelete).observe(this,
                topic -> {
                    if (mTopicArticleDetailResponse != null) {
                        //删除
                        List<String> removeList = new ArrayList<>();
                        removeList.add(mTopicArticleDetailResponse.getArticleId());
                        presenter.deleteArticleList(new DeleteArticleListRequest(removeList));
                    }
                });
        // Finishes when the shielded post id equals this post's id; payloads that are not Strings
        // are ignored.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.ShieldPost).observe(this,
                object -> {
                    //屏蔽文章,页面 Finish
                    if (object != null && object instanceof String) {
                        if (mTopicArticleDetailResponse != null && !TextUtils.isEmpty(mTopicArticleDetailResponse.getArticleId())) {
                            if (mTopicArticleDetailResponse.getArticleId().equals(object)) {
                                finish();
                                return;
                            }
                        }
                    }
                });
        // Finishes when the shielded user is the author of this post.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.ShieldPostUser).observe(this,
                object -> {
                    //屏蔽用户
                    if (object != null && object instanceof String) {
                        if (mTopicArticleDetailResponse != null && !TextUtils.isEmpty(mTopicArticleDetailResponse.getArticleId())) {
                            if (mTopicArticleDetailResponse.getUserId().equals(object)) {
                                finish();
                                return;
                            }
                        }
                    }
                });
        // Removes only the first top-level comment whose id matches, then rebinds the rows after
        // it so their positions stay correct.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.ShieldComment).observe(this,
                object -> {
                    //屏蔽用户该评论
                    if (object != null && object instanceof String) {
                        String commendId = (String) object;
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i) instanceof ArticleCommentResponse &&
                                        !TextUtils.isEmpty(((ArticleCommentResponse) data.get(i)).getCommendId()) &&
                                        commendId.equals(((ArticleCommentResponse) data.get(i)).getCommendId())) {
                                    if (adapter != null) {
                                        data.remove(i);
                                        adapter.notifyItemRemoved(i);
                                        adapter.notifyItemRangeChanged(i, data.size());
                                    }
                                    return;
                                }
                            }
                        }
                    }
                });
        // Every top-level comment by the shielded user is removed through the iterator, which
        // avoids a ConcurrentModificationException while looping. The list is then fully refreshed
        // if at least one row went.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.ShieldCommentUser).observe(this,
                object -> {
                    //屏蔽评论用户
                    if (object != null && object instanceof String) {
                        String commendId = (String) object;
                        if (data != null && data.size() > 0) {
                            int num = -1;
                            for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
                                Object item = iterator.next();
                                if (item instanceof ArticleCommentResponse &&
                                        !TextUtils.isEmpty(((ArticleCommentResponse) item).getCommendUserId()) &&
                                        commendId.equals(((ArticleCommentResponse) item).getCommendUserId())) {
                                    if (num == -1)
                                        num = data.indexOf(item);
                                    adapter.notifyItemRemoved(data.indexOf(item));
                                    iterator.remove();
                                }
                            }
                            if (num != -1) {
                                adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }
                });
    }

    /**
     * Saves the task counters from a claim response. The task bar is hidden when both the show
     * flag and the total are 0; if the bar is already visible it is updated in place, and
     * otherwise it is set up from scratch.
     */
    private void initObserverReadTaskView(ArticleValidReadRewardResponse response) {
        if (isDestroyed()) {
            return;
        }
        if (response != null) {
            ReadTaskUtil.saveReadTask(response.getReadRewardgold(), response.getReadTotalNum(), response.getReadIsShow(), response.getReadRemainNum());
            //阅读任务全部关闭时隐藏
            if (response.getReadIsShow() == 0 && response.getReadTotalNum() == 0) {
                read_task_progress.setVisibility(View.GONE);
                v_placeholder.setVisibility(View.GONE);
            } else {
                if (read_task_progress.getVisibility() == View.VISIBLE) {
                    read_task_progress.setReadRewardResponse(response);
                } else {
                    initReadTaskView(response);
                }

            }
        }

    }

    /**
     * Fills the header from the response, then applies the ban state to the input field. Any ban
     * branch returns early, which is safe only because that block is the last step of the method.
     */
    @Override
    public void getTopicViewPointArticleDetailSuccess(GetTopicViewPointArticleDetailResponse response) {
        if (isDestroyed()) {
            return;
        }
        if (response != null) {
            if (emptyView != null) {
                emptyView.hide();
            }
            // controlCircleShow is called from both this callback and the config callback, so
            // whichever arrives second shows the chest. mReadRewardRsp is still null if the config
            // has not arrived, and initReadTaskView then does nothing.
            postDetailCircleShow = response.getRewardCircleState() == 1;
            controlCircleShow();
            initReadTaskView(mReadRewardRsp);
            mTopicArticleDetailResponse = response;
            // Setting the receipt time locally lets the ban countdowns measure elapsed time from
            // when the detail arrived.
            mTopicArticleDetailResponse.setNoWTime(System.currentTimeMillis());
            title.tvTitle.setText((TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()));
            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getUserPhoto())) {
                ImageLoader.setDefaultImages(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                ImageLoader.loadImage(this, mTopicArticleDetailResponse.getUserPhoto(), civ_comment_pic);
            } else {
                civ_comment_pic.setImageResource(R.drawable.default_photo);
            }
            tv_user_nikename.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getNickName()) ? "" : mTopicArticleDetailResponse.getNickName());
            // "1" adds the male icon, "2" the female icon, and any other value or an empty value
            // removes the end drawable.
            if (!TextUtils.isEmpty(response.getSex())) {
                if ("1".equals(response.getSex())) {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_man_small), null);
                } else if ("2".equals(response.getSex())) {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_woman_small), null);
                } else {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            tv_time.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getCreateTime()) ? "" : mTopicArticleDetailResponse.getCreateTime());
            // For a topic titled "Cats" and summary "hi", the content is "#Cats# hi". The tag part
            // is handed over separately, and its click either finishes or opens the topic screen.
            String strTitle = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "# ";
            String strContent = strTitle + (TextUtils.isEmpty(mTopicArticleDetailResponse.getSummary()) ? "" : mTopicArticleDetailResponse.getSummary());
            CommentNoticeUtils.setClickableText(this, tv_topic_content, strContent, strTitle, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsFromTopicInfo) {
                        finish();
                    } else {
                        startActivity(TopicInfoActivity.getIntent(TopicUserOpinionChatActivity.this, topicID, articleId));
                    }
                }
            }, null);
            // A read count of "0" or an empty read count hides both the icon and the number.
            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getReadNum())) {
                if ("0".equals(mTopicArticleDetailResponse.getReadNum())) {
                    iv_topic_read_count.setVisibility(View.GONE);
                    tv_topic_read_count.setVisibility(View.GONE);
                } else {
                    iv_topic_read_count.setVisibility(View.VISIBLE);
                    tv_topic_read_count.setVisibility(View.VISIBLE);
                    tv_topic_read_count.setText(mTopicArticleDetailResponse.getReadNum());
                }
            } else {
                iv_topic_read_count.setVisibility(View.GONE);
                tv_topic_read_count.setVisibility(View.GONE);
            }
            // A like count of "0" shows as blank, and the count turns red only when the response
            // says the user has liked the post.
            tv_topic_praise_count.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getZanNum()) || "0".equals(mTopicArticleDetailResponse.getZanNum()) ? "" : mTopicArticleDetailResponse.getZanNum());
            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getIsZan())) {
                if ("1".equals(mTopicArticleDetailResponse.getIsZan())) {
                    iv_topic_praise.setSelected(true);
                    tv_topic_praise_count.setTextColor(ContextCompat.getColor(this, R.color.red_e70034));
                } else {
                    iv_topic_praise.setSelected(false);
                    tv_topic_praise_count.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
                }
            } else {
                iv_topic_praise.setSelected(false);
                tv_topic_praise_count.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
            }

            // The same URL is used as thumbnail and full-size image for each picture.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List<String> imageLinkList = mTopicArticleDetailResponse.getImageItem();
            if (imageLinkList != null) {
                for (String url : imageLinkList) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(url);
                    info.setBigImageUrl(url);
                    imageInfo.add(info);
                }
            }
            // An image tap always logs an analytics event, and sends it to the server's event log
            // as well only when the behaviour switch pref is 1.
            ninegrid.setAdapter(new NineGridViewClickAdapter(this, imageInfo, (context, position) -> {
                //图片点击
                MainApplication instance = MainApplication.getInstance();
                if (instance != null) {
                    FirebaseAnalytics firebaseAnalytics = instance.getDefaultFirebaseAnalytics();
                    if (firebaseAnalytics != null) {
                        if (response != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("clickTime", System.currentTimeMillis() + "");
                            bundle.putString("commentId", response.getArticleId());
                            bundle.putString("userId", TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId());
                            bundle.putString("deviceCode", DeviceUtils.getDeviceCode(instance));
                            firebaseAnalytics.logEvent("commentImageClickLog", bundle);
                            if (SharedPrefs.getInt("app_config_view_point_behavior_switch", 0) == 1) {
                                EventLogRequest logRequest = new EventLogRequest("commentImageClickLog");
                                logRequest.setClickTime(System.currentTimeMillis() + "");
                                logRequest.setCommentId(response.getArticleId());
                                AppUtils.sendEventLog(logRequest);
                            }
                        }
                    }
                }
            }));
            if (imageLinkList != null && imageLinkList.size() == 1) {
                ninegrid.setSingleImageRatio(0.66574585f);
            }
            // A deleted post keeps only the topic tag as text and shows the deleted notice in
            // place of the images.
            if (mTopicArticleDetailResponse.getIsDelete() == 1) {
                String strContentDelete = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "#";
                CommentNoticeUtils.setNotice(this, tv_topic_content, strContentDelete, strContentDelete);
                ninegrid.setVisibility(View.GONE);
                rl_topic_delete_show.setVisibility(View.VISIBLE);
            }

            if (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                    case "1":
                        long forbiddenTime = mTopicArticleDetailResponse.getCommentForbiddenTime();
                        long l = System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime();
                        //禁言时长为秒，换算为毫秒
                        forbiddenTime = forbiddenTime * 1000;
                        if (l < forbiddenTime) {
                            et_message.setHint(R.string.being_banned);
                            iv_input.setVisibility(View.GONE);
                            et_message.setGravity(Gravity.CENTER);
                            return;
                        }
                        et_message.setHint(R.string.article_chat_message);
                        iv_input.setVisibility(View.VISIBLE);
                        et_message.setGravity(Gravity.LEFT);
                        break;
                    case "2":
                        et_message.setHint(R.string.being_banned);
                        iv_input.setVisibility(View.GONE);
                        et_message.setGravity(Gravity.CENTER);
                        return;
                    default:
                        et_message.setHint(R.string.article_chat_message);
                        break;
                }
            } else {
                et_message.setHint(R.string.article_chat_message);
            }
        } else {
            if (emptyView != null) {
                emptyView.showError();
            }
        }

    }

    /**
     * Shows the retry state; the comment list request is independent and may still have filled the
     * list.
     */
    @Override
    public void getTopicViewPointArticleDetailError() {
        if (emptyView != null) {
            emptyView.showError();
        }
    }

    /**
     * A page with items removes the footer, replaces `data` for page 1 or appends for later pages,
     * and leaves load more on. An empty or null page ends paging and, on page 1, adds the footer.
     */
    @Override
    public void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
        if (isDestroyed()) {
            return;
        }
        if (response != null) {
            // The page number comes back from the presenter, so only pages that actually arrived
            // advance the paging state.
            this.pageIndex = pageIndex;
            if (response.getLastCommendTime() != null) {
                lastCommendTime = response.getLastCommendTime();
            }
            if (response.getList() != null && response.getList().size() > 0) {
                //如果存在现将其删除
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                }
                if (this.pageIndex == 1) {
                    data.clear();
                    data.addAll(response.getList());
                } else {
                    // Example: with 10 rows already loaded and 10 new ones, the inserted range
                    // starts at 10 and has 10 rows.
                    int positionStart = data.size();
                    data.addAll(response.getList());
                    adapter.notifyItemRangeInserted(positionStart, data.size() - positionStart);
                    adapter.notifyItemRangeChanged(positionStart, data.size() - positionStart);
                }
                adapter.notifyDataSetChanged();

                // This is the SwipeRecyclerView call with dataEmpty false and hasMore true.
                srv_article_list.loadMoreFinish(false, true);
            } else {
                // An empty later page ends paging when more than one row is loaded; with one row
                // or none, load more stays enabled.
                if (data.size() > 1) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);
                }
                // An empty first page removes the load-more view and listener, so the footer row
                // is the only thing left below the header.
                if (pageIndex == 1) {
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setAutoLoadMore(false);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // A null response ends paging in the same way as an empty page, except that auto load
            // more is not switched off here.
            if (data.size() > 1) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
            if (pageIndex == 1) {
                srv_article_list.loadMoreFinish(false, true);
                srv_article_list.setLoadMoreView(null);
                srv_article_list.setLoadMoreListener(null);
                if (commentFootBean != null && !data.contains(commentFootBean)) {
                    data.add(commentFootBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void getNewArticleCommendListError(int pageIndex) {
        if (isDestroyed()) {
            return;
        }
    }

    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse newsBean, ArticleCommentResponse itemsBean, int listposition) {
        // The send state is restored and the input cleared before the result is handled, so the
        // user can type again even if the response holds no comment.
        canSend = true;
        tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
        et_message.setText("");
//        发表评论后关闭回复弹框
        if (sendCommentDialog != null) {
            sendCommentDialog.dismiss();
        }
        if (newsBean != null) {
            // A null parent means a top-level comment, which goes to index 0 to match the
            // newest-first list. Otherwise it is a reply, which is appended to the sub-comments of
            // the parent at listposition. listposition is a `data` index because the header was
            // already subtracted when the reply dialog was opened.
            if (itemsBean == null) {
                // 正常发表评论
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                }
                data.add(0, newsBean);  //加到顶部，刷新
                adapter.notifyDataSetChanged();
                srv_article_list.scrollToPosition(0);
            } else if (data.get(listposition) instanceof ArticleCommentResponse) {
                //回复一个评论加在子评论的最后一个
                ((ArticleCommentResponse) data.get(listposition)).addLastComment(newsBean);
                adapter.notifyItemChanged(listposition);
            }
        }
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void sendChatMessageError() {
        // Only the send state is restored; the typed text stays in the field so it can be sent
        // again.
        canSend = true;
        tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
    }

    @Override
    public void deleteArticleListSuccess() {
        //            文章页面显示已删除
        if (mTopicArticleDetailResponse != null) {
            // The header is switched to the deleted look before finishing; other screens are
            // notified with a null payload on the upload-success key.
            mTopicArticleDetailResponse.setIsDelete(1);
            String strContent = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "#";
            CommentNoticeUtils.setNotice(this, tv_topic_content, strContent, strContent);
            ninegrid.setVisibility(View.GONE);
            rl_topic_delete_show.setVisibility(View.VISIBLE);
        }
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.AppUserUploadArticleSuccess).postValue(null);
        finish();
    }

    @Override
    public void deleteMessageSuccess(ArticleCommentResponse itemBean, int position) {
        if (isDestroyed()) {
            return;
        }
        // When the removed item has sub-comments, the last sub-comment of the parent row is
        // dropped; otherwise the whole row goes. If `data` becomes empty, paging is switched off
        // and the footer is added back.
        if (data.size() > 0) {
            if (data.get(position) instanceof ArticleCommentResponse) {
                if (itemBean.getSonList() != null && itemBean.getSonList().size() > 0) {
                    ((ArticleCommentResponse) data.get(position)).deleteLastComment();
                    adapter.notifyDataSetChanged();
                } else {
                    data.remove(position);
                    if (data.size() <= 0) {
                        srv_article_list.loadMoreFinish(false, true);
                        srv_article_list.setAutoLoadMore(false);
                        srv_article_list.setLoadMoreView(null);
                        srv_article_list.setLoadMoreListener(null);
                        data.add(commentFootBean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, and the event is always passed on, so hiding the keyboard
        // does not consume the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isShouldHideKeyboard(getCurrentFocus(), event)) {
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 点击位置在底部输入区域之上时收起键盘
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        // The touch is above the input area when its distance from the bottom is larger than 60 dp
        // plus the keyboard height. Example: screen 2000 px, 60 dp = 180 px, keyboard 800 px, so
        // the area is 980 px. A touch at y 900 is 1100 px from the bottom and hides the keyboard;
        // a touch at y 1500 is 500 px away and keeps it.
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        float rawY = event.getRawY();
        int inputAreaHeight = DisplayUtil.dp2px(this, 60.0f) + boardHeight;
        return screenHeight - rawY > inputAreaHeight;
    }

    /**
     * Receives both the injected bottom-bar clicks and the header clicks registered in
     * initAllView. Fast repeated clicks are filtered per view id before any branch runs.
     */
    @Override
    @OnClick({R.id.tv_send_message, R.id.ll_write_message, R.id.tv_comment_notice})
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_write_message:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().toLogin(this);
                }
                break;
            case R.id.tv_send_message:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginNavigator().toLogin(this);
                } else if (et_message.getText() != null && !TextUtils.isEmpty(et_message.getText().toString()) && canSend) {
                    // The trimmed text must be longer than the configured minimum. With a limit of
                    // 5, five characters are rejected and six are accepted; with the default 0,
                    // text that is only spaces is rejected.
                    if (TextLengthUtils.getLength(et_message.getText().toString().trim()) <= SharedPrefs.getInt("commend_send_chat_min_word_limit", 0)) {
                        ToastUtils.show(this, R.string.Post_high_quality_content);
                        return;
                    }
                    canSend = false;
                    tv_send_message.setBackgroundResource(R.drawable.shape_gray_send);
                    // Parent id "0" and a null item mark a top-level comment, so
                    // sendChatMessageSuccess adds it at the top of the list.
                    presenter.sendChatMessage(new SendChatMessageRequest(articleId, "1", et_message.getText().toString(), "0"), null, 0);
                }
                break;
            //文章点赞
            case R.id.iv_topic_praise:
            case R.id.ll_topic_praise:
            case R.id.tv_topic_praise_count:
                updateArticleZanLocalRequest(true);
                break;
            case R.id.tv_topic_report:
                // The report page URL is the configured link followed by language and post id
                // query parameters.
                String url = AppConfig.getConfig("app_h5_article_report_page").getLinkurl() + "lancode=" + LocaleUtil.getLanguage() + "&aid=" + articleId + "&";
                startActivity(TaskContreActivity.getIntent(TopicUserOpinionChatActivity.this, url));
                break;
            case R.id.tv_comment_notice:
                KeyboardUtils.hideSoftInput(this);
                startActivity(TaskContreActivity.getIntent(this, AppConfig.getConfig("app_h5_article_comment_forbidden").getLinkurl()));
                break;
        }
    }

    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse itemBean) {
        //减去默认的头布局
        position = position - srv_article_list.getHeaderCount();
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            // Logged-out users may still open the report dialog; every other action sends them to
            // login.
            if (view.getId() == R.id.iv_comment_report_or_delete) {
                //举报
                new XPopup.Builder(this).asCustom(new ReportCommentDialog(this, itemBean, true)).show();
            } else {
                new LoginNavigator().toLogin(this);
            }
        } else {
            switch (view.getId()) {
                case R.id.iv_comment_praise:
                case R.id.tv_comment_praise_count:
                    // A tap on a liked comment within 3 s of the last tap does not unlike it and
                    // only refreshes the tap time, so each ignored tap extends the window by
                    // another 3 s.
                    if ("1".equals(itemBean.getIsPick()) && (System.currentTimeMillis() - itemBean.getLastClickTime()) < 3000) {
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                            adapter.notifyItemChanged(position);
                        }
                        return;
                    }
                    // "2" unlikes and "1" likes. The row is updated at once without waiting for
                    // the server, and updateCommendZanSuccess does nothing further.
                    UpdateCommendZanRequest body = new UpdateCommendZanRequest(itemBean.getCommendId(), "1".equals(itemBean.getIsPick()) ? "2" : "1");
                    presenter.updateCommendZan(body, false, position, 0);
                    //点赞
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(itemBean.getIsPick())) {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                            try {
                                // The count never goes below 0 when unliking; a count that does
                                // not parse as a number is left as it is.
                                int num = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) - 1;
                                ((ArticleCommentResponse) data.get(position)).setPickNum((num >= 0 ? "" + num : "0"));
                            } catch (Exception e) {
                            }
                        } else {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                            try {
                                int num = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) + 1;
                                ((ArticleCommentResponse) data.get(position)).setPickNum("" + num);
                            } catch (Exception e) {
                            }
                        }
                        adapter.notifyItemChanged(position);
                    }
                    break;
                // The user's own comment opens the delete dialog, whose confirm button leads to
                // onCommentDialogClickListener; any other comment opens the report dialog.
                case R.id.iv_comment_report_or_delete:
                    //举报 or 删除
                    if (itemBean.getCommendUserId() != null && UserSession.getUserId().equals(itemBean.getCommendUserId())) {
                        //自己的评论，弹框删除
                        deleteMyCommentDialog = new DeleteMyCommentDialog(this, this, itemBean, position);
                        new XPopup.Builder(TopicUserOpinionChatActivity.this).asCustom(deleteMyCommentDialog).show();
                    } else {
                        new XPopup.Builder(this).asCustom(new ReportCommentDialog(this, itemBean, true)).show();
                    }
                    break;
                // The ban check runs the same way as on input focus, and a banned user gets the
                // ban dialog instead of the reply dialog.
                case R.id.tv_comment_reply:
                    //回复 弹框，输入内容，点击回复
                    if (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                        switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                            case "1":
                                long forbiddenTime = mTopicArticleDetailResponse.getCommentForbiddenTime();
                                long l = System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime();
                                forbiddenTime = forbiddenTime * 1000;
                                if (l < forbiddenTime) {
                                    et_message.setHint(R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
//                                    禁言到期前弹出禁言 Dialog
                                    new XPopup.Builder(this)
                                            .asCustom(new BeingBannedDialog(this,
                                                    mTopicArticleDetailResponse.getCommentForbidden(), forbiddenTime - (System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime())))
                                            .show();
                                    return;
                                }
                                et_message.setHint(R.string.article_chat_message);
                                iv_input.setVisibility(View.VISIBLE);
                                et_message.setGravity(Gravity.LEFT);
                                break;
                            case "2":
                                et_message.setHint(R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
//                                禁言到期前弹出禁言 Dialog
                                new XPopup.Builder(this)
                                        .asCustom(new BeingBannedDialog(this,
                                                mTopicArticleDetailResponse.getCommentForbidden(), mTopicArticleDetailResponse.getCommentForbiddenTime()))
                                        .show();
                                return;
                            default:
                                et_message.setHint(R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(R.string.article_chat_message);
                    }
                    // The dialog keeps the item and its `data` position; its send button calls
                    // back into onCommentDialogClickListener with the typed message.
                    sendCommentDialog = new SendCommentDialog(this, this, itemBean, position);
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .autoOpenSoftInput(Boolean.TRUE)
                            .moveUpToKeyboard(Boolean.TRUE)
                            .asCustom(sendCommentDialog)
                            .show();
                    break;
            }
        }
    }

    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse itemBean, int sonPosition) {
        // Same header offset as in the top-level handler; sonPosition indexes the parent's
        // sub-comment list.
        position = position - srv_article_list.getHeaderCount();
        if (ClickUtils.isFastClick(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(this);
        } else {
            switch (view.getId()) {
                case R.id.iv_sub_floor_praise:
                case R.id.tv_sub_floor_praise_count:
                    // Both indexes are checked against the current list first, because it may have
                    // changed since the row was bound. itemBean here is the sub-comment itself,
                    // and the update is applied to its entry in the parent's sub-comment list.
                    if (data.size() > position && data.get(position) instanceof ArticleCommentResponse && ((ArticleCommentResponse) data.get(position)).getSonList() != null && ((ArticleCommentResponse) data.get(position)).getSonList().size() > sonPosition) {
                        //点赞
                        if ("1".equals(itemBean.getIsPick()) && (System.currentTimeMillis() - itemBean.getLastClickTime()) < 3000) {
                            if (data.get(position) instanceof ArticleCommentResponse) {
                                ((ArticleCommentResponse) data.get(position)).getSonList().get(sonPosition).setLastClickTime(System.currentTimeMillis());
                                adapter.notifyItemChanged(position);
                            }
                            return;
                        }
                        // Applies the same 3-second unlike guard, like/unlike codes and local
                        // count update as top-level comments, and refreshes the parent row.
                        UpdateCommendZanRequest body = new UpdateCommendZanRequest(itemBean.getCommendId(), "1".equals(itemBean.getIsPick()) ? "2" : "1");
                        presenter.updateCommendZan(body, true, position, sonPosition);
                        //点赞
                        ((ArticleCommentResponse) data.get(position)).getSonList().get(sonPosition).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(itemBean.getIsPick())) {
                            ((ArticleCommentResponse) data.get(position)).getSonList().get(sonPosition).setIsPick("0");
                            try {
                                int num = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getSonList().get(sonPosition).getPickNum()) - 1;
                                ((ArticleCommentResponse) data.get(position)).getSonList().get(sonPosition).setPickNum(num >= 0 ? "" + num : "0");
                            } catch (Exception e) {
                            }
                        } else {
                            ((ArticleCommentResponse) data.get(position)).getSonList().get(sonPosition).setIsPick("1");
                            try {
                                int num = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getSonList().get(sonPosition).getPickNum()) + 1;
                                ((ArticleCommentResponse) data.get(position)).getSonList().get(sonPosition).setPickNum("" + num);
                            } catch (Exception e) {
                            }
                        }
                        adapter.notifyItemChanged(position);
                    }
                    break;
            }
        }

    }

    @Override
    public void onCommentDialogClickListener(View v, int position, ArticleCommentResponse itemBean) {
        if (ClickUtils.isFastClick(v.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(this);
        } else {
            switch (v.getId()) {
                // The delete request is sent only when the logged-in user wrote the comment;
                // deleteMessageSuccess then updates the list.
                case R.id.tv_delete:
//                    选择删除
                    if (itemBean.getCommendUserId() != null && UserSession.getUserId().equals(itemBean.getCommendUserId())) {
                        presenter.deleteMessage(new DeleteMessageRequest(itemBean.getCommendId(), articleId), itemBean, position);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCommentDialogClickListener(View v, int position, ArticleCommentResponse itemBean, String message) {
        if (ClickUtils.isFastClick(v.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(this);
        } else {
            switch (v.getId()) {
                case R.id.tv_send_message_dia:
                    if (!TextUtils.isEmpty(message)) {
                        // The reply text must be longer than the configured minimum, the same rule
                        // as the bottom send button.
                        if (TextLengthUtils.getLength(message.trim()) <= SharedPrefs.getInt("commend_send_chat_min_word_limit", 0)) {
                            ToastUtils.show(this, R.string.Post_high_quality_content);
                        } else {
                            //防止快速点击
                            if (mCanSendMessage) {
                                // Replies always point at a top-level comment. Example: a
                                // top-level item with id "42" and reply id "0" sends "42"; a
                                // sub-comment whose reply id is "42" also sends "42".
                                presenter.sendChatMessage(new SendChatMessageRequest(articleId, "1", message, itemBean.getReplyCommendId().equals("0") ? itemBean.getCommendId() : itemBean.getReplyCommendId()), itemBean, position);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 点赞
     */
    private void updateArticleZanLocalRequest(boolean isRepeatClick) {
        // Requires login and network, and does nothing while the detail or its like state is still
        // unknown.
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().toLogin(this);
        } else if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found);
        } else {
            if (presenter != null && mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getIsZan() != null) {
                // When isRepeatClick is true and the post is liked, a tap within 3 s of the
                // previous one only refreshes tLastClickTime and does not unlike.
                if (isRepeatClick && mTopicArticleDetailResponse.getIsZan().equals("1") && (System.currentTimeMillis() - tLastClickTime < 3000)) {
                    tLastClickTime = System.currentTimeMillis();
                    return;
                }
                tLastClickTime = System.currentTimeMillis();
                // The same code goes to the server and to the local update: "2" when currently
                // liked, "1" otherwise. The local update treats any code other than "1" as an
                // unlike.
                UpdateArticleZanRequest body = new UpdateArticleZanRequest(mTopicArticleDetailResponse.getArticleId(), mTopicArticleDetailResponse.getIsZan().equals("1") ? "2" : "1");
                presenter.updateArticleZan(body);
                updateArticleZanLocal(mTopicArticleDetailResponse.getIsZan().equals("1") ? "2" : "1");
            }
        }
    }

    /**
     * 更新本地点赞信息
     *
     * @param isZan "1" 点赞，其他为取消点赞
     */
    private void updateArticleZanLocal(String isZan) {
        // Example: a count of "5" becomes "6" on like and "4" on unlike. A result of 0 or below is
        // stored as "0" and shown blank. A count that does not parse as a number stays as it is,
        // and is shown unless it is "0".
        if (isZan != null && mTopicArticleDetailResponse != null) {
            if (isZan.equals("1")) {
                //点赞
                mTopicArticleDetailResponse.setIsZan("1");
                iv_topic_praise.setSelected(true);
                tv_topic_praise_count.setTextColor(ContextCompat.getColor(this, R.color.red_e70034));
                if (mTopicArticleDetailResponse.getZanNum() != null) {
                    try {
                        int num = Integer.valueOf(mTopicArticleDetailResponse.getZanNum()) + 1;
                        if (num > 0) {
                            mTopicArticleDetailResponse.setZanNum("" + num);
                            tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                        } else {
                            mTopicArticleDetailResponse.setZanNum("0");
                            tv_topic_praise_count.setText("");
                        }
                    } catch (Exception e) {
                        if (!"0".equals(mTopicArticleDetailResponse.getZanNum())) {
                            tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                        }
                    }
                }
            } else {
                //取消点赞
                mTopicArticleDetailResponse.setIsZan("0");
                iv_topic_praise.setSelected(false);
                tv_topic_praise_count.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
                if (mTopicArticleDetailResponse.getZanNum() != null) {
                    try {
                        int num = Integer.valueOf(mTopicArticleDetailResponse.getZanNum()) - 1;
                        if (num > 0) {
                            mTopicArticleDetailResponse.setZanNum("" + num);
                            tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                        } else {
                            mTopicArticleDetailResponse.setZanNum("0");
                            tv_topic_praise_count.setText("");
                        }
                    } catch (Exception e) {
                        if (!"0".equals(mTopicArticleDetailResponse.getZanNum())) {
                            tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Also closes the outer layout's load-more state when a request finishes.
        srl_article_list.finishLoadMore();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showText(this, msg);
    }

    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSon, int position, int sonPosition) {
    }

    @Override
    public void canSendMessage(boolean canSend) {
        mCanSendMessage = canSend;
    }

    @Override
    public void onDestroy() {
        // Stops all reward timers, pending tips, sensor updates and listeners, so no callback
        // touches views after destroy.
        super.onDestroy();
        roundProgress.startBarAnimation();
        if (sensorManager != null) {//取消注册。
            sensorManager.unregisterListener(this);
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        // A null token removes every pending message, including delayed hides and the SHOW_TIMEOUT
        // tip.
        mHandler.removeCallbacksAndMessages(null);
        data.clear();
        EventBus.getDefault().unregister(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(MessageEvent messageEvent) {
        //登录状态变化后刷新列表
        if (MessageEvent.MESSAGELOGINUPDATE == messageEvent) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置抽屉开始展示(打开状态)
     */
    private void controlCircleShow() {
        // Called from both the detail and the config callbacks; once the hint task exists, later
        // calls return here. For a logged-out user, only the login tip is shown and no task is
        // stored, so a later call can show that tip again.
        if (mTimerTask != null) return;
        if (settingCircleShow && postDetailCircleShow) {
            dragView.setVisibility(View.VISIBLE);
            if (UserSession.getUserId() != null && !UserSession.getUserId().isEmpty()) {
                mTimerTask = new ScrollHintTask();
                // Delay and period are both in milliseconds: with delayedTime 9, the first run is
                // at 9000 ms and the next runs are 9000 ms apart.
                mTimer.schedule(mTimerTask, delayedTime * 1000, delayedTime * 1000);
            } else {
                mHandler.sendEmptyMessage(SHOW_LOGIN);
            }
        } else {
            dragView.setVisibility(View.GONE);
        }
    }

    public void hideText(View hide) {
        // The view is hidden first, then slides up by 20 % of its own height over 500 ms.
        hide.setVisibility(View.GONE);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.2f);
        mHiddenAction.setDuration(500);
        hide.startAnimation(mHiddenAction);
    }

    /**
     * 显示提示文字
     *
     * @param content 提示内容
     * @param show    被显示的控件
     */
    public void setShowText(final String content, ShowTipTextView show, int duration) {
        // Does nothing while the chest is not on screen. The duration argument is a message code
        // that is posted 3000 ms later; every call in this class passes HIDE_SCROLL.
        if (dragView != null && !dragView.isShown()) {
            return;
        }
        show.setText(content);
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        if (screenWidth == 0) {
            screenWidth = ScreenUtil.getScreenWidth(this);
        }
        // tv_words must sit in a RelativeLayout, or this cast throws.
        ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) tv_words.getLayoutParams();
        int top = dragView.getmTop();
        int left = dragView.getmLeft();

        // The tip goes to the side of the chest that faces the screen centre. Example: on a
        // 1080×2000 screen, a chest at left 30 and top 1500 is in the lower-left quarter, so the
        // tip goes above it, 10 dp to the right of the chest's left edge.
        if (top < screenHeight / 2) {
            if (left < screenWidth / 2) {//drag view 在左上 文字 左下
                show.showUpLeftTip();
                params.setMargins(left + getResources().getDimensionPixelSize(R.dimen.dp_10), top + dragView.getHeight(), 0, 0);
            } else {//drag view在右上 文字 右下
                show.showUpRightTip();
                params.setMargins(left - getResources().getDimensionPixelSize(R.dimen.dp_120), top + dragView.getHeight(), 0, 0);
            }
        } else {
            // The tip has not been laid out yet, so it is measured unconstrained to get the height
            // needed to place it above the chest.
            show.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = show.getMeasuredHeight();
            if (left < screenWidth / 2) {//drag view 在左下， 文字在左上
                show.showDownLeftTip();
                params.setMargins(left + getResources().getDimensionPixelSize(R.dimen.dp_10), top - height, 0, 0);
            } else {//drag view 在右下， 文字在右上
                show.showDownRightTip();
                params.setMargins(left - getResources().getDimensionPixelSize(R.dimen.dp_120), top - height, 0, 0);
            }
        }

        show.setLayoutParams(params);
        show.setVisibility(View.VISIBLE);

        // Slides the tip in from 20 % above its position over 500 ms.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.2f,
                Animation.RELATIVE_TO_SELF, -0.0f);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(500);
        show.startAnimation(mShowAction);
        mHandler.sendEmptyMessageDelayed(duration, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
        // Progress and the incentive video counter are saved only while the config's circle is on,
        // so another screen can restore them.
        if (mReadRewardRsp != null){
            if (mReadRewardRsp.getCircleState() == 1){
                //暂停时把进度保存到本地
                SharedPrefs.putInt("award_progress", (int) roundProgress.getProgress());
                SharedPrefs.putInt("read_incentive_video_total_num", ReadRewardState.readIncentiveVideoTotalNum);
            }
        }
    }

    private void initReadTaskView(GetReadRewardConfigResponse response) {
        if (response != null) {
            // The task bar shows only when the task is visible, the circle is on in the config and
            // the detail allows the circle. Example: total 5 and remaining 2 show 3 of 5.
            ReadTaskUtil.saveReadTask(response.getReadRewardgold(), response.getReadTotalNum(), response.getReadIsShow(), response.getReadRemainNum());
            //初始化阅读任务进度
            read_task_progress.setRedTipDismisListener(this);
            if (response.getReadIsShow() == 1 && response.getCircleState() == 1 && postDetailCircleShow) {
                //显示当前的阅读任务
                read_task_progress.setReadProgress(response.getReadTotalNum()
                        - response.getReadRemainNum(), response.getReadTotalNum());
                read_task_progress.setReadGold(response.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }

        }
    }

    private void initReadTaskView(ArticleValidReadRewardResponse response) {
        if (response != null) {
            //初始化阅读任务进度
            read_task_progress.setRedTipDismisListener(this);
            // After a claim, only the show flag decides; the circle flags are not checked again.
            if (response.getReadIsShow() == 1) {
                //显示当前的阅读任务
                read_task_progress.setReadProgress(response.getReadTotalNum()
                        - response.getReadRemainNum(), response.getReadTotalNum());
                read_task_progress.setReadGold(response.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainApplication instance = MainApplication.getInstance();
        if (instance != null) {
            instance.getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("Post_details_page", getClass().getSimpleName()));

        }

        // Each return to the foreground starts a new mSecondthresold window for scroll progress
        // and a new read-time interval for logEvent.
        openTime = System.currentTimeMillis();
        isFront = true;
        if (sensorManager != null && gyroSensor != null) {
            sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onRedTipDismis(ArticleValidReadRewardResponse response) {

        if (response != null) {
            if (!isDestroyed()) {
                // The bar is hidden only when the response's show flag is not 1.
                if (response.getReadIsShow() != 1) {
                    read_task_progress.setVisibility(View.GONE);
                    v_placeholder.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * 设置进度
     */
    public void setProgress() {
        // Nothing happens for a logged-out user, before either threshold is configured, or when
        // progress is exactly 100.
        if (UserSession.getUserId().isEmpty() || UserSession.getUserId() == null) {
            return;
        }
        if (mSlidethresold <= 0 && mTurnprogress <= 0){//两个阈值都未配置时不处理
            return ;
        }

        if (mProgress == 100) {
            return;
        }


        startProgress = mProgress;
        // Example: with turnonce 33, steps go 0 to 33, 66, 99, and the next step gives 132, which
        // takes the capped branch below.
        mProgress = mProgress + turnonce;

        //添加一条记录
        String makeArticleLogTime = DateUtil.getNowTime();

        // Each step appends one record, holding this post's id and the step time, to the stored
        // reading list; the claim request later sends the whole list.
        recordInfo.setArticleid(articleId);
        recordInfo.setScrollTime(makeArticleLogTime);//当前阅读文章log的时间

//        保存流水
        BrowserRecordStore saveRecordinfo = new BrowserRecordStore(this);
        // Records are read from BrowserRecordStore, and from the JSON string under
        // "ArticleBrowserRecord" only if that throws. Reading and writing fall back independently.
        // getArticleValidReadReward and cleanReadReward use the same pair and have to stay in step
        // with this.
        ArrayList<RecordInfo> list = null;
        try {
            list = saveRecordinfo.load();
        } catch (Exception e) {
            list = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SharedPrefs.getString("ArticleBrowserRecord", ""));
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(recordInfo);
        try {
            saveRecordinfo.save(list);
        } catch (Exception e) {
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            String msg = builder.create().toJson(list);
            SharedPrefs.putString("ArticleBrowserRecord", msg);
        }
        // The same recordInfo object is reused for the next step, so it is cleared only after the
        // list holding it has been saved.
        recordInfo.cleanDate();
        if (mProgress < MAXValue) {
            // A normal step animates from the old to the new value over mTurnprogress.
            roundProgress.setProgressAnimated(startProgress, mProgress, mTurnprogress);//渐变到
        } else {
            // Progress would pass MAXValue, so the animation length is scaled down to the part of
            // the step that is still left. The rate is turnonce per mTurnprogress units. With
            // turnonce 33, mTurnprogress 5 and startProgress 99, remainingDuration = 1 / (33 / 5) ≈ 0.15.
            // (MAXValue - startProgress) is computed as an int before it is divided by the float
            // rate.
            float remainingDuration = (MAXValue - startProgress) / ((float) turnonce * 1.0f / mTurnprogress);
            // Adding 0.5 before rounding makes short remainders round up. For example, 0.15
            // becomes 0.65, which rounds to 1.
            int roundedDuration = Math.round(remainingDuration + 0.5f);
            roundProgress.setProgressAnimated(startProgress, MAXValue, Math.abs(roundedDuration));
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null) {
            // 回调的数据是角速度，这里有三个回调参数，分别对应的是X、Y、Z轴的信息
            // 数组第一个元素(下标为0)表示：X轴的信息
            // 数组第二个元素(下标为1)表示：Y轴的信息
            // 数组第三个元素(下标为2)表示：Z轴的信息
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {

                // Stores the x|y|z angular speed. Once any axis is nonzero the listener
                // unregisters, so each registration records one moving sample.
                recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
                if (event.values[0] != 0 || event.values[1] != 0 || event.values[2] != 0) {
                    recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
                    sensorManager.unregisterListener(this);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the ring progress while the circle is on, then logs the reading session.
        if (mReadRewardRsp != null){
            if (mReadRewardRsp.getCircleState() == 1){
                SharedPrefs.putInt("award_progress", (int) roundProgress.getProgress());
            }
        }
        roundProgress.startBarAnimation();

        logEvent();
    }

    @Override
    public void getReadRewardConfigSuccess(GetReadRewardConfigResponse rewardConfigResponse) {
        if (isDestroyed()) {
            return;
        }
        if (rewardConfigResponse != null) {
            // Thresholds are replaced only by nonzero config values, so a zero in the response
            // keeps the earlier value.
            mReadRewardRsp = rewardConfigResponse;
            initReadTaskView(rewardConfigResponse);
            settingCircleShow = rewardConfigResponse.getCircleState() == 1;
            controlCircleShow();
            // From here on, scrolling may add progress and the scroll hint may appear.
            isLoadFinish = true;
            if (rewardConfigResponse.getSlidethresold() != 0) {
                mSlidethresold = rewardConfigResponse.getSlidethresold();
            }
            if (rewardConfigResponse.getTurnprogress() != 0) {
                mTurnprogress = rewardConfigResponse.getTurnprogress();
            }
            if (rewardConfigResponse.getSecondthresold() != 0) {
                mSecondthresold = rewardConfigResponse.getSecondthresold();
            }
            if (mSlidethresold > 0) {
                // turnonce is only recomputed when mSlidethresold is positive, which avoids a
                // division by zero.
                turnonce = MAXValue / mSlidethresold;
            }

            // With the circle on, the timeout tip is scheduled once for the same mSecondthresold
            // window that limits scroll progress. With the circle off, both the task and the timer
            // are cancelled.
            if (rewardConfigResponse.getCircleState() == 1) {
                if (mSecondthresold > 0) {
                    if (mHandler.hasMessages(SHOW_TIMEOUT)) {
                        mHandler.removeMessages(SHOW_TIMEOUT);
                    }
                    mHandler.sendEmptyMessageDelayed(SHOW_TIMEOUT, mSecondthresold * 1000);
                }
            } else {
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        }

    }

    /**
     * 根据日志格式，记录一次阅读数据。时间、阅读秒数、...
     */
    private void logEvent() {
        // Logs one reading session to analytics, and sends it to the server's event log too when
        // the behaviour switch pref is 1.
        MainApplication instance = MainApplication.getInstance();
        if (instance != null) {
            FirebaseAnalytics firebaseAnalytics = instance.getDefaultFirebaseAnalytics();
            if (firebaseAnalytics != null) {
                if (!TextUtils.isEmpty(articleId)) {
                    Bundle bundle = new Bundle();

                    bundle.putString("commentId", articleId);
                    bundle.putString("enterTime", openTime + "");
                    bundle.putString("finishTime", System.currentTimeMillis() + "");
                    // Read time is the span from the last onResume, or from onCreate, up to now,
                    // in milliseconds.
                    bundle.putString("readTime", (System.currentTimeMillis() - openTime) + "");
                    bundle.putString("userId", TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId());
                    bundle.putString("deviceCode", DeviceUtils.getDeviceCode(instance));
                    firebaseAnalytics.logEvent("commentOperateLog", bundle);
                    if (SharedPrefs.getInt("app_config_view_point_behavior_switch", 0) == 1) {
                        EventLogRequest logRequest = new EventLogRequest("commentOperateLog");
                        logRequest.setCommentId(articleId);
                        logRequest.setEnterTime(openTime + "");
                        logRequest.setFinishTime(System.currentTimeMillis() + "");
                        logRequest.setReadTime((System.currentTimeMillis() - openTime) + "");
                        AppUtils.sendEventLog(logRequest);
                    }
                }
            }
        }

    }

    /**
     * 进度到达MAXValue时的回调
     */
    @Override
    public void onProgressMaxListener(float progress) {
        // Acts only at exactly MAXValue, at most once per mTurnprogress seconds. If the stored
        // limit date is today, progress is reset and the records cleared. Otherwise the chest
        // opens, and the collect tip is shown for the first 10 times only, counted in prefs.
        if (progress == MAXValue) {
            if (System.currentTimeMillis() - lastupLoadTime > mTurnprogress * 1000 && mTurnprogress > 0) {
                lastupLoadTime = System.currentTimeMillis();
                String lastDate = DateUtil.getToday();
                String currectDate = SharedPrefs.getString("everyday_read_record", "");
                // The limit date is stored by the claim response once the daily limit is reached.
                if (lastDate.equals(currectDate)) {
                    //今天已达到奖励上限，清空进度
                    roundProgress.setProgress(0);
                    mProgress = 0;
                    SharedPrefs.putInt("award_progress", 0);
                    ToastUtils.show(this, R.string.articel_number);
                    cleanReadReward();
                    return;
                } else {
                    roundProgress.showChest();
                    int num = SharedPrefs.getInt("read_record_num", 0);
                    if (num < 10) {
                        num++;
                        SharedPrefs.putInt("read_record_num", num);
                        mHandler.sendEmptyMessage(SHOW_CLICK_COLLECT);
                    }
                    return;
                }
            }
        }
    }

    /**
     * 领取阅读奖励
     */
    private void getArticleValidReadReward() {
        // Records are loaded with the same store-then-prefs fallback as setProgress.
        showLoading(AppVersionUtils.getString(this, com.tapjoy.sdk.R.string.loading));
        BrowserRecordStore store = new BrowserRecordStore(this);
        ArrayList<RecordInfo> list = null;
        try {
            list = store.load();
        } catch (Exception e) {
            list = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SharedPrefs.getString("ArticleBrowserRecord", ""));
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // The stored records and the counter are read and then cleared before the request is
        // posted. A failed request puts them back.
        int showAllCount = SharedPrefs.getInt("articlebrowserrecordshowallcount", 0);
        //清理本地的阅读记录
        try {
            // The local records and counter are cleared before the request, so a new step during
            // the request starts a new list.
            store.save(new ArrayList<>());
        } catch (Exception e) {
            SharedPrefs.putString("ArticleBrowserRecord", "");
        }
        SharedPrefs.putInt("articlebrowserrecordshowallcount", 0);
        //请求网络
        ArticleValidReadRewardRequest request = new ArticleValidReadRewardRequest("" + UserSession.getUserId(), articleId, list, showAllCount, "4");
        // A final copy for the callback, so a failed request can put back exactly what was sent.
        final ArrayList<RecordInfo> sentRecords = list;
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                // Puts the sent records and the counter back, so the next claim sends them again.
                store.restore(sentRecords, showAllCount);
                ToastUtils.show(TopicUserOpinionChatActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                //解析数据
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser == null) {
                    return;
                } else {
                    if (parser.getMsg() != null) {
                        // A message like "1|Well done" shows "Well done" as a toast. A message
                        // with another first part, or with no "|", shows nothing.
                        String[] msgParts = parser.getMsg().split("\\|");
                        if (msgParts.length > 1) {
                            if ("1".equals(msgParts[0])) {
                                //文字提示。
                                ToastUtils.showText(TopicUserOpinionChatActivity.this, msgParts[1] + "");
                            }
                        }
                    }
                }
                // Code 1000 is the only code that updates the reward UI; other codes only show the
                // message toast above.
                if (parser.getCode() == 1000) {
                    if (isDestroyed()) {
                        return;
                    }
                    ArticleValidReadRewardResponse response = ArticleValidReadRewardResponse.getclazz(parser.getData());
                    getRewardgold = response.getRewardgold();
                    // A gold value of "-1" only shows the daily-limit toast, without sound, task
                    // update or dialog.
                    if (getRewardgold.equals("-1")) {
                        ToastUtils.show(TopicUserOpinionChatActivity.this, R.string.articel_number);
                    }else{
                        if (!getRewardgold.isEmpty() && !getRewardgold.equals("-1")) {
                            try {
                                SoundPlayer.create(TopicUserOpinionChatActivity.this, R.raw.transferdropgold).play();
                            } catch (Exception e) {}
                        }
                        initObserverReadTaskView(response);
                        try {
                            // A gold value that does not parse as an int throws here, and the
                            // exception is caught, so no dialog is shown.
                            showRewardGoldDialog(Integer.parseInt(response.getRewardgold()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (response.getShowwindowstate() != null) {
                        //页面在前台时显示浮框
                        if (isFront) {
                            if ("1".equals(response.getShowwindowstate())) {
                                new FloatingTipHelper().show(TopicUserOpinionChatActivity.this, response.getShowcontent(), response.getScrollnum(), response.getScrolllength());
                            }
                        }

                    }
                    // Storing today's date makes onProgressMaxListener reset progress instead of
                    // opening the chest for the rest of the day.
                    if (response.getIsRewardUpperLimit() == 1) {
                        //达到每日奖励上限，记录当天日期
                        SharedPrefs.putString("everyday_read_record", DateUtil.getToday());
                    }
                }
            }
        });
    }

    /**
     * 清理本地读取的记录信息
     */
    private void cleanReadReward() {
        // Uses the same store-then-prefs fallback as the other record paths, and resets the
        // counter sent with each claim.
        try {
            BrowserRecordStore store = new BrowserRecordStore(this);
            store.save(new ArrayList<>());
        } catch (Exception e) {
            SharedPrefs.putString("ArticleBrowserRecord", "");
        }
        SharedPrefs.putInt("articlebrowserrecordshowallcount", 0);
    }

    //展示开宝箱获取的金币。
    private void showRewardGoldDialog(int gold) {
        // The gold dialog cannot be dismissed by tapping outside it.
        new XPopup.Builder(TopicUserOpinionChatActivity.this).dismissOnTouchOutside(Boolean.FALSE).asCustom(new ReadRewardVideGoldDialog(this, gold)).show();
    }
}
