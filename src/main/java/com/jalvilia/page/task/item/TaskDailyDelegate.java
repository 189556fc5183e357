/*
 * Binds each daily task row of the task center: title, gold, tag, rich-text description that folds
 * at two lines, and an action button. A positive countdowntime starts a per-second CountDownHelper
 * that keeps the button greyed and unclickable until it ends. End times are kept per item object,
 * so a recycled or rebound row resumes the same countdown. A tap on the action button passes
 * through onTaskClick, which routes by task type to JumpHelper. The delegate observes the owner's
 * lifecycle and calls onFinish on the stored helpers when the screen is destroyed.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.CountDownHelper;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.ClickUtil2;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class TaskDailyDelegate implements ItemViewDelegate<QueryUserMyDailyTaskWapResponse.DailyTaskItem>, LifecycleEventObserver {
    public Activity activity;
    public List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> tasks;
    /**
     * Maps holder.hashCode() to that holder's latest CountDownHelper. A rebind of the same holder
     * overwrites its entry, so each holder keeps at most one.
     */
    public SparseArray timerMap = new SparseArray();
    /**
     * End time of each item's countdown, so a rebind continues from the time left.
     */
    private final Map<QueryUserMyDailyTaskWapResponse.DailyTaskItem, Long> endTimes = new IdentityHashMap<>();


    /**
     * tasks is only read to find the last position, which hides the bottom divider. A null list
     * leaves the divider as it was.
     */
    public TaskDailyDelegate(Activity activity, LifecycleOwner owner, List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> tasks) {
        this.activity = activity;
        this.tasks = tasks;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout;
    }

    @Override
    public boolean isForViewType(QueryUserMyDailyTaskWapResponse.DailyTaskItem dailyTaskItem, int i) {
        return isValidItem(dailyTaskItem, i);
    }

    @Override
    public void convert(ViewHolder holder, QueryUserMyDailyTaskWapResponse.DailyTaskItem dailyTaskItem, int i) {
        bindTask(holder, dailyTaskItem, i);
    }

    /**
     * A fast repeat click, an item still counting down (canClick false) or an empty type does
     * nothing. Types not listed in the switch are ignored too.
     */
    public final void onTaskClick(QueryUserMyDailyTaskWapResponse.DailyTaskItem dailyTaskItem, View view) {
        if(ClickUtil2.isFastClick(view.getId())){
            return;
        }
        if (!dailyTaskItem.canClick) {
            return;
        }
        if (TextUtils.isEmpty(dailyTaskItem.type)) {
            return;
        }
        // Route the click by task type
        switch (dailyTaskItem.type) {
            case "14":
                if (TextUtils.isEmpty(dailyTaskItem.jumto)) {
                    return;
                }
                // For jumto "18" the url is opened through jump type "2" with the task id
                // appended. For example, id 42 gives url + "taskid=42&". No jump event is posted
                // in this branch.
                if ("18".equals(dailyTaskItem.jumto)) {
                    if (!TextUtils.isEmpty(dailyTaskItem.url)) {
                        JumpHelper.jump(activity, "2", dailyTaskItem.url + "taskid=" + dailyTaskItem.taskid + "&");
                    }
                } else {
                    // Any other jumto is passed straight to JumpHelper with the url, and a jump
                    // event tagged "Daily_task" is posted.
                    JumpHelper.jump(activity, dailyTaskItem.jumto, dailyTaskItem.url, "");
                    EventUtils eventUtils = EventUtils.INSTANCE;
                    eventUtils.postJumpEvent(dailyTaskItem.jumto, dailyTaskItem.taskid + "", "Daily_task");
                }
                break;
            case "4":
                JumpHelper.jump(activity, "13", "", "");
                break;
            case "8":
            case "7":
            case "13":
                if (!TextUtils.isEmpty(dailyTaskItem.url)) {
                    JumpHelper.jump(activity, "2", dailyTaskItem.url + "taskid=" + dailyTaskItem.taskid + "&");
                }
                break;
            case "16":
                JumpHelper.jump(activity, "7", "", "");
                break;
        }
    }

    /**
     * Returns true for every item, so this delegate claims every row of its adapter.
     */
    public boolean isValidItem(QueryUserMyDailyTaskWapResponse.DailyTaskItem item,  int position) {
        return true;
    }

    public void bindTask(ViewHolder holder, QueryUserMyDailyTaskWapResponse.DailyTaskItem dailyTaskItem, int position) {
        // Cancels the helper left on a recycled view. Its listener still holds the old item and
        // would keep writing to these views next to the new helper.
        if (holder.getConvertView().getTag() != null) {
            CountDownHelper countDownHelper = (CountDownHelper) holder.getConvertView().getTag();
            countDownHelper.cancel();
            holder.getConvertView().setTag(null);
        }

        TextView mTvTaskTime = holder.getView(R.id.tv_task_time);
        mTvTaskTime.setVisibility(View.GONE);
        TextView mTvTaskName = holder.getView(R.id.tv_task_item_name);
        RelativeLayout mRlTaskGold = holder.getView(R.id.rl_task_gold);
        TextView mTvTaskGold = holder.getView(R.id.tv_task_item_gold);
        TextView mTvTaskTag = holder.getView(R.id.tv_task_item_tag);
        TextView mTvTaskInfo = holder.getView(R.id.tv_task_item_info);
        TextView mCountdownHour = holder.getView(R.id.tv_countdown_hour);
        TextView mCountdownMin = holder.getView(R.id.tv_countdown_min);
        TextView mCountdownSec = holder.getView(R.id.tv_countdown_sec);
        ImageView mImageViewDown = holder.getView(R.id.iv_task_item_down);
        LinearLayout mLlDown = holder.getView(R.id.ll_down);
        mLlDown.setVisibility(View.GONE);
        TextView mButton = holder.getView(R.id.tv_task_item_do);
        View mButoom = holder.getView(R.id.v_item_bottom_line);
        if (tasks != null) {
            if (position == tasks.size() - 1) {
                mButoom.setVisibility(View.GONE);
            } else {
                mButoom.setVisibility(View.VISIBLE);
            }
        }


        if (!TextUtils.isEmpty(dailyTaskItem.tag)) {
            mTvTaskTag.setVisibility(View.VISIBLE);
            mTvTaskTag.setText(dailyTaskItem.tag);
        } else {
            mTvTaskTag.setText("");
            mTvTaskTag.setVisibility(View.GONE);
        }

        // Only a positive countdowntime starts a timer. Zero or less makes the button clickable at
        // once.
        if (dailyTaskItem.countdowntime > 0 ) {
            dailyTaskItem.canClick = false;
            mLlDown.setVisibility(View.VISIBLE);
            mButton.setTextColor(ContextCompat.getColor(activity, R.color.color9F9F9F));
            mButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
            // The end time is stored only the first time, so rebinds count down what is left.
            // Example: countdowntime 90 at elapsed 10,000 ms gives an end of 100,000; a rebind at
            // 40,000 ms starts with 60,000 ms left.
            Long endTime = endTimes.get(dailyTaskItem);
            if (endTime == null) {
                endTime = SystemClock.elapsedRealtime() + dailyTaskItem.countdowntime * 1000L;
                endTimes.put(dailyTaskItem, endTime);
            }
            CountDownHelper countDownHelper = new CountDownHelper(endTime - SystemClock.elapsedRealtime(), 1000, new CountDownHelper.CountDownListener() {
                @Override
                public void everySecond(long millisUntilFinished) {
                    // Splits the remaining milliseconds into two-digit fields. Example: 3,725,000
                    // ms gives H 1 and HH 125,000, then M 2 and MM 5,000, then S 5, so the row
                    // shows "01", "02", "05". Hours are not capped at 24 and can exceed two
                    // digits.
                    long H = millisUntilFinished / (1000 * 60 * 60);//Total number of hours remaining
                    long HH = millisUntilFinished % (1000 * 60 * 60);//Remainder divided by hours of time
                    long M = HH / (1000 * 60);//The remaining total number of minutes
                    long MM = HH % (1000 * 60);//Remainder divided by minutes of time
                    long S = MM / 1000;//Left of total number of seconds
                    String h = "";
                    if (H < 10) {
                        h = "0" + H;
                    } else {
                        h = H + "";
                    }
                    String m = "";
                    if (M < 10) {
                        m = "0" + M;
                    } else {
                        m = M + "";
                    }
                    String s = "";
                    if (S < 10) {
                        s = "0" + S;
                    } else {
                        s = S + "";
                    }
                    mLlDown.setVisibility(View.VISIBLE);
                    mCountdownHour.setText(h);
                    mCountdownMin.setText(m);
                    mCountdownSec.setText(s);
                    // Reasserted on every tick, so a click check sees the item blocked for the
                    // whole countdown.
                    dailyTaskItem.canClick = false;
                    mButton.setTextColor(ContextCompat.getColor(activity, R.color.color9F9F9F));
                    mButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
                }

                @Override
                public void finish() {
                    mCountdownHour.setText("00");
                    mCountdownMin.setText("00");
                    mCountdownSec.setText("00");
                    mLlDown.setVisibility(View.GONE);
                    mButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    mButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
                    dailyTaskItem.canClick = true;
                }
            });
            countDownHelper.start();
            // Stored as the view tag so the next bind of this view can cancel it, and in timerMap
            // for the lifecycle teardown.
            holder.getConvertView().setTag(countDownHelper);
            timerMap.put(holder.hashCode(), countDownHelper);
        } else {
            mLlDown.setVisibility(View.GONE);
            mButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
            mButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
            dailyTaskItem.canClick = true;
        }


        mTvTaskName.setText(dailyTaskItem.tasktitle);
        if (!TextUtils.isEmpty(dailyTaskItem.gold)) {
            mRlTaskGold.setVisibility(View.VISIBLE);
            mTvTaskGold.setText("+" + dailyTaskItem.gold);
        } else {
            mTvTaskGold.setText("");
            mRlTaskGold.setVisibility(View.GONE);
        }

        try {
            // HtmlSpanner renders the description first. If it throws, the platform Html.fromHtml
            // renders it instead. Empty or null text shows as "".
            mTvTaskInfo.setText(TextUtils.isEmpty(dailyTaskItem.taskinro) ? "" : new HtmlSpanner().fromHtml(dailyTaskItem.taskinro));
        } catch (Exception e) {
            mTvTaskInfo.setText(TextUtils.isEmpty(dailyTaskItem.taskinro) ? "" : Html.fromHtml(dailyTaskItem.taskinro));
        }

        // The description is set to full height before measuring. The posted check then runs after
        // layout, so getLineCount counts all wrapped lines and not a fold left from a recycled
        // row.
        mTvTaskInfo.setMaxLines(300);
        mImageViewDown.setVisibility(View.GONE);
        mTvTaskInfo.post(() -> {
            if (mTvTaskInfo.getLineCount() > 2) {
                // Fold state is stored on the item in isOpen, so an expanded description stays
                // expanded after scrolling away and back.
                mTvTaskInfo.setMaxLines(dailyTaskItem.isOpen ? 300 : 2);
                mImageViewDown.setVisibility(View.VISIBLE);
                if (dailyTaskItem.isOpen) {
                    mImageViewDown.setImageResource(R.drawable.icon_task_info_up);
                } else {
                    mImageViewDown.setImageResource(R.drawable.icon_task_info_down);
                }

                // The arrow and the text toggle the same fold in the same way, each with its own
                // fast-click guard.
                mImageViewDown.setOnClickListener(v -> {
                    if(ClickUtil2.isFastClick(v.getId())){
                        return;
                    }
                    if (dailyTaskItem.isOpen) {
                        dailyTaskItem.isOpen = false;
                        mTvTaskInfo.setMaxLines(2);
                        mImageViewDown.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        dailyTaskItem.isOpen = true;
                        mTvTaskInfo.setMaxLines(300);
                        mImageViewDown.setImageResource(R.drawable.icon_task_info_up);
                    }
                });

                mTvTaskInfo.setOnClickListener(v -> {
                    if(ClickUtil2.isFastClick(v.getId())){
                        return;
                    }
                    if (dailyTaskItem.isOpen) {
                        dailyTaskItem.isOpen = false;
                        mTvTaskInfo.setMaxLines(2);
                        mImageViewDown.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        dailyTaskItem.isOpen = true;
                        mTvTaskInfo.setMaxLines(300);
                        mImageViewDown.setImageResource(R.drawable.icon_task_info_up);
                    }
                });
            } else {
                mImageViewDown.setVisibility(View.GONE);
            }
        });

        mButton.setOnClickListener(v -> {
            onTaskClick(dailyTaskItem, v);
        });

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only destruction is handled. Each helper still in timerMap gets onFinish, and helpers
        // replaced by a rebind are no longer reached from here.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            if (timerMap != null && timerMap.size() > 0) {
                for (int i = 0; i < timerMap.size(); i++) {
                    int key = timerMap.keyAt(i);
                    CountDownHelper countDownHelper = (CountDownHelper) timerMap.get(key);
                    if (countDownHelper != null) {
                        countDownHelper.onFinish();
                    }
                }
            }
        }
    }
}
