/*
 * Binds one list row that holds two task sections, a horizontal strip of new-user tasks and a
 * vertical list of time-limited tasks, and keeps both filled from event-bus payloads. bindTaskItem
 * looks up the row's views, builds nested adapters over the shared newTaskItems and
 * timeLimitedItems lists, and subscribes two observers under owner. Each payload goes to
 * updateNewTasks or updateTimeLimitedTasks, which store the latest response, refill the matching
 * list in place and notify its adapter. Every one of these paths ends by recomputing the outer
 * section's visibility from both responses and both lists. Taps on a new-user task go through
 * navigateByJumpType, which opens a screen chosen by the item's jumpType.
 */
package app.newtask.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.offer.OfferActivity;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse.NewTaskItem;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse.TimeLimiterTaskItem;
import com.jalvilia.page.task.widget.CenterLayoutManager;
import com.jalvilia.page.task.widget.TaskClickSpan;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.LoginUtil;
import com.safedk.android.utils.Logger;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskCenterDelegate implements ItemViewDelegate<TaskCenterItem> {
    /**
     * Lifecycle that bindTaskItem passes to the event bus, so delivery to the two observers
     * follows it.
     */
    public LifecycleOwner owner;
    public BaseFragment fragment;
    public BaseRecyclerAdapter timeLimitedAdapter;
    /**
     * Shared by reference with the nested adapter and its delegate, so updates clear and refill
     * this list in place rather than assigning a new one.
     */
    public List timeLimitedItems = new ArrayList();
    /**
     * Same sharing rule as timeLimitedItems, for the horizontal new-user strip.
     */
    public List newTaskItems = new ArrayList();
    public BaseRecyclerAdapter newTaskAdapter;
    /**
     * Stays null until a QueryUserMyNewTaskWapResponse payload arrives; onDoNewTaskClick checks it
     * for null.
     */
    public QueryUserMyNewTaskWapResponse newTaskResponse;
    /**
     * Latest time-limited payload. It stays null until one arrives and is kept afterwards, even
     * when a later payload has an empty itemList.
     */
    public QueryXianShiTaskWapResponse timeLimitedResponse;
    /**
     * Context for layouts, strings and login checks, and the starting point of every navigation.
     */
    public Activity activity;
    /**
     * Kept so the next bind can remove it from the bus before it registers a replacement.
     */
    private Observer<Object> newTaskObserver;
    private Observer<Object> timeTaskObserver;


    /**
     * Compiles highlights as a regular expression, so its characters act as regex syntax. Every
     * match is colored. leftOffset
     * and rightOffset widen the span: leftOffset = 1, rightOffset = 2 on a match at 4..6 colors 3..8. A bad pattern, a bad
     * color or an out-of-range span is swallowed, and the spans set so far are kept.
     */
    public static SpannableString highlightText(Context context, String text, String highlights, String color, int leftOffset, int rightOffset) {
        SpannableString spannableStringBuilder = new SpannableString(text);
        try {
            Pattern pattern = Pattern.compile(highlights);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                // A new span object is made for each match, because setting one span instance
                // again would move it rather than add a second range.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
                spannableStringBuilder.setSpan(foregroundColorSpan, matcher.start() - leftOffset, matcher.end() + rightOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {

        }
        return spannableStringBuilder;
    }

    public TaskCenterDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    /**
     * Static accessor that TipsSpan uses to reach the activity for its dialog.
     */
    public static Activity getActivity(TaskCenterDelegate delegate) {
        return delegate.activity;
    }

    @Override
    public int getItemViewLayoutId() {
        // One layout holds both the new-user section and the time-limited section.
        return R.layout.item_taskcenter_time_limited_task_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        return isTimeLimitedTask(item, position);
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem timeTaskItem, int position) {
        bindTaskItem(holder, timeTaskItem, position);
    }

    public boolean isTimeLimitedTask(TaskCenterItem item, int position) {
        // Only rows whose taskItemType is 5 are bound here. position is not consulted.
        return item.taskItemType == 5;
    }


    /**
     * Each bind builds fresh adapters over the shared lists and registers two observers tied
     * to owner, replacing those of the previous bind. The update methods notify whichever adapter
     * was created last.
     */
    public void bindTaskItem(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout rl_time_task = holder.getView(R.id.rl_time_task);
        // Hidden first. The checks further down decide whether it reappears.
        rl_time_task.setVisibility(View.GONE);
        RelativeLayout rl_new_user_task = holder.getView(R.id.rl_new_user_task);

        RelativeLayout rl_new_user_task_one = holder.getView(R.id.rl_new_user_task_one);
        TextView tv_task_time_new_task = holder.getView(R.id.tv_task_time_new_task);
        TextView tv_task_item_num = holder.getView(R.id.tv_task_item_num);
        TextView tv_task_item_do_new_task = holder.getView(R.id.tv_task_item_do_new_task);
        // Bound as a method reference, so a tap reads newTaskResponse as it is at tap time, not at
        // bind time.
        tv_task_item_do_new_task.setOnClickListener(this::onDoNewTaskClick);

        RecyclerView rv_new_user_task = holder.getView(R.id.rv_new_user_task);
        TextView tv_task_time = holder.getView(R.id.tv_task_time);

        TextView tv_task_item_name = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rl_task_gold = holder.getView(R.id.rl_task_gold);
        TextView tv_task_item_gold = holder.getView(R.id.tv_task_item_gold);
        TextView tv_task_item_tag = holder.getView(R.id.tv_task_item_tag);
        TextView tv_task_item_info = holder.getView(R.id.tv_task_item_info);
        ImageView iv_task_item_down = holder.getView(R.id.iv_task_item_down);
        TextView tv_task_item_do = holder.getView(R.id.tv_task_item_do);
        View v_item_bottom_line = holder.getView(R.id.v_item_bottom_line);
        // updateNewTasks later scrolls this strip to the first task with state 3.
        rv_new_user_task.setLayoutManager(new CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // The adapter and its delegate both receive newTaskItems itself, so later clear/addAll
        // calls on that list are what they display.
        newTaskAdapter = new BaseRecyclerAdapter<NewTaskItem>(activity, newTaskItems);
        newTaskAdapter.addItemViewDelegate(new NewTaskAdapter(activity, newTaskItems));
        rv_new_user_task.setAdapter(newTaskAdapter);

        View view_line = holder.getView(R.id.view_line);
        RecyclerView rv_limited_task = holder.getView(R.id.rv_limited_task);
        rv_limited_task.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        timeLimitedAdapter = new BaseRecyclerAdapter<TimeLimiterTaskItem>(activity, timeLimitedItems);
        timeLimitedAdapter.addItemViewDelegate(new TimeLimitedTaskDelegate(activity, timeLimitedItems));
        rv_limited_task.setAdapter(timeLimitedAdapter);

        // Restores visibility at once from data already held, so a rebound row shows earlier
        // content before any new event arrives.
        if (null == newTaskResponse && null == timeLimitedResponse) {
            rl_time_task.setVisibility(View.GONE);
        } else {
            rl_time_task.setVisibility(View.VISIBLE);
        }

        // Runs after the response check and overrides it. The section shows only when at least one
        // list has items: two non-null responses with empty lists still hide it.
        if (newTaskItems.size() == 0 && timeLimitedItems.size() == 0) {
            rl_time_task.setVisibility(View.GONE);
        } else {
            rl_time_task.setVisibility(View.VISIBLE);
        }

        // Removing the old observers first leaves one observer per channel on this delegate.
        // Otherwise each rebind would add another observer still holding an older row's views.
        if (newTaskObserver != null) {
            LiveEventBus.get(LiveDataConst.TaskCenterNewTaskDate.name()).removeObserver(newTaskObserver);
        }
        if (timeTaskObserver != null) {
            LiveEventBus.get(LiveDataConst.TaskCenterTimeTaskDate.name()).removeObserver(timeTaskObserver);
        }
        // The lambdas capture this bind's views, so later events update the row as it was last
        // bound.
        newTaskObserver = (data) -> updateNewTasks(tv_task_time_new_task, tv_task_item_num, rv_new_user_task, rl_new_user_task, rl_new_user_task_one, tv_task_time, tv_task_item_name, rl_task_gold, tv_task_item_gold, tv_task_item_tag, tv_task_item_info, iv_task_item_down, tv_task_item_do, rl_time_task, data);
        timeTaskObserver = (data) -> updateTimeLimitedTasks(rv_limited_task, view_line, rl_time_task, data);
        LiveEventBus.get(LiveDataConst.TaskCenterNewTaskDate.name()).observe(owner, newTaskObserver);
        LiveEventBus.get(LiveDataConst.TaskCenterTimeTaskDate.name()).observe(owner, timeTaskObserver);
    }


    /**
     * Handles a time-limited payload. A non-null payload of another type keeps the stored response
     * and redraws from it.
     */
    public final void updateTimeLimitedTasks(RecyclerView rv_limited_task, View view_line, RelativeLayout rl_time_task, Object data) {
        if (data != null) {
            if (data instanceof QueryXianShiTaskWapResponse) {
                timeLimitedResponse = (QueryXianShiTaskWapResponse) data;
            }
            // A non-empty itemList shows the list and its divider. For example, three items refill
            // timeLimitedItems with exactly those three entries.
            if (timeLimitedResponse.itemList != null && timeLimitedResponse.itemList.size() > 0) {
                rv_limited_task.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                timeLimitedItems.clear();
                timeLimitedItems.addAll(timeLimitedResponse.itemList);
                timeLimitedAdapter.notifyDataSetChanged();
            } else {
                // Cleared and notified before hiding, so the nested adapter holds no old rows.
                timeLimitedItems.clear();
                timeLimitedAdapter.notifyDataSetChanged();
                rv_limited_task.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        } else {
            // A null event hides the list and divider but leaves timeLimitedItems and
            // timeLimitedResponse as they were, so the outer section can stay visible.
            rv_limited_task.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        // Same two-step rule as in bindTaskItem. The item-count check that follows decides the
        // final state.
        if (null == newTaskResponse && null == timeLimitedResponse) {
            rl_time_task.setVisibility(View.GONE);
        } else {
            rl_time_task.setVisibility(View.VISIBLE);
        }

        if (newTaskItems.size() == 0 && timeLimitedItems.size() == 0) {
            rl_time_task.setVisibility(View.GONE);
        } else {
            rl_time_task.setVisibility(View.VISIBLE);
        }
    }

    // Opens the first new-user task whose state is 3.
    private void onDoNewTaskClick(View v) {
        // Quick repeated taps on the same view id are dropped.
        if (ClickUtil2.isFastClick(v.getId())) {
            return;
        }
        // A null newTaskResponse or an empty or null itemList does nothing.
        if (newTaskResponse == null || newTaskResponse.itemList == null || newTaskResponse.itemList.size() <= 0) {
            return;
        }
        // Only the first match is opened. With task states [1, 3, 3], the item at index 1 is
        // opened.
        for (NewTaskItem item : newTaskResponse.itemList) {
            if (item.taskState == 3) {
                navigateByJumpType(item);
                break;
            }
        }

    }

    /**
     * Acts only on a non-null item in state 3 with a non-empty jumpType, and only for a logged-in
     * user. Otherwise, or for a jumpType value not listed, nothing happens.
     */
    public final void navigateByJumpType(NewTaskItem item) {
        if (item == null) {
            return;
        }
        if (3 != item.taskState) {
            return;
        }
        if (!TextUtils.isEmpty(item.jumpType)) {
            if (LoginUtil.INSTANCE.isLogin(activity)) {
                // Values 2, 3 and 5 open the home screen on the Tab_Book_City tab, and 3 and 5
                // also post their jumpType on the JumpToLuckyDraw channel. 4 opens the Tab_Flow
                // tab. 1 opens the user info screen.
                switch (item.jumpType) {
                    case "1":
                        startActivity(activity, UserInfoActivity.Companion.getIntent(activity));
                        break;
                    case "2":
                        Intent intent = HomeActivity.Companion.getIntent(activity, "Tab_Book_City");
                        startActivity(activity, intent);
                        break;
                    case "4":
                        Intent flowTabIntent = HomeActivity.Companion.getIntent(activity, "Tab_Flow");
                        startActivity(activity, flowTabIntent);

                        break;
                    case "7":
                        if (LoginUtil.INSTANCE.isLogin(activity)) {
                            // Cases 7, 8 and 13 open OfferActivity with 3, 4 and 1 respectively.
                            OfferActivity.Companion.open(activity, 3);
                        }
                        break;
                    case "8":
                        if (LoginUtil.INSTANCE.isLogin(activity)) {
                            OfferActivity.Companion.open(activity, 4);
                        }
                        break;
                    case "13":
                        if (LoginUtil.INSTANCE.isLogin(activity)) {
                            OfferActivity.Companion.open(activity, 1);
                        }
                        break;
                    case "3":
                    case "5":
                        Intent bookCityIntent = HomeActivity.Companion.getIntent(activity, "Tab_Book_City");
                        startActivity(activity, bookCityIntent);
                        LiveEventBus.get(LiveDataConst.JumpToLuckyDraw.name()).post(item.jumpType);
                        break;
                }
            }
        }
    }


    /**
     * Handles a new-user payload and switches between two layouts. More than one item shows the
     * horizontal strip with a progress line. Exactly one item shows a single detailed task card.
     */
    public final void updateNewTasks(TextView tv_task_time_new_task, TextView tv_task_item_num, RecyclerView rv_new_user_task, RelativeLayout rl_new_user_task, RelativeLayout rl_new_user_task_one, TextView tv_task_time, TextView tv_task_item_name, RelativeLayout rl_task_gold, TextView tv_task_item_gold, TextView tv_task_item_tag, TextView tv_task_item_info, ImageView iv_task_item_down, TextView tv_task_item_do, RelativeLayout rl_time_task, Object data) {
        if (data != null) {
            // A non-null payload of another type keeps the stored response.
            if (data instanceof QueryUserMyNewTaskWapResponse) {
                newTaskResponse = (QueryUserMyNewTaskWapResponse) data;
            }

            if (newTaskResponse.itemList != null && newTaskResponse.itemList.size() > 0) {
                if (newTaskResponse.itemList.size() > 1) {
                    // The date range appears only when both begin and end are non-empty, and is
                    // shown as begin-end.
                    if (TextUtils.isEmpty(newTaskResponse.beginTimeLocal) || TextUtils.isEmpty(newTaskResponse.endTimeLocal)) {
                        tv_task_time_new_task.setVisibility(View.GONE);
                    } else {
                        tv_task_time_new_task.setText(newTaskResponse.beginTimeLocal + "-" + newTaskResponse.endTimeLocal);
                        tv_task_time_new_task.setVisibility(View.VISIBLE);
                    }
                    if (newTaskResponse.itemList != null && newTaskResponse.itemList.size() > 0) {
                        // Format arguments, in order: item count, totalGold, processNum, then the
                        // item count again. The string resource decides where each appears.
                        String mustCompleted = activity.getString(R.string.days_must_completed, "" + newTaskResponse.itemList.size(), newTaskResponse.totalGold, newTaskResponse.processNum, "" + newTaskResponse.itemList.size());
                        // The spans below cover only the last of these two spaces. A 20-character
                        // string grows to 22, and both spans sit on range 21..22.
                        mustCompleted += "  ";
                        if (!TextUtils.isEmpty(mustCompleted)) {
                            // processNum is compiled as a regex, and every place it matches in the
                            // text is colored orange.
                            SpannableString spannableString = highlightText(activity, mustCompleted, newTaskResponse.processNum, "#FCA600", 0, 0);
                            // Two spans share the last character: a TaskClickSpan with an empty
                            // handler, and a TipsSpan that opens the tips dialog.
                            spannableString.setSpan(new TaskClickSpan(activity, view -> {

                            }), mustCompleted.length() - 1, mustCompleted.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new TipsSpan(this), mustCompleted.length() - 1, mustCompleted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_task_item_num.setText(spannableString);
                            // Clickable spans in a TextView receive taps only with a link movement
                            // method set.
                            tv_task_item_num.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }


                    // Refilled in place and notified, because the strip's adapter holds this same
                    // list.
                    newTaskItems.clear();
                    newTaskItems.addAll(newTaskResponse.itemList);
                    newTaskAdapter.notifyDataSetChanged();
                    // Scrolls to the first task in state 3. States [4, 3, 1] scroll to index 1.
                    // With no task in state 3 there is no scroll.
                    for (int i = 0; i < newTaskResponse.itemList.size(); i++) {
                        if (newTaskResponse.itemList.get(i).taskState == 3) {
                            rv_new_user_task.smoothScrollToPosition(i);
                            break;
                        }
                    }
                    rl_new_user_task.setVisibility(View.VISIBLE);
                    rl_new_user_task_one.setVisibility(View.GONE);
                } else {
                    // Single-task layout: its fields come straight from the one item, and its do
                    // button navigates through onTaskItemClick.
                    NewTaskItem timeLimiterTaskItem = newTaskResponse.itemList.get(0);
                    if (TextUtils.isEmpty(newTaskResponse.beginTimeLocal) || TextUtils.isEmpty(newTaskResponse.endTimeLocal)) {
                        tv_task_time.setVisibility(View.GONE);
                    } else {
                        tv_task_time.setText(newTaskResponse.beginTimeLocal + "-" + newTaskResponse.endTimeLocal);
                        tv_task_time.setVisibility(View.VISIBLE);
                    }
                    if (timeLimiterTaskItem != null) {

                        tv_task_item_name.setText(timeLimiterTaskItem.tasktitle);
                        // An empty gold hides the gold badge. Otherwise the badge reads "+"
                        // followed by the value, e.g. "+50".
                        if (!TextUtils.isEmpty(timeLimiterTaskItem.gold)) {
                            rl_task_gold.setVisibility(View.VISIBLE);
                            tv_task_item_gold.setText("+" + timeLimiterTaskItem.gold);
                        } else {
                            tv_task_item_gold.setText("");
                            rl_task_gold.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(timeLimiterTaskItem.tag)) {
                            tv_task_item_tag.setVisibility(View.VISIBLE);
                            tv_task_item_tag.setText(timeLimiterTaskItem.tag);
                        } else {
                            tv_task_item_tag.setText("");
                            tv_task_item_tag.setVisibility(View.GONE);
                        }
                        tv_task_item_info.setText(timeLimiterTaskItem.taskinro);
                        // Collapse long descriptions to two lines with an expand/collapse toggle.
                        tv_task_item_info.post(() -> {
                            if (tv_task_item_info.getLineCount() > 2) {
                                tv_task_item_info.setMaxLines(2);
                                iv_task_item_down.setVisibility(View.VISIBLE);
                                // The arrow follows isOpen. That flag is stored on the item, so it
                                // outlives this bind.
                                if (timeLimiterTaskItem.isOpen) {
                                    iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);

                                } else {
                                    iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);
                                }
                                iv_task_item_down.setOnClickListener(v -> {
                                    if (ClickUtil2.isFastClick(v.getId())) {
                                        return;
                                    }
                                    if (timeLimiterTaskItem.isOpen) {
                                        timeLimiterTaskItem.isOpen = false;
                                        tv_task_item_info.setMaxLines(2);
                                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);

                                    } else {
                                        timeLimiterTaskItem.isOpen = true;
                                        // 300 lines serves as the expanded limit.
                                        tv_task_item_info.setMaxLines(300);
                                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);

                                    }
                                });
                            } else {
                                iv_task_item_down.setVisibility(View.GONE);
                            }
                        });

                        tv_task_item_do.setOnClickListener(v -> this.onTaskItemClick(timeLimiterTaskItem, v));
                    }
                    rl_new_user_task.setVisibility(View.GONE);
                    rl_new_user_task_one.setVisibility(View.VISIBLE);
                }

            } else {
                // An empty or null itemList clears and hides the strip. The single-task card's
                // visibility is left as it was.
                newTaskItems.clear();
                newTaskAdapter.notifyDataSetChanged();
                rl_new_user_task.setVisibility(View.GONE);
            }
        } else {
            // A null event only hides the strip and keeps the stored response and items.
            rl_new_user_task.setVisibility(View.GONE);
        }


        // As in the other paths, the item-count check that follows sets the final visibility.
        if (null == newTaskResponse && null == timeLimitedResponse) {
            rl_time_task.setVisibility(View.GONE);
        } else {
            rl_time_task.setVisibility(View.VISIBLE);
        }


        if (newTaskItems.size() == 0 && timeLimitedItems.size() == 0) {
            rl_time_task.setVisibility(View.GONE);
        } else {
            rl_time_task.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Click handler for the single-task card. Quick repeat taps are dropped before navigating.
     */
    public final void onTaskItemClick(NewTaskItem item, View view) {
        if (ClickUtil2.isFastClick(view.getId())) {
            return;
        }
        navigateByJumpType(item);

    }

    // Starts the intent only when it is non-null.
    public static void startActivity(Activity activity, Intent intent) {
        // Logs a fixed message before the intent is checked.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
