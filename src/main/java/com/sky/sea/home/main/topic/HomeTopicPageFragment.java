/*
 * Hosts the home topic page: a ViewPager of topic fragments driven by a MagicIndicator tab strip,
 * plus a spinning lucky-draw button, an evaluation-task button and a sign-in dialog. initView
 * builds everything once, in a fixed order, and then wires event-bus observers that hide the
 * sign-in button, refresh the current tab or jump to the last tab. Two network flows share
 * fragment state. GetSignInList either shows the check-in dialog or falls back to getAppPopup.
 * QueryTestTask, started from onVisible, fills testTaskresp, which sets the evaluation icon's
 * colour and is read when that icon is clicked.
 */
package com.sky.sea.home.main.topic;

import contract.HomeTopicView;
import contract.TopicPresenter;

import common.AppFlags;
import dialog.AppPopupManager;
import dialog.CheckInDialog;
import login.LoginNavigator;

import event.AppDataHolder;
import event.EventKey;

import http.HttpRequestSender;
import http.ResponseParser;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import loading.LoadingDialog;

import com.jalvilia.page.wordCollectTask.record.CardRecordNavigatorAdapter;

import network.NetworkUtils;

import prefs.SharedPrefs;

import presenter.HomeTopicPresenterImpl;

import session.UserSession;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;
import com.jalvilia.util.H5UrlProvider;
import com.google.gson.Gson;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.request.QueryRiChangCePingTaskRequest;
import com.jalvilia.net.request.SignInListRequest;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.net.response.GetHomePageFloatInfoResp;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;
import com.sky.sea.net.response.QueryRiChangCePingTaskResponse;
import com.jalvilia.net.response.SignInListResponse;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.IntentFactory;
import com.sky.sea.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeTopicPageFragment extends BaseFragment implements View.OnClickListener, HomeTopicView {
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Tab titles, kept index-aligned with fragments: entry i labels page i of the ViewPager.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Pages of the ViewPager. Both adapters are built on this list and on data in initAllView, so
     * items are added to these lists and the adapters are then notified.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CardRecordNavigatorAdapter navigatorAdapter;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @ViewInject(R.id.vp_article)
    public ViewPager vp_article;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.title_tv_title)
    private TextView title_tv_title;
    @ViewInject(R.id.title_iv_right_image)
    private ImageView title_iv_right_image;
    @ViewInject(R.id.iv_luckdraw)
    private ImageView iv_luckdraw;
    @ViewInject(R.id.iv_task_evaluation)
    private ImageView iv_task_evaluation;
    private TopicPresenter topicPresenter;
    /**
     * Set while a sign-in list request is in flight so repeated calls do not send duplicates. It
     * is reset in both callbacks.
     */
    private boolean isSignInRequesting = false;
    private static boolean isShowfloat = false;

    /**
     * 签到对话框
     */
    public CheckInDialog checkInDialog;

    @Override
    public View initView(LayoutInflater inflater) {
        // The root goes into the base class's view field. It must exist before injection, because
        // every @ViewInject field is looked up in it.
        view = inflater.inflate(R.layout.frg_layout_home_topic_viewpage, null);
        // Fills the @ViewInject fields and binds the @OnClick handler. All the init calls below
        // touch those views, so this must run first.
        ViewUtils.inject(this, view);
        topicPresenter = new HomeTopicPresenterImpl(this);
        initTitle();
        // initAllView creates fragmentAdapter and navigatorAdapter, which initData then notifies,
        // so it must come before initData.
        initAllView();
        initListener();
        initData();
        //初始化观察者
        initObserver();
        // 按钮动画
        initAnmin();
        //签到对话框
        checkInDialog = new CheckInDialog(getActivity());
        return view;
    }

    private ObjectAnimator objectAnimation;

    // 幸运抽奖动画
    private void initAnmin() {
        // Rotates the icon from 0 to 359 degrees. With a linear interpolator, a duration of 800 ms
        // and a repeat count of -1 (infinite), it spins at a constant speed until it is cancelled
        // in onDestroy.
        objectAnimation = ObjectAnimator.ofFloat(
                iv_luckdraw,
                "rotation",
                0.0f, 359f);
        (objectAnimation).setInterpolator(new LinearInterpolator());
        objectAnimation.setDuration(800);
        objectAnimation.setRepeatCount(-1);
        objectAnimation.start();
    }

    /**
     * 获取APP签到列表
     */
    private void GetSignInList() {
        // The network check runs before the in-flight check, so going offline always dismisses the
        // loading dialog. It returns without touching isSignInRequesting.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // 如果正在请求，直接返回
        if (isSignInRequesting) {
            return;
        }
        isSignInRequesting = true;
        SignInListRequest request = new SignInListRequest();
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // 隐藏loading
                LoadingDialog.dismiss();
                // The flag is cleared before the fallback popup, so a later call can request
                // again.
                isSignInRequesting = false;
                LogUtils.e(error.getMessage());
                getAppPopup();
            }

            @Override
            public void onSuccess(ResponseInfo<String> resp) {
                isSignInRequesting = false;
                // 隐藏loading
                LoadingDialog.dismiss();
                // Drops the result when the home tab is no longer the one shown, so no dialog or
                // popup appears over another tab.
                if (!MainActivity.nowShowView.equals(MainActivity.TABHome))
                    return;
                ResponseParser responseParser = ResponseParser.parse(resp.result);
                if (responseParser == null)
                    return;
                if (responseParser.getMessage() != null) {
                    // The message has the form status|msg. For example, "1|Done" splits into
                    // ["1","Done"] and shows "Done". A message without a pipe gives one element
                    // and shows nothing.
                    String[] msg_arr = responseParser.getMessage().split("\\|");
                    if (msg_arr.length > 1)
                        // status|msg  status为1，弹Toast
                        if ("1".equals(msg_arr[0])) {
                            ToastUtils.showToast(getActivity(), msg_arr[1] + "");
                        }
                }

                // Only code 1000 carries usable data. Any other code, a parse failure or an
                // already-signed-in day (signInToday not 0) falls through to getAppPopup instead
                // of the check-in dialog.
                if (responseParser.getCode() == 1000) {
                    SignInListResponse circleListResponse;
                    try {
                        circleListResponse = new Gson().fromJson(responseParser.getData(), SignInListResponse.class);
                    } catch (RuntimeException e) {
                        circleListResponse = null;
                    }
                    // 还没签到 -- 显示签到弹框
                    if (circleListResponse != null && circleListResponse.signInToday == 0) {
                        checkInDialog.show(getActivity(), circleListResponse);
                    } else {
                        getAppPopup();
                    }
                } else {
                    getAppPopup();
                }
            }
        });
    }

    /**
     * Result of the last evaluation-task query. It is null when there is no task or the query
     * failed. onClick reads it to decide between opening the task and showing a toast.
     */
    private QueryRiChangCePingTaskResponse testTaskresp;

    // 查询是否有日测平任务未完成
    private void QueryTestTask() {
        QueryRiChangCePingTaskRequest request = new QueryRiChangCePingTaskRequest();
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                testTaskresp = null;
                // The field is cleared before the detach check, so a later click finds no task
                // even when the icon cannot be updated.
                if (isDetached())
                    return;
                iv_task_evaluation.setImageResource(R.drawable.icon_test_task_gray);
            }

            @Override
            public void onSuccess(ResponseInfo<String> resp) {
                if (isDetached()) {
                    testTaskresp = null;
                    return;
                }
                ResponseParser responseParser = ResponseParser.parse(resp.result);
                if (responseParser == null)
                    return;
                if (responseParser.getMessage() != null) {
                    String[] msg_arr = responseParser.getMessage().split("\\|");
                    if (msg_arr.length > 1)
                        // status|msg  status为1，弹Toast
                        if ("1".equals(msg_arr[0])) {
                            ToastUtils.showToast(getTopActivity(), msg_arr[1] + "");
                        }
                }
                if (responseParser.getCode() == 1000) {
                    testTaskresp = QueryRiChangCePingTaskResponse.getclazz(responseParser.getData());
                    // A task counts as pending only when taskId is non-empty. That case shows the
                    // coloured icon; every other case shows the grey one.
                    if (testTaskresp != null && !TextUtils.isEmpty(testTaskresp.taskId))
                        iv_task_evaluation.setImageResource(R.drawable.icon_test_task);
                    else
                        iv_task_evaluation.setImageResource(R.drawable.icon_test_task_gray);
                } else {
                    testTaskresp = null;
                    iv_task_evaluation.setImageResource(R.drawable.icon_test_task_gray);
                }
            }
        });
    }

    /**
     * Shows the app popup only for a logged-in user. It does nothing when AppFlags.isBlocked is
     * set or the stored "AppSo" value is 1.
     */
    public void getAppPopup() {
        if (AppFlags.isBlocked)
            return;
        if (SharedPrefs.getInt("AppSo", 0) == 1)
            return;
        if (!UserSession.getUserId().isEmpty()) {
            AppPopupManager appPopupManager = new AppPopupManager(getActivity());
            appPopupManager.showPopup();
        }
    }

    private void doSignIn() {
        // Runs only when the fragment is both shown and visible to the user.
        if (isHidden() || !getUserVisibleHint())
            return;
        if (!"1".equals(SharedPrefs.getString("show_sign_in_window_state", "0")))
            getAppPopup();
        else {
            // The default of 0 means a user with no stored time always passes the check below. For
            // example, any current millisecond count is greater than 0, so the sign-in list is
            // fetched.
            long checkInTime = SharedPrefs.getLong("CheckInTime", 0);
            if (System.currentTimeMillis() > checkInTime) {
                doSignPop();
            } else {
                getAppPopup();
            }
        }
    }

    /**
     * Same block and login gates as getAppPopup, but this one leads to the sign-in list request.
     */
    private void doSignPop() {
        if (AppFlags.isBlocked)
            return;
        if (!UserSession.getUserId().isEmpty())
            GetSignInList();
    }

    /**
     * 初始化fragment数据
     */
    private void initData() {
        fragments.add(new HotTopicFragment());
        data.add(getString(R.string.best_hot));
        // Both adapters are notified so that the pager page and the indicator tab appear together
        // for the single HotTopicFragment.
        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();
    }

    /**
     * 设置监听
     */
    private void initListener() {
        vp_article.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator has no pager reference of its own for scrolling, so each pager
                // callback is forwarded to keep the tab highlight in step.
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);
                // Guards get(position) against an index outside fragments.
                if (fragments != null && fragments.size() > position && position >= 0 && MainApplication.getInstance() != null)
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle(fragments.get(position).getClass().getSimpleName() + "_page", fragments.get(position).getClass().getSimpleName()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 页面初始化
     */
    private void initAllView() {
        //初始化viewpage
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        vp_article.setAdapter(fragmentAdapter);
        //初始化
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The navigator adapter receives data and vp_article, so it reads the tab titles from data
        // and uses the pager for tab clicks.
        navigatorAdapter = new CardRecordNavigatorAdapter(getContext(), data, vp_article);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
    }

    /**
     * 初始化Title
     */
    private void initTitle() {
        title_iv_right_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.getUserId().isEmpty()) {
                    LoginNavigator loginNavigator = new LoginNavigator();
                    loginNavigator.navigateToLogin(getTopActivity());
                } else {
                    // A logged-in tap reopens MainActivity on the home tab with the extra "1". A
                    // tap while logged out goes to login instead.
                    startActivity(MainActivity.getIntent(getTopActivity(), MainActivity.TABHome, "1"));
                }

            }
        });
        title_iv_right_image.setImageResource(R.drawable.icon_check_in);
        //默认想要影藏
        title_iv_right_image.setVisibility(View.GONE);
        title_tv_title.setText(R.string.topic_new);
        title_tv_title.setVisibility(View.VISIBLE);
        // The tab strip stays hidden while there is a single page, and the title text is shown in
        // its place.
        magic_indicator.setVisibility(View.GONE);
    }

    /**
     * 初始化eventBus监听
     */
    private void initObserver() {
        //监听是否需要影藏签到按钮
        AppDataHolder.ArticleEventCenter eventBus = AppDataHolder.ArticleEventCenter.getInstance();
        // Observers bound to this fragment as lifecycle owner, so they stop delivering when it is
        // destroyed. A value of 1 hides the sign-in button. Other values leave its visibility
        // unchanged.
        eventBus.with(EventKey.AppSo).observe(this, value -> {
            if (value instanceof Integer) {
                if (((Integer) value) == 1) {
                    title_iv_right_image.setVisibility(View.GONE);
                }
            }
        });

        //监听任务状态
        eventBus.with(EventKey.TaskState).observe(this, value -> {
            if (value != null) {
                if (value instanceof Integer) {

                }
            }

        });

        //底部button点击
        eventBus.with(EventKey.TabHomeRefersh).observe(this, value -> {
            // A null value means a bottom-tab tap. The fragment re-posts the current page index on
            // the same key, for the page fragments to refresh. The observer receives that Integer
            // itself, but the null check stops it from posting again.
            if (value == null && vp_article != null) {
                if (fragments.size() > 0) {
                    int index = vp_article.getCurrentItem();
                    // Guards against a current item outside fragments. With one page, index 0 is
                    // posted.
                    if (index < fragments.size()) {
                        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.TabHomeRefersh).postValue(index);
                    }
                }
            }
        });
        //热搜跳转到最新
        eventBus.with(EventKey.HotTopicToNew).observe(this, value -> {
            if (vp_article != null) {
                if (fragments.size() > 0) {
                    // Jumps to the last page. With only HotTopicFragment loaded, that is index 0.
                    vp_article.setCurrentItem(fragments.size() - 1);
                }
            }
        });
    }

    @OnClick({R.id.iv_luckdraw, R.id.iv_task_evaluation})
    @Override
    public void onClick(View v) {
        // Drops repeated taps on the same view id that ClickUtils treats as too fast.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            // 幸运大转盘
            case R.id.iv_luckdraw:
                if (UserSession.getUserId().isEmpty()) {
                    LoginNavigator loginNavigator = new LoginNavigator();
                    loginNavigator.navigateToLogin(getTopActivity());
                } else {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), H5UrlProvider.getUrl("app_h5_lucky_wheel")));
                }
                break;
            // 测评任务
            case R.id.iv_task_evaluation:
                if (UserSession.getUserId().isEmpty()) {
                    LoginNavigator loginNavigator = new LoginNavigator();
                    loginNavigator.navigateToLogin(getTopActivity());
                } else {
                    if (testTaskresp != null && !TextUtils.isEmpty(testTaskresp.taskId)) {
                        // The task URL is linkurl followed by the task id. For example, linkurl
                        // "a?" and taskId "7" give "a?taskid=7&".
                        android.content.Intent intent = IntentFactory.createIntent(getTopActivity(), "2", testTaskresp.linkurl + "taskid=" + testTaskresp.taskId + "&", "");
                        if (intent != null) {
                            startActivity(intent);
                        }
                    } else {
                        // With no pending task, the icon is greyed again and a toast shown, in
                        // case testTaskresp was cleared after the icon last changed.
                        iv_task_evaluation.setImageResource(R.drawable.icon_test_task_gray);
                        ToastUtils.showToast(getTopActivity(), R.string.no_task_now);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (objectAnimation != null) {
            // The animator repeats indefinitely, so it is cancelled here to stop it running after
            // the fragment is gone.
            objectAnimation.cancel();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        //测评任务 置空，置灰
        testTaskresp = null;
        iv_task_evaluation.setImageResource(R.drawable.icon_test_task_gray);
        if (!UserSession.getUserId().isEmpty()) {
            QueryTestTask();
        }

        // Logs the same screen_view as onPageSelected for the current page, after checking that
        // the index is within fragments.
        if (fragments != null && vp_article != null && fragments.size() > vp_article.getCurrentItem()) {
            if (vp_article.getCurrentItem() >= 0 && MainApplication.getInstance() != null) {
                MainApplication.getInstance()
                        .getDefaultFirebaseAnalytics()
                        .logEvent("screen_view",
                                MainApplication.getScreenBundle(
                                        fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName() + "_page",
                                        fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName()));
            }
        }
    }

    @Override
    public void sendScreenEvent() {
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void getTypeDataSuccess(List<ArticleTypeListResponse> dataSource, String status_compare_time) {
    }

    @Override
    public void getHomePageFloatInfoSuccess(GetHomePageFloatInfoResp dataSource) {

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
    public void getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResponse dataSource) {
    }

    @Override
    public void getAppTaskStateSuccess(GetAppTaskStateResponse dataSource) {
    }

    @Override
    public void getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResponse dataSource) {
    }
}
