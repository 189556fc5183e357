/*
 * Binds the trial-task card of a task-center list: a grid of tasks, a top-three ranking with
 * reward text, a countdown and an earn-point panel. bindItem first draws the card from the
 * responses cached in this object's fields. It then registers three LiveEventBus observers that
 * store newly posted responses in those fields and redraw the matching parts on the views of the
 * latest bind. The task list is one ArrayList shared with the nested grid adapter, so it is
 * refilled in place. Each new countdown cancels the held helper first, and the helper is cancelled
 * when the owner is destroyed.
 */
package com.jalvilia.page.task.item;

import com.lxj.xpopup.XPopup;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.dialog.TaskShiWanRulesDialog;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse;
import com.jalvilia.page.task.widget.EarnPointView;
import com.jalvilia.storyon.R;
import com.jalvilia.util.CountDownHelper;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.widget.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterShiWanDelagate implements ItemViewDelegate<TaskCenterItem>, LifecycleEventObserver {

    public BaseFragment fragment;
    public Activity activity;
    /**
     * Drives the ranking, reward line, countdown, bottom link and rules dialog. When it is null,
     * showRules falls back to multipleDetail.
     */
    public QueryShiWanTopDetailResponse topDetail;
    /**
     * The nested adapter and TaskShiWanDelegate created in bindItem hold this same list. It is
     * cleared and refilled in place so their view of it stays current.
     */
    public List<QueryShiWanListResponse.ShiWanTaskItem> taskItems = new ArrayList<>();
    /**
     * Last responses taken from the bus. bindItem redraws from these fields, so a rebind restores
     * the card without a new post.
     */
    public QueryShiWanListResponse listResponse;
    public QueryShiWanMultipleDetailResponse multipleDetail;
    /**
     * Replaced on every bind. The task observer reads this field when it fires, so it notifies the
     * adapter of the most recent bind.
     */
    public BaseRecyclerAdapter adapter;
    public LifecycleOwner owner;
    /**
     * Each new countdown cancels the held helper before replacing it, and onStateChanged cancels
     * and drops it on destroy.
     */
    public CountDownHelper countDownTimer;
    /**
     * The response object that countDownEnd was computed for, compared by reference in
     * countDownLeft.
     */
    private QueryShiWanTopDetailResponse countDownFor;
    /**
     * The elapsedRealtime value at which the countdown reaches zero. elapsedRealtime keeps
     * counting independently of wall-clock changes, so setting the clock does not shift the end.
     */
    private long countDownEnd;
    /**
     * Observers from the last bind, kept so the next bind can remove them before registering new
     * ones tied to its own views.
     */
    private Observer<Object> topObserver;
    private Observer<Object> taskObserver;
    private Observer<Object> earnObserver;

    /**
     * Registers with owner's lifecycle at once, so onStateChanged receives the destroy event even
     * if no item is ever bound.
     */
    public TaskCenterShiWanDelagate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Static accessor that ShiWanCountDownListener uses to read string resources through this
     * delegate's activity.
     */
    public static Activity getActivity(TaskCenterShiWanDelagate delagate) {
        return delagate.activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_task_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        // The multi-type adapter asks each delegate whether it handles an item. This one accepts
        // exactly what isShiWanItem accepts, and the position plays no part.
        return isShiWanItem(item,position);
    }

    public boolean isShiWanItem(TaskCenterItem item, int position){
        // item type 4 is the one rendered by this delegate
        if (item.taskItemType == 4){
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int position) {
        bindItem(holder,item,position);
    }

    /**
     * Time left on topDetail's countdown, so a rebind goes on from it; a new topDetail starts
     * from its full countDownTime.
     */
    private long countDownLeft() {
        // Compared by reference: a newly posted response restarts from its full countDownTime even
        // if its values match the old one, while rebinding with the same object continues.
        // Example: countDownTime 5000 set at elapsed 100000 gives an end of 105000, so a rebind at
        // 102000 returns 3000.
        if (countDownFor != topDetail) {
            countDownFor = topDetail;
            countDownEnd = SystemClock.elapsedRealtime() + topDetail.countDownTime;
        }
        return countDownEnd - SystemClock.elapsedRealtime();
    }

    /**
     * Visibility is first reset from the cached fields, then three channel observers are
     * registered. They are tied to owner, so they stop when it is destroyed, and each bind
     * replaces the set from the previous bind.
     */
    public void bindItem(ViewHolder holder, TaskCenterItem item, int position) {
        // Views are looked up on each bind because the holder may be recycled, and the observers
        // below capture these locals.
        TextView tvTitle = holder.getView(R.id.tv_shiwan_title);
        EarnPointView earnPointView = holder.getView(R.id.earnPointView);
        RelativeLayout clContent = holder.getView(R.id.rl_shiwan_content);
        RelativeLayout clBottom = holder.getView(R.id.rl_rank_bottom);
        // The bottom bar opens topDetail's link; onLinkClick ignores taps when there is no link to
        // open.
        clBottom.setOnClickListener(this::onLinkClick);
        // The content area, rank block and rank name start hidden and are shown below only when
        // cached data calls for them. This keeps a recycled holder from carrying over the previous
        // state of these views.
        clContent.setVisibility(View.GONE);
        RelativeLayout clRankTop = holder.getView(R.id.rl_rank_top);
        RelativeLayout rlShiWanRank = holder.getView(R.id.rl_shiwan_rank);
        AppCompatTextView tvRankName = holder.getView(R.id.tv_rank_name);
        rlShiWanRank.setVisibility(View.GONE);
        tvRankName.setVisibility(View.GONE);
        RelativeLayout rlRankOne = holder.getView(R.id.rl_rank_one);
        RoundImageView ivRoundImageViewOne = holder.getView(R.id.riv_user_photo_one);
        AppCompatTextView tvOne = holder.getView(R.id.tv_name_one);
        TextView tvGoldOne = holder.getView(R.id.tv_gold_one);
        RelativeLayout rlRankTwo = holder.getView(R.id.rl_rank_two);
        RoundImageView ivRoundImageViewTwo = holder.getView(R.id.riv_user_photo_two);
        AppCompatTextView tvTwo = holder.getView(R.id.tv_name_two);
        TextView tvGoldTwo = holder.getView(R.id.tv_gold_two);
        RelativeLayout rlRankThere = holder.getView(R.id.rl_rank_there);
        RoundImageView ivRoundImageViewThere = holder.getView(R.id.riv_user_photo_there);
        AppCompatTextView tvThere = holder.getView(R.id.tv_name_there);
        TextView tvGoldThere = holder.getView(R.id.tv_gold_there);
        AppCompatTextView tvRankInfo = holder.getView(R.id.tv_rank_info);
        AppCompatTextView tvRule = holder.getView(R.id.tv_rule);
        TextView tvDay = holder.getView(R.id.tv_countdown_day);
        TextView tvHour = holder.getView(R.id.tv_countdown_hour);
        TextView tvMin = holder.getView(R.id.tv_countdown_min);
        TextView tvSec = holder.getView(R.id.tv_countdown_sec);
        // The rule label is the localized text followed by ">", and tapping it opens the rules
        // dialog.
        tvRule.setText(activity.getString(R.string.rules_rank) + ">");
        tvRule.setOnClickListener(this::showRules);
        RecyclerView rvShiWan = holder.getView(R.id.rv_shiwan_task);
        // Four tasks per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        rvShiWan.setLayoutManager(layoutManager);
        // A new adapter over the shared taskItems. Both it and its item delegate see later
        // in-place changes to that list.
        adapter = new BaseRecyclerAdapter<>(activity, taskItems);
        adapter.addItemViewDelegate(new TaskShiWanDelegate(activity, owner, taskItems));
        rvShiWan.setAdapter(adapter);
        // The grid and content area are shown only when cached tasks exist. The task observer
        // reapplies this rule after each update.
        if (taskItems.size() > 0){
            rvShiWan.setVisibility(View.VISIBLE);
            clContent.setVisibility(View.VISIBLE);
        }else{
            rvShiWan.setVisibility(View.GONE);
            clContent.setVisibility(View.GONE);
        }
        // Cached earn-point data shows the rank block with its period as
        // beginTimeLocal-endTimeLocal and switches the title. Without it the title falls back to
        // the plain trial-task text and the panel is hidden.
        if (multipleDetail != null){
            rlShiWanRank.setVisibility(View.VISIBLE);
            clRankTop.setVisibility(View.VISIBLE);
            clBottom.setVisibility(View.VISIBLE);
            tvRankName.setVisibility(View.VISIBLE);
            tvRankName.setText(multipleDetail.beginTimeLocal + "-" + multipleDetail.endTimeLocal);
            earnPointView.setVisibility(View.VISIBLE);
            earnPointView.setData(multipleDetail);
            tvTitle.setText(R.string.shiwan_earn_point);
        }else {
            tvTitle.setText(R.string.trial_mission_tasks);
            earnPointView.setVisibility(View.GONE);
        }

        if (topDetail != null){
            // The reward line needs both totalReward and tragetNum. Each value is wrapped in bold
            // red HTML and passed as one of the two format arguments of the resource string, with
            // monetaryUnit put before totalReward. Otherwise the line is blanked.
            if (!TextUtils.isEmpty(topDetail.totalReward) && !TextUtils.isEmpty(topDetail.tragetNum)){
                String moeny = "<b><font color='#FF493E' >"+topDetail.tragetNum+"</font></b>";
                String gold = "<b><font color='#FF493E' >"+topDetail.monetaryUnit+topDetail.totalReward+"</font></b>";
                tvRankInfo.setText(Html.fromHtml(activity.getString(R.string.top_app_game_gold_coins_share,moeny,gold)));
            }else {
                tvRankInfo.setText("");
            }

            // In this branch all three rank slots are made visible. Slot n shows the n-th entry's
            // photo, name and gold when the list has at least n entries; otherwise it shows the
            // default photo and the to-be-listed text. With two entries, slots one and two are
            // filled and slot three is a placeholder.
            if (topDetail.topItems != null && topDetail.topItems.size() > 0){
                rlShiWanRank.setVisibility(View.VISIBLE);
                clRankTop.setVisibility(View.VISIBLE);
                clBottom.setVisibility(View.VISIBLE);
                tvRankName.setVisibility(View.VISIBLE);
                if(topDetail.topItems != null && topDetail.topItems.size() >= 1){
                    rlRankOne.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem shiWanTaskItem = topDetail.topItems.get(0);
                    // Glide shows default_photo while the image loads and keeps it if loading
                    // fails.
                    Glide.with(activity)
                            .load(shiWanTaskItem.photo)
                            .centerCrop()
                            .error(R.drawable.default_photo)
                            .placeholder(R.drawable.default_photo)
                            .into(ivRoundImageViewOne);
                    tvOne.setText(!TextUtils.isEmpty(shiWanTaskItem.nickName) ? shiWanTaskItem.nickName : "");
                    tvGoldOne.setText(!TextUtils.isEmpty(shiWanTaskItem.totalGold) ? shiWanTaskItem.totalGold : "");
                    tvGoldOne.setVisibility(View.VISIBLE);
                }else {
                    rlRankOne.setVisibility(View.VISIBLE);
                    ivRoundImageViewOne.setImageResource(R.drawable.default_photo);
                    tvOne.setText(R.string.to_be_listed);
                    // Slot one hides its gold with INVISIBLE, which keeps its space in the layout,
                    // while slots two and three use GONE.
                    tvGoldOne.setVisibility(View.INVISIBLE);
                }

                if(topDetail.topItems != null && topDetail.topItems.size() >= 2){
                    rlRankTwo.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem shiWanTaskItem = topDetail.topItems.get(1);
                    Glide.with(activity)
                            .load(shiWanTaskItem.photo)
                            .centerCrop()
                            .error(R.drawable.default_photo)
                            .placeholder(R.drawable.default_photo)
                            .into(ivRoundImageViewTwo);
                    tvTwo.setText(!TextUtils.isEmpty(shiWanTaskItem.nickName) ? shiWanTaskItem.nickName : "");
                    tvGoldTwo.setText(!TextUtils.isEmpty(shiWanTaskItem.totalGold) ? shiWanTaskItem.totalGold : "");
                    tvGoldTwo.setVisibility(View.VISIBLE);
                }else {
                    rlRankTwo.setVisibility(View.VISIBLE);
                    ivRoundImageViewTwo.setImageResource(R.drawable.default_photo);
                    tvTwo.setText(R.string.to_be_listed);
                    tvGoldTwo.setVisibility(View.GONE);
                }

                if(topDetail.topItems != null && topDetail.topItems.size() >= 3){
                    rlRankThere.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem shiWanTaskItem = topDetail.topItems.get(2);
                    Glide.with(activity)
                            .load(shiWanTaskItem.photo)
                            .centerCrop()
                            .error(R.drawable.default_photo)
                            .placeholder(R.drawable.default_photo)
                            .into(ivRoundImageViewThere);
                    tvThere.setText(!TextUtils.isEmpty(shiWanTaskItem.nickName) ? shiWanTaskItem.nickName : "");
                    tvGoldThere.setText(!TextUtils.isEmpty(shiWanTaskItem.totalGold) ? shiWanTaskItem.totalGold : "");
                    tvGoldThere.setVisibility(View.VISIBLE);
                }else {
                    rlRankThere.setVisibility(View.VISIBLE);
                    ivRoundImageViewThere.setImageResource(R.drawable.default_photo);
                    tvThere.setText(R.string.to_be_listed);
                    tvGoldThere.setVisibility(View.GONE);
                }

            }else{
                // With no ranked entries but a taskId, all three slots show placeholders. With
                // neither, the rank views keep the state set in the earlier steps.
                if (!TextUtils.isEmpty(topDetail.taskId)){
                    rlShiWanRank.setVisibility(View.VISIBLE);
                    clRankTop.setVisibility(View.VISIBLE);
                    clBottom.setVisibility(View.VISIBLE);
                    tvRankName.setVisibility(View.VISIBLE);
                    rlRankOne.setVisibility(View.VISIBLE);
                    ivRoundImageViewOne.setImageResource(R.drawable.default_photo);
                    tvOne.setText(R.string.to_be_listed);
                    tvGoldOne.setVisibility(View.INVISIBLE);

                    rlRankTwo.setVisibility(View.VISIBLE);
                    ivRoundImageViewTwo.setImageResource(R.drawable.default_photo);
                    tvTwo.setText(R.string.to_be_listed);
                    tvGoldTwo.setVisibility(View.GONE);

                    rlRankThere.setVisibility(View.VISIBLE);
                    ivRoundImageViewThere.setImageResource(R.drawable.default_photo);
                    tvThere.setText(R.string.to_be_listed);
                    tvGoldThere.setVisibility(View.GONE);
                }
            }

            // A positive countDownTime starts a countdown that ticks every 1000 ms. Any helper
            // already held is cancelled before it is replaced. Zero or a negative value shows
            // 00:00:00 with the day label hidden.
            if (topDetail.countDownTime > 0L){
                if (countDownTimer != null){
                    countDownTimer.cancel();
                }
                // The inline listener renders exactly as ShiWanCountDownListener does: a day count
                // with suffix, visible only while a full day remains, then two-digit hours,
                // minutes and seconds.
                countDownTimer = new CountDownHelper(countDownLeft(), 1000L, new CountDownHelper.CountDownListener() {
                    @Override
                    public void everySecond(long millisUntilFinished) {
                        long day    = millisUntilFinished / (1000 * 60 * 60 * 24);
                        long hour   = (millisUntilFinished % (1000*60*60*24)) / (1000 * 60 * 60);
                        long minute = (millisUntilFinished % (1000*60*60)) / (1000 * 60);
                        long second = (millisUntilFinished % (1000*60)) / (1000);

                        String strHour = hour < 10 ? "0" + hour : hour + "";
                        String strMinute = minute < 10 ? "0" + minute : minute + "";
                        String strSecond = second < 10 ? "0" + second : second + "";

                        if (day > 0L){
                            tvDay.setVisibility(View.VISIBLE);
                        }else{
                            tvDay.setVisibility(View.GONE);
                        }

                        tvDay.setText(day + activity.getString(R.string.day_countdown));
                        tvHour.setText(strHour);
                        tvMin.setText(strMinute);
                        tvSec.setText(strSecond);
                    }

                    @Override
                    public void finish() {
                        tvDay.setText("0"+activity.getString(R.string.day_countdown));
                        tvDay.setVisibility(View.GONE);
                        tvHour.setText("00");
                        tvMin.setText("00");
                        tvSec.setText("00");
                    }
                });
                countDownTimer.start();
            }else{
                tvDay.setText("0"+activity.getString(R.string.day_countdown));
                tvDay.setVisibility(View.GONE);
                tvHour.setText("00");
                tvMin.setText("00");
                tvSec.setText("00");
            }
        }else{
            // With no top detail, no new countdown starts, and a helper left from an earlier bind
            // has its onFinish called.
            if (countDownTimer != null){
                countDownTimer.onFinish();
            }
        }


        //top detail -----------------------------s
        if (topObserver != null){
            LiveEventBus.get(LiveDataConst.TaskCenterShiWanTopDetailDate.name()).removeObserver(topObserver);
        }
        // A posted response replaces topDetail and redraws the reward line, rank slots and
        // countdown on this bind's views, using the same rules as the bind path above. A non-null
        // value of another type keeps the current topDetail and redraws from it.
        topObserver = object -> {
            if (object != null){
                if (object instanceof QueryShiWanTopDetailResponse){
                    topDetail = (QueryShiWanTopDetailResponse) object;
                }

                if (!TextUtils.isEmpty(topDetail.totalReward) && !TextUtils.isEmpty(topDetail.tragetNum)){
                    String moeny = "<b><font color='#FF493E' >"+topDetail.tragetNum+"</font></b>";
                    String gold = "<b><font color='#FF493E' >"+topDetail.monetaryUnit+topDetail.totalReward+"</font></b>";
                    tvRankInfo.setText(Html.fromHtml(activity.getString(R.string.top_app_game_gold_coins_share,moeny,gold)));
                }else {
                    tvRankInfo.setText("");
                }

                if (topDetail.topItems != null && topDetail.topItems.size() > 0){
                    rlShiWanRank.setVisibility(View.VISIBLE);
                    clRankTop.setVisibility(View.VISIBLE);
                    clBottom.setVisibility(View.VISIBLE);
                    tvRankName.setVisibility(View.VISIBLE);
                    if(topDetail.topItems != null && topDetail.topItems.size() >= 1){
                        rlRankOne.setVisibility(View.VISIBLE);
                        QueryShiWanTopDetailResponse.ShiWanTaskItem shiWanTaskItem = topDetail.topItems.get(0);
                        Glide.with(activity)
                                .load(shiWanTaskItem.photo)
                                .centerCrop()
                                .error(R.drawable.default_photo)
                                .placeholder(R.drawable.default_photo)
                                .into(ivRoundImageViewOne);
                        tvOne.setText(!TextUtils.isEmpty(shiWanTaskItem.nickName) ? shiWanTaskItem.nickName : "");
                        tvGoldOne.setText(!TextUtils.isEmpty(shiWanTaskItem.totalGold) ? shiWanTaskItem.totalGold : "");
                        tvGoldOne.setVisibility(View.VISIBLE);
                    }else {
                        rlRankOne.setVisibility(View.VISIBLE);
                        ivRoundImageViewOne.setImageResource(R.drawable.default_photo);
                        tvOne.setText(R.string.to_be_listed);
                        tvGoldOne.setVisibility(View.INVISIBLE);
                    }

                    if(topDetail.topItems != null && topDetail.topItems.size() >= 2){
                        rlRankTwo.setVisibility(View.VISIBLE);
                        QueryShiWanTopDetailResponse.ShiWanTaskItem shiWanTaskItem = topDetail.topItems.get(1);
                        Glide.with(activity)
                                .load(shiWanTaskItem.photo)
                                .centerCrop()
                                .error(R.drawable.default_photo)
                                .placeholder(R.drawable.default_photo)
                                .into(ivRoundImageViewTwo);
                        tvTwo.setText(!TextUtils.isEmpty(shiWanTaskItem.nickName) ? shiWanTaskItem.nickName : "");
                        tvGoldTwo.setText(!TextUtils.isEmpty(shiWanTaskItem.totalGold) ? shiWanTaskItem.totalGold : "");
                        tvGoldTwo.setVisibility(View.VISIBLE);
                    }else {
                        rlRankTwo.setVisibility(View.VISIBLE);
                        ivRoundImageViewTwo.setImageResource(R.drawable.default_photo);
                        tvTwo.setText(R.string.to_be_listed);
                        tvGoldTwo.setVisibility(View.GONE);
                    }

                    if(topDetail.topItems != null && topDetail.topItems.size() >= 3){
                        rlRankThere.setVisibility(View.VISIBLE);
                        QueryShiWanTopDetailResponse.ShiWanTaskItem shiWanTaskItem = topDetail.topItems.get(2);
                        Glide.with(activity)
                                .load(shiWanTaskItem.photo)
                                .centerCrop()
                                .error(R.drawable.default_photo)
                                .placeholder(R.drawable.default_photo)
                                .into(ivRoundImageViewThere);
                        tvThere.setText(!TextUtils.isEmpty(shiWanTaskItem.nickName) ? shiWanTaskItem.nickName : "");
                        tvGoldThere.setText(!TextUtils.isEmpty(shiWanTaskItem.totalGold) ? shiWanTaskItem.totalGold : "");
                        tvGoldThere.setVisibility(View.VISIBLE);
                    }else {
                        rlRankThere.setVisibility(View.VISIBLE);
                        ivRoundImageViewThere.setImageResource(R.drawable.default_photo);
                        tvThere.setText(R.string.to_be_listed);
                        tvGoldThere.setVisibility(View.GONE);
                    }

                }else{
                    if (!TextUtils.isEmpty(topDetail.taskId)){
                        rlShiWanRank.setVisibility(View.VISIBLE);
                        clRankTop.setVisibility(View.VISIBLE);
                        clBottom.setVisibility(View.VISIBLE);
                        tvRankName.setVisibility(View.VISIBLE);
                        rlRankOne.setVisibility(View.VISIBLE);
                        ivRoundImageViewOne.setImageResource(R.drawable.default_photo);
                        tvOne.setText(R.string.to_be_listed);
                        tvGoldOne.setVisibility(View.INVISIBLE);

                        rlRankTwo.setVisibility(View.VISIBLE);
                        ivRoundImageViewTwo.setImageResource(R.drawable.default_photo);
                        tvTwo.setText(R.string.to_be_listed);
                        tvGoldTwo.setVisibility(View.GONE);

                        rlRankThere.setVisibility(View.VISIBLE);
                        ivRoundImageViewThere.setImageResource(R.drawable.default_photo);
                        tvThere.setText(R.string.to_be_listed);
                        tvGoldThere.setVisibility(View.GONE);
                    }
                }

                if (topDetail.countDownTime > 0L){
                    if (countDownTimer != null){
                        countDownTimer.cancel();
                    }
                    // The same countdown as the bind path, rendered by ShiWanCountDownListener.
                    // countDownLeft restarts the time only when the posted object is a new one.
                    countDownTimer = new CountDownHelper(countDownLeft(), 1000L,
                            new ShiWanCountDownListener(this, tvDay, tvHour, tvMin, tvSec));
                    countDownTimer.start();
                }else{
                    tvDay.setText("0"+activity.getString(R.string.day_countdown));
                    tvDay.setVisibility(View.GONE);
                    tvHour.setText("00");
                    tvMin.setText("00");
                    tvSec.setText("00");
                }
            }else{
                // A null post clears topDetail and hides the link bar. The rank block and title
                // are reset only when there is no earn-point data left to show, mirroring the null
                // case of the earn-point observer.
                topDetail = null;
                clBottom.setVisibility(View.GONE);
                if (countDownTimer != null){
                    countDownTimer.onFinish();
                }
                if (multipleDetail == null){
                    rlShiWanRank.setVisibility(View.GONE);
                    tvRankName.setVisibility(View.GONE);
                    tvTitle.setText(R.string.trial_mission_tasks);
                }
            }
        };
        LiveEventBus.get(LiveDataConst.TaskCenterShiWanTopDetailDate.name()).observe(owner, topObserver);
        //top detail -----------------------------e

        //task list  -----------------------------s
        if (taskObserver != null){
            LiveEventBus.get(LiveDataConst.TaskCenterShiWanTaskDate.name()).removeObserver(taskObserver);
        }
        // A list response refills taskItems in place, or empties it when taskList is null or
        // empty. A non-null value of another type reuses the last listResponse. Visibility is
        // reapplied even for a null post, which leaves the list unchanged.
        taskObserver = object -> {
            if (object != null){
                if (object instanceof QueryShiWanListResponse){
                    listResponse = (QueryShiWanListResponse) object;
                }
                if (listResponse.taskList != null && listResponse.taskList.size() > 0){
                    taskItems.clear();
                    taskItems.addAll(listResponse.taskList);
                    // This reads the adapter field, so the adapter of the latest bind is the one
                    // notified.
                    adapter.notifyDataSetChanged();
                }else{
                    taskItems.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            if (taskItems.size() > 0){
                rvShiWan.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.VISIBLE);
            }else{
                rvShiWan.setVisibility(View.GONE);
                clContent.setVisibility(View.GONE);
            }
        };
        LiveEventBus.get(LiveDataConst.TaskCenterShiWanTaskDate.name()).observe(owner, taskObserver);
        //task list  -----------------------------e

        //multiple detail  -----------------------------s
        if (earnObserver != null){
            LiveEventBus.get(LiveDataConst.TaskCenterEarnPoint.name()).removeObserver(earnObserver);
        }
        // An earn-point response is cached and shown at once, and a non-null value of another type
        // is ignored. A null post clears the cache and hides the panel, but hides the rank block
        // and resets the title only when there is no topDetail either.
        earnObserver = object -> {
            if (object != null){
                if (object instanceof QueryShiWanMultipleDetailResponse){
                    multipleDetail = (QueryShiWanMultipleDetailResponse) object;
                    rlShiWanRank.setVisibility(View.VISIBLE);
                    clRankTop.setVisibility(View.VISIBLE);
                    tvRankName.setVisibility(View.VISIBLE);
                    tvRankName.setText(multipleDetail.beginTimeLocal + "-" + multipleDetail.endTimeLocal);
                    earnPointView.setVisibility(View.VISIBLE);
                    earnPointView.setData(multipleDetail);
                    tvTitle.setText(R.string.shiwan_earn_point);
                }
            }else{
                multipleDetail = null;
                earnPointView.setVisibility(View.GONE);
                if (topDetail == null){
                    rlShiWanRank.setVisibility(View.GONE);
                    tvRankName.setVisibility(View.GONE);
                    tvTitle.setText(R.string.trial_mission_tasks);
                }
            }
        };
        LiveEventBus.get(LiveDataConst.TaskCenterEarnPoint.name()).observe(owner, earnObserver);
        //multiple detail  -----------------------------e

    }

    private void onLinkClick(View view) {
        // Does nothing without topDetail or when its linkUrl is empty.
        if (topDetail != null && !TextUtils.isEmpty(topDetail.linkUrl)){
            JumpHelper.jump(activity,"2", topDetail.linkUrl);
        }
    }

    private void showRules(View view) {
        // Taps that ClickUtil2 reports as too fast for this view's id are dropped. topDetail takes
        // precedence: when it exists but has no rule, multipleDetail's rule is not tried. The
        // dialog cannot be closed by touching outside it or pressing back.
        if (!ClickUtil2.isFastClick(view.getId())){
            if (topDetail != null){
                if (!TextUtils.isEmpty(topDetail.taskRule)){
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .dismissOnBackPressed(false)
                            .asCustom(new TaskShiWanRulesDialog(activity, !TextUtils.isEmpty(topDetail.taskRule) ? topDetail.taskRule : ""))
                            .show();
                }
            }else if (multipleDetail != null){
                if (!TextUtils.isEmpty(multipleDetail.taskRule)){
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .dismissOnBackPressed(false)
                            .asCustom(new TaskShiWanRulesDialog(activity, !TextUtils.isEmpty(multipleDetail.taskRule) ? multipleDetail.taskRule : ""))
                            .show();
                }
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY has DESTROYED as its target state. Cancelling and dropping the helper
        // there stops ticks from writing to the views of a finished screen.
        if(event.getTargetState() == Lifecycle.State.DESTROYED){
            if(countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }
}
