/*
 * Binds the sign-in card of the task-center list and drives the daily sign-in from it. Each bind
 * fetches the card's views, sets up a pulsing animation on the sign-in button and builds a
 * horizontal day list over the shared signInList. It then subscribes one observer to the
 * TaskCenterSignIn bus channel, and that observer repaints the card from each SignInListResponse.
 * A tap on the button, when today is still unsigned, runs this chain: ad dialog, onAdRewardResult,
 * requestSignIn, the network call, onSignInResult, then a post on TaskCenterClickSignInSuccess.
 * The delegate also observes the owner's lifecycle to stop animations and loading when the screen
 * stops or is destroyed.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.newtask.adapter.SignInItemDelegate;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class TaskCenterSignDelagate implements ItemViewDelegate<TaskCenterItem>, LifecycleEventObserver {

    public CountDownTimer countDownTimer;
    public Activity activity;
    public LifecycleOwner owner;
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    public AnimatorSet animatorSet;
    /**
     * Raw list shared by the nested day adapter and the bus observer, which refills it in place so
     * the adapter keeps its reference.
     */
    public List signInList = new ArrayList<>();
    public BaseRecyclerAdapter adapter;
    /**
     * Latest response from the bus, null until the first one arrives; it gates both the pulse and
     * the sign-in click.
     */
    public SignInListResponse signInResponse;
    public BaseFragment fragment;
    /**
     * Kept so the next bind can unregister it before adding its own.
     */
    private Observer<Object> signInObserver;

    /**
     * Registers itself on the owner's lifecycle so onStateChanged runs. fragment must be non-null,
     * because requestSignIn calls showLoading on it without a check.
     */
    public TaskCenterSignDelagate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
        owner.getLifecycle().addObserver(this);
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_signin_layout2;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        return isSignInType(item, position);
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem taskCenterItem, int position) {
        bindItem(holder, taskCenterItem, position);
    }

    public void bindItem(ViewHolder holder, TaskCenterItem taskCenterItem, int position) {
        LinearLayout ll_my_gold = holder.getView(R.id.ll_my_gold);
        RelativeLayout rl_btn = holder.getView(R.id.rl_btn);
        TextView tv_my_gold = holder.getView(R.id.tv_my_gold);
        ImageView iv_ad = holder.getView(R.id.iv_ad);
        TextView tv_check_gold = holder.getView(R.id.tv_check_gold);
        TextView tv_check_day = holder.getView(R.id.tv_check_day);
        RecyclerView rv_check_list = holder.getView(R.id.rv_check_list);
        View view_red_dot = holder.getView(R.id.view_red_dot);
        AppCompatTextView tv_check = holder.getView(R.id.tv_check);

        // The animators are created only once, on the rl_btn of the first bind. Later binds reuse
        // them and retarget them to the current rl_btn.
        if (scaleXAnimator == null) {
            scaleXAnimator = ObjectAnimator.ofFloat(rl_btn, View.SCALE_X, 1f, 0.9f);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }
        if (scaleYAnimator == null) {
            scaleYAnimator = ObjectAnimator.ofFloat(rl_btn, View.SCALE_Y, 1f, 0.9f);
            scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setDuration(750);
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        }
        animatorSet.setTarget(rl_btn);
        // The pulse runs only when a response is already cached and signInToday is 0. Before the
        // first response it stays still until the observer starts it.
        if (signInResponse != null && signInResponse.signInToday == 0) {
            animatorSet.start();
        }

        ll_my_gold.setOnClickListener(v -> {
            onMyGoldClick(v);
        });

        rl_btn.setOnClickListener(v -> {
            onSignInClick(v);
        });


        // A fresh adapter and SignInItemDelegate are built on each bind over the same signInList.
        // The delegate receives the response cached at bind time, and the observer later updates
        // it through setResponse.
        rv_check_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapter = new BaseRecyclerAdapter(activity, signInList);
        SignInItemDelegate signInItemDelegate = new SignInItemDelegate(activity, signInList, signInResponse);
        adapter.addItemViewDelegate(signInItemDelegate);
        rv_check_list.setAdapter(adapter);

        // Removing the previous observer leaves only the newest bind's views subscribed. Without
        // this, each rebind would add one more observer that writes to views a recycled holder no
        // longer shows.
        if (signInObserver != null) {
            LiveEventBus.get(LiveDataConst.TaskCenterSignIn.name()).removeObserver(signInObserver);
        }
        signInObserver = o -> {
                    if (o == null) {
                        return;
                    }
                    if (!(o instanceof SignInListResponse))
                        return;
                    signInResponse = (SignInListResponse) o;
                    tv_my_gold.setText(signInResponse.balanceGold);
                    // Sum of the coins over all sign-in days
                    long totalGold = 0;
                    // Entries that do not parse are skipped. For example, ["10", "20", "x"] gives
                    // totalGold 30.
                    if (signInResponse.signInList != null && signInResponse.signInList.size() > 0) {
                        for (String item : signInResponse.signInList) {
                            try {
                                totalGold += Long.parseLong(item);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // The numbers are wrapped in bold coloured HTML, placed into the formatted
                    // strings, and rendered with Html.fromHtml.
                    String goldHtml = "<strong><font color='#FCA600' >" + totalGold + "</font></strong>";
                    String daysHtml = "<strong><font color='#FCA600' >" + signInResponse.continuousCumulateDays + "</font></strong>";
                    tv_check_gold.setText(Html.fromHtml(activity.getString(R.string.continuous_sign_coins, goldHtml)));
                    tv_check_day.setText(Html.fromHtml(activity.getString(R.string.checked_in_days, daysHtml)));
                    // Unsigned today (0): start the pulse, show the ad icon, put the label to the
                    // right of it, and use the active background. Any other value cancels the
                    // pulse, hides the icon, centres the label with tomorrowReward, and uses the
                    // grey background.
                    if (signInResponse.signInToday == 0) {
                        if (animatorSet != null) {
                            animatorSet.start();
                        }
                        iv_ad.setVisibility(View.VISIBLE);
                        // The existing layout params are edited and set back so that the RIGHT_OF
                        // and CENTER_IN_PARENT rules from an earlier state do not pile up.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_check.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_ad);
                        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        tv_check.setLayoutParams(layoutParams);
                        tv_check.setText(activity.getString(R.string.coins_for_today_sign_in));
                        view_red_dot.setVisibility(View.GONE);
                        rl_btn.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_check));
                    } else {
                        if (animatorSet != null) {
                            animatorSet.cancel();
                        }
                        iv_ad.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_check.getLayoutParams();
                        layoutParams.removeRule(RelativeLayout.RIGHT_OF);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        tv_check.setLayoutParams(layoutParams);
                        tv_check.setText(activity.getString(R.string.get_coins_free_tomorrow, signInResponse.tomorrowReward));
                        view_red_dot.setVisibility(View.GONE);
                        rl_btn.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_check_gary));
                    }

                    // The list is cleared on every update, then refilled from the response when it
                    // has entries.
                    signInList.clear();
                    if (signInResponse.signInList != null && signInResponse.signInList.size() > 0) {
                        signInList.addAll(signInResponse.signInList);
                        signInItemDelegate.setResponse(signInResponse);
                        adapter.notifyDataSetChanged();
                    }
                };
        LiveEventBus.get(LiveDataConst.TaskCenterSignIn.name()).observe(owner, signInObserver);
    }

    private void onMyGoldClick(View v) {
        if (ClickUtil2.isFastClick(v.getId())) {
            return;
        }
        LoginUtil loginUtil = LoginUtil.INSTANCE;
        loginUtil.isLogin(activity);
        LiveEventBus.get(LiveDataConst.TaskCenterClickMyGold.name()).post(null);
    }

    /**
     * Taps are ignored with no data yet, when signInToday is 1, or on a fast repeat click, in that
     * order.
     */
    private void onSignInClick(View v) {
        if (signInResponse == null) {
            return;
        }
        if (signInResponse.signInToday == 1) {
            return;
        }
        if (ClickUtil2.isFastClick(v.getId())) {
            return;
        }
        LoginUtil loginUtil = LoginUtil.INSTANCE;
        loginUtil.isLogin(activity);
        showAdRewardDialog();
    }

    public final void showAdRewardDialog() {
        // Opens the ad loading dialog under the placement key "active_check_in". onAdRewardResult
        // is its callback.
        AdRewardLoadingDialog.Companion.showDialong(activity, "active_check_in", true, this::onAdRewardResult);
    }

    /**
     * Requests the sign-in whatever value show has.
     */
    public final void onAdRewardResult(boolean show) {
        requestSignIn();
    }

    /**
     * The loading shown here is dismissed in onSignInResult, or by onStateChanged if the screen
     * stops first.
     */
    public final void requestSignIn() {
        fragment.showLoading();
        JavaToKotlinNet.INSTANCE.signIn(signIn -> onSignInResult(signIn));
    }

    /**
     * A null result only dismisses loading. A non-null result is posted on
     * TaskCenterClickSignInSuccess, and the card itself changes only when a new TaskCenterSignIn
     * response arrives.
     */
    public final void onSignInResult(SignInSuccessfullyResponse signIn) {
        fragment.dismissLoading();
        if (signIn == null) {
            return;
        }
        LiveEventBus.get(LiveDataConst.TaskCenterClickSignInSuccess.name()).post(signIn);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // On destroy the animators are cancelled and nulled, so a later bind rebuilds them against
        // its own button. The target state is CREATED on both ON_CREATE and ON_STOP, so stopping
        // the screen also cancels countDownTimer and dismisses loading.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            if (scaleXAnimator != null) {
                scaleXAnimator.cancel();
                scaleXAnimator = null;
            }
            if (scaleYAnimator != null) {
                scaleYAnimator.cancel();
                scaleYAnimator = null;

            }
            if (animatorSet != null) {
                animatorSet.cancel();
                animatorSet = null;
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (null != fragment) {
                fragment.dismissLoading();
            }
        }
        if (event.getTargetState() == Lifecycle.State.CREATED) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (null != fragment) {
                fragment.dismissLoading();
            }
        }
    }

    /**
     * Claims only items whose taskItemType is 1.
     */
    public boolean isSignInType(TaskCenterItem taskCenterItem, int position) {
        return taskCenterItem.taskItemType == 1;
    }

}
