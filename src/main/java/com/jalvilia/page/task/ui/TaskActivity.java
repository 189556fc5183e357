/*
 * Hosts the task center fragment and a title-bar countdown button that pays out gold through a
 * chain of reward ads. On resume, and on a bus event, it fetches the task state; applyTaskState
 * shows or hides the button and starts the countdown. Once the countdown is done, a click resets
 * the chain, fetches the list of incentive golds and shows the ad loading dialog with
 * adDismissCallback. After each ad, grantRewardAndContinue adds gold to pendingCoins and may post
 * showNextRewardAd, whose dialog either plays another ad or ends the chain. Progress lives in the
 * shared static counters of RewardADConstant, and resetRewardState ends every chain.
 */
package com.jalvilia.page.task.ui;

import com.lxj.xpopup.XPopup;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.base.BaseActivity;
import com.example.mvvm.utils.NetworkUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.App;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.GetIncentiveGoldResp;
import com.jalvilia.storyon.R;
import com.jalvilia.storyon.databinding.ActivityTaskBinding;
import com.jalvilia.util.TitleBarViewHolder;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.CountDownHelper;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RandomUtil;
import com.jalvilia.widget.dialog.AdNotAvailableDialog;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.reward.RewardADConstant;
import com.belsavan.ad.reward.RewardAdUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    public TitleBarViewHolder titleBar;
    public CountDownHelper countDownTimer;
    public RelativeLayout countdownLayout;
    public TextView countdownTextView;
    public GetAppTaskStateResponse taskState;
    public boolean isCountdownFinished;
    public long lastStateTime;
    /**
     * Holds gold amounts as strings, appended from the comma-separated incentive response; entry i
     * is the gold offered for the ad after the i-th chained one.
     */
    public ArrayList rewardGolds = new ArrayList();
    /**
     * Upper bound on chained ads, re-rolled from the ad position's min and max on each reset and
     * lowered to the list size when golds arrive.
     */
    public int maxRewardCount;
    public AdRewardLoadingDialog.RewardAdDismiss adDismissCallback;
    public Handler handler = new Handler();
    public String currentRewardGold = "0";
    public int pendingCoins; // 待领取的金币数量（展示广告期间累积）

    /**
     * These static accessors let the nested static callback classes reach the activity's fields
     * and reset.
     */
    public static TextView getCountdownTextView(TaskActivity activity) {
        return activity.countdownTextView;
    }

    public static AdRewardLoadingDialog.RewardAdDismiss getAdDismissCallback(TaskActivity activity) {
        return activity.adDismissCallback;
    }

    public static String getCurrentRewardGold(TaskActivity activity) {
        return activity.currentRewardGold;
    }

    public static void setCountdownFinished(TaskActivity activity, boolean finished) {
        activity.isCountdownFinished = finished;
    }

    public static GetAppTaskStateResponse getTaskState(TaskActivity activity) {
        return activity.taskState;
    }

    public static void resetRewardStateOf(TaskActivity activity) {
        activity.resetRewardState();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.countdownLayout = (RelativeLayout) findViewById(R.id.title_ll_right_countdown);
        this.countdownTextView = (TextView) findViewById(R.id.title_tv_right_text_count_down);
        initTitle();
        // The fragment receives the "position" intent extra, or 0 when it is absent.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, TaskCenterFragment.newInstance(getIntent().getIntExtra("position", 0)), TaskCenterFragment.class.getSimpleName()).commit();
        LiveEventBus.get(LiveDataConst.TaskCenterNoAd.name()).observe(this, o -> showAdNotAvailableDialog(o));
        LiveEventBus.get(LiveDataConst.TaskCenterGETAPPSTATE.name()).observe(this, o -> onTaskStateEvent(o));
        // The callback is set and an ad preloaded only when the "active_top_reward" position is
        // enabled; otherwise adDismissCallback stays null.
        initRewardAdUtil("active_top_reward");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adDismissCallback != null) {
            this.adDismissCallback = null;
        }
        if (this.countDownTimer != null) {
            // The helper's onFinish is called before the reference is dropped.
            this.countDownTimer.onFinish();
            this.countDownTimer = null;
        }
        // Drops any delayed showNextRewardAd post so it cannot run after destruction.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void initTitle() {
        this.titleBar = new TitleBarViewHolder(this);
        this.titleBar.leftImage.setOnClickListener(view -> onBackClick(view));
        this.countdownLayout.setOnClickListener(view -> onRewardButtonClick(view));
        this.countdownLayout.setVisibility(View.GONE);
        this.titleBar.leftImage.setImageResource(R.drawable.back);
        this.titleBar.leftImage.setVisibility(View.VISIBLE);
        this.titleBar.titleText.setText(R.string.you_have_not_enough_points2);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchTaskState();
    }

    public final void onTaskStateEvent(Object event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        fetchTaskState();
    }

    public final void fetchTaskState() {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(this);
        if (!isNetworkConnected) {
            ToastUtils2.showMessageRes(this, R.string.net_no_networks_found);
            return;
        }
        JavaToKotlinNet.INSTANCE.getAppTaskState(response -> applyTaskState(response));
    }

    public final void onRewardButtonClick(View view) {
        Bundle bundle = App.Companion.getAnalyticsBundle("analy_todo");
        App.fireBaseInstance.logEvent("Action", bundle);
        LoginUtil loginUtil = LoginUtil.INSTANCE;
        if (loginUtil.isLogin(this)) {
            boolean isShowTime = this.isCountdownFinished;

            // The countdown is still running (or no state is known): with a state, the success
            // dialog shows the base gold; with none, the click does nothing.
            if (!isShowTime || taskState == null) {
                if (this.taskState != null) {
                    new XPopup.Builder(this).asCustom(new AdViewRewardSuccessDialog(this, taskState.getAdcolonyGold(), true)).show();
                    return;
                }
                return;
            }
            // Goes on only when more than ttlSecond seconds have passed since the last state
            // fetch, e.g. ttlSecond 30 with a fetch 40 s ago gives 40000 > 30000; otherwise the
            // not-available dialog shows.
            if (System.currentTimeMillis() - lastStateTime > taskState.ttlSecond * 1000L) {
                if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                    // Clears the previous gold list and re-rolls maxRewardCount before a new chain
                    // starts.
                    resetRewardState();
                    // Golds are requested at once if an ad is ready, else an ad load starts; the
                    // loading dialog shows in both cases.
                    if (RewardAdUtil.getInstance().isRewardAdReady()) {
                        requestIncentiveGold();
                    } else {
                        RewardAdUtil.getInstance().loadRewardAd();
                    }
                    AdRewardLoadingDialog.Companion.showDialong(this, "active_top_reward", true, adDismissCallback);
                    return;
                }
                return;
            }
            new XPopup.Builder(this).asCustom(new AdNotAvailableDialog(this)).show();
        }
    }

    public final void applyTaskState(GetAppTaskStateResponse response) {
        this.taskState = response;
        if (this.taskState == null) {
            this.countdownLayout.setVisibility(View.GONE);
            ToastUtils2.showMessageRes(this, R.string.net_request_failure);
            return;
        }
        this.lastStateTime = System.currentTimeMillis();
        // A flag of "1" shows the button; any other value hides it and marks it not claimable.
        if ("1".equals(this.taskState.getAdcolonyFlag())) {
            this.countdownLayout.setVisibility(View.VISIBLE);
            // Finishes any earlier timer before it is replaced.
            if (this.countDownTimer != null) {
                this.countDownTimer.onFinish();
            }
            // The ttl is in seconds and is converted to milliseconds with 1 s ticks, so "90" gives
            // 90000 ms and a first display near 01:30.
            this.countDownTimer = new CountDownHelper(Long.parseLong(this.taskState.getTtl()) * 1000, 1000L, new CountdownCallback(this));
            // With isViewTime "1" the countdown runs; otherwise the reward is claimable at once
            // and the button shows "+gold".
            if ("1".equals(this.taskState.getIsViewTime())) {
                this.isCountdownFinished = false;
                this.countDownTimer.start();
                return;
            }
            this.isCountdownFinished = true;
            if (this.countDownTimer != null) {
                this.countDownTimer.onFinish();
            }
            this.countdownTextView.setText("+" + this.taskState.getAdcolonyGold());
            return;
        }
        isCountdownFinished = false;
        this.countdownLayout.setVisibility(View.GONE);
    }

    public final void requestIncentiveGold() {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(this);
        if (!isNetworkConnected) {
            ToastUtils2.showMessageRes(this, R.string.net_no_networks_found);
        } else {
            JavaToKotlinNet.INSTANCE.getIncentiveGold(resp -> addIncentiveGolds(resp));
        }
    }

    public final void addIncentiveGolds(GetIncentiveGoldResp incentiveGoldResponse) {
        if (incentiveGoldResponse != null && !TextUtils.isEmpty(incentiveGoldResponse.incentiveGolds)) {
            // "10,20,30" appends three entries; the list only grows here and is cleared in
            // resetRewardState.
            String[] split = incentiveGoldResponse.incentiveGolds.split(",");
            if (split != null && split.length > 0) {
                rewardGolds.addAll(Arrays.asList(split));
                // Lowers the bound but never raises it, e.g. a max of 5 with 3 entries becomes 3.
                if (maxRewardCount > rewardGolds.size()) {
                    maxRewardCount = rewardGolds.size();
                }
            }
        }
    }

    public final void onRewardAdDismiss(boolean showReward) {
        // A dismissal without a reward ends the chain and toasts any coins already collected.
        if (!showReward) {
            resetRewardState();
            return;
        }
        // If the activity is going away, only the shared counters are zeroed, with no toast and no
        // grant.
        if (isFinishing() || isDestroyed()) {
            RewardADConstant.rewardADShowCount = 0;
            RewardADConstant.rewardADShowGold = 0;
        } else {
            runOnUiThread(() -> grantRewardAndContinue());
        }
    }

    public final void grantRewardAndContinue() {
        try {
            if (taskState == null) {
                return;
            }
            // There is no chain to continue, so the base gold is added and the reset toasts the
            // total.
            if (maxRewardCount <= 0 || rewardGolds.size() <= 0 ) {
                pendingCoins += Integer.valueOf(taskState.getAdcolonyGold());
                resetRewardState();
            } else {
                // The first ad (count 0) pays the base gold; later ads pay the amount that play
                // stored in rewardADShowGold.
                if (RewardADConstant.rewardADShowCount == 0) {
                    pendingCoins += Integer.valueOf(taskState.getAdcolonyGold());
                } else {
                    pendingCoins += RewardADConstant.rewardADShowGold;
                    RewardADConstant.rewardADShowGold = 0;
                }
                // Trace with max 2 and 3 golds: after ad one the count is 0, so post; play makes
                // it 1, and after ad two 1 < 2 posts again; play makes it 2, and after ad three
                // the reset toasts the total.
                if (RewardADConstant.rewardADShowCount < maxRewardCount && RewardADConstant.rewardADShowCount < rewardGolds.size()) {
                    // The next dialog is shown after a 500 ms delay.
                    handler.postDelayed(() -> showNextRewardAd(), 500);
                } else {
                    resetRewardState();
                }
            }
            // The count is 0 after the first ad or after any reset, so the notification check runs
            // then.
            if (RewardADConstant.rewardADShowCount == 0) {
                UserInfoUtils.isShowOpenNotificationDialog();
            }
        } catch (Exception e) {
        }
    }

    public final void showNextRewardAd() {
        if (isDestroyed() || isFinishing() || taskState == null) {
            RewardADConstant.rewardADShowCount = 0;
            RewardADConstant.rewardADShowGold = 0;
            return;
        }
        // Running past the gold list ends the chain.
        if (RewardADConstant.rewardADShowCount >= rewardGolds.size()) {
            resetRewardState();
            return;
        }
        // A chain needs an ad that is already loaded; if none is ready, the chain ends and
        // collected coins are toasted.
        if (!RewardAdUtil.getInstance().isRewardAdReady()) {
            resetRewardState();
            return;
        }

        this.currentRewardGold = "0";
        String rewardGold;
        // rewardGold is what was just earned and currentRewardGold is what the next ad offers;
        // with golds [10,20,30] and count 1, it shows 10 earned and offers 20.
        if (RewardADConstant.rewardADShowCount > 0) {
            rewardGold = (String) rewardGolds.get(RewardADConstant.rewardADShowCount - 1);
            currentRewardGold = (String) rewardGolds.get(RewardADConstant.rewardADShowCount);
        } else {
            rewardGold = taskState.getAdcolonyGold();
            currentRewardGold = (String) rewardGolds.get(0);
        }

        BaseRewardDialog.Companion.showBaseRewardDialog(this, true, false, false, null, "taskReward", rewardGold, currentRewardGold, new RewardDialogCallback(this));
    }

    public final void resetRewardState() {
        // The total is toasted before pendingCoins is zeroed, so it shows once per chain.
        if (this.pendingCoins > 0) {
            ToastUtils2.showMessage(this, getString(R.string.claimed_coins, pendingCoins + ""));
        }
        rewardGolds.clear();
        RewardADConstant.rewardADShowCount = 0;
        RewardADConstant.rewardADShowGold = 0;
        pendingCoins = 0;

        // If the position or either bound is missing or unparsable, maxRewardCount keeps its
        // previous value.
        AdListPositionResponse response = ADUtil.getAdListPositionResponse("active_top_reward");
        if (response != null) {
            try {
                String minCount = response.getNummin();
                String maxCount = response.getNummax();
                if (!TextUtils.isEmpty(minCount) && !TextUtils.isEmpty(maxCount)) {
                    this.maxRewardCount = RandomUtil.randomBetween(Integer.valueOf(minCount), Integer.valueOf(maxCount));
                }
            } catch (Exception e) {
            }
        }
    }

    public final void onBackClick(View view) {
        finish();
    }

    private void showAdNotAvailableDialog(Object event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new XPopup.Builder(this).asCustom(new AdNotAvailableDialog(this)).show();
    }

    public final void initRewardAdUtil(String pageTag) {
        boolean showAdByCode = ADUtil.isShowAdViewByCode(pageTag);
        if (!showAdByCode) {
            return;
        }
        this.adDismissCallback = showReward -> onRewardAdDismiss(showReward);
        RewardAdUtil.getInstance().loadRewardAd();
    }

    /**
     * Drives the title countdown: mm:ss each second, then "+gold" and claimable at the end.
     */
    public static class CountdownCallback implements CountDownHelper.CountDownListener {
        public final TaskActivity activity;

        public CountdownCallback(TaskActivity activity) {
            this.activity = activity;
        }

        @Override
        public void everySecond(long millisUntilFinished) {
            // 125000 ms becomes 125 s and shows "02:05".
            long seconds = millisUntilFinished / 1000;
            getCountdownTextView(activity).setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }

        @Override
        public void finish() {
            // Marks the button claimable and swaps the clock for "+gold", or just "+" when no
            // state is held.
            setCountdownFinished(activity, true);
            GetAppTaskStateResponse state = getTaskState(activity);
            getCountdownTextView(activity).setText("+" + (state == null ? "" : state.getAdcolonyGold()));
        }
    }

    /**
     * The chained reward dialog: "play" watches the next ad for the offered gold, "deal" ends the
     * chain.
     */
    public static class RewardDialogCallback implements BaseRewardDialog.RewardCallBack {
        public final TaskActivity activity;

        public RewardDialogCallback(TaskActivity activity) {
            this.activity = activity;
        }

        @Override
        public void deal(String from) {
            resetRewardStateOf(activity);
        }

        @Override
        public void play(String from) {
            // The shared count rises before the ad shows, so the following dismissal pays the
            // offered gold and indexes the next entry.
            RewardADConstant.rewardADShowCount++;
            try {
                // A non-numeric offer pays 0 for this ad.
                RewardADConstant.rewardADShowGold = Integer.parseInt(getCurrentRewardGold(activity));
            } catch (NumberFormatException e) {
                RewardADConstant.rewardADShowGold = 0;
            }
            AdRewardLoadingDialog.Companion.showDialong(activity, "active_top_reward", true, getAdDismissCallback(activity));
        }
    }
}
