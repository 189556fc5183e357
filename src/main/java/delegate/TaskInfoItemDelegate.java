/*
 * Binds and drives one row of the first-task dialog. convert cancels any countdown left on a
 * recycled row, records when each task object was first bound, then styles the right-hand button
 * by taskState; state "4" starts a TaskCountDownTimer kept in the row's tag that ticks a clock
 * and, on finishing, turns the task into state "3". Taps call open, which acts only for state "3"
 * and a signed-in user, starts the place chosen by jumpType and dismisses the dialog.
 */
package delegate;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.offer.OfferActivity;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.TaskCountDownTimer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pointsculture.funflip.R;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.util.dialog.TaskInfoListDialog;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One row of the first-tasks list (TaskInfoListDialog), as the app's own task list shows and opens
 * it: the title, and a button by state ("3" start, with the intro; "5" "+gold" taken; "2" done; "1"
 * expired; "4" a countdown of remainSecond that turns into "start"). Tapping "start" (signed in)
 * opens the task's place by jumpType (1 profile, 2 book store, 3/5 lucky draw, 4 invite page,
 * 7/8/13 an offer wall) and closes the list.
 */
public class TaskInfoItemDelegate implements ItemViewDelegate<GetUserFirstTaskInfoResponse.TaskInfo> {
    private final Activity context;
    private final TaskInfoListDialog dialog;
    /**
     * Keyed by object identity, not equals, so two tasks with equal fields still get separate
     * start times; entries stay for as long as the delegate does.
     */
    private final Map<GetUserFirstTaskInfoResponse.TaskInfo, Long> firstBound = new IdentityHashMap<>();

    public TaskInfoItemDelegate(Activity context, TaskInfoListDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_task_info_layout;
    }

    @Override
    public boolean isForViewType(GetUserFirstTaskInfoResponse.TaskInfo item, int position) {
        return true;
    }

    private void button(TextView view, int background, int color) {
        view.setBackground(ContextCompat.getDrawable(context, background));
        view.setTextColor(ContextCompat.getColor(context, color));
    }

    @Override
    public void convert(ViewHolder holder, GetUserFirstTaskInfoResponse.TaskInfo item, int position) {
        View row = holder.getConvertView();
        // A recycled row may still run the countdown of the task it showed before.
        if (row.getTag() instanceof TaskCountDownTimer) {
            ((TaskCountDownTimer) row.getTag()).cancel();
            row.setTag(null);
        }
        // The first bind time stays fixed across rebinds, so scrolling a countdown row away and
        // back does not restart it from the full remainSecond.
        Long seen = firstBound.get(item);
        if (seen == null) {
            seen = System.currentTimeMillis();
            firstBound.put(item, seen);
        }
        long boundAt = seen;
        holder.setText(R.id.tv_task_info_title, item.getTaskTitle() == null ? "" : item.getTaskTitle());
        TextView intro = holder.getView(R.id.tv_task_info_intro);
        // The intro is reset on every bind and shown again only in state "3" with a non-empty
        // intro.
        intro.setVisibility(View.GONE);
        intro.setText("");
        TextView right = holder.getView(R.id.tv_task_info_right);
        String state = item.getTaskState() == null ? "" : item.getTaskState();
        switch (state) {
            case "3":
                button(right, R.drawable.bg_task_info_red, R.color.color_white);
                right.setText(R.string.start);
                if (!TextUtils.isEmpty(item.getTaskIntro())) {
                    intro.setVisibility(View.VISIBLE);
                    intro.setText(Html.fromHtml(item.getTaskIntro()));
                }
                break;
            case "5":
                button(right, R.drawable.bg_task_info_gold_with_line, R.color.color_task_info_red);
                // A rewardGold of "20" reads "+20".
                right.setText("+" + item.getRewardGold());
                break;
            case "2":
                button(right, R.drawable.bg_task_info_green, R.color.color_white);
                right.setText(R.string.done);
                break;
            case "1":
                button(right, R.drawable.bg_task_info_gray, R.color.color_white);
                right.setText(R.string.expired);
                break;
            case "4":
                button(right, R.drawable.bg_task_info_orange, R.color.color_white);
                // Remaining time subtracts what has passed since the first bind: with remainSecond
                // 60 and the row rebound 15 s after it was first seen, remain is 60000 - 15000 =
                // 45000 ms.
                long remain = item.getRemainSecond() * 1000L - (System.currentTimeMillis() - boundAt);
                TaskCountDownTimer timer = new TaskCountDownTimer(remain, 1000, new TaskCountDownTimer.TimerListener() {
                    @Override
                    public void everySecond(long millisUntilFinished, TaskCountDownTimer t) {
                        // Once the dialog is gone the timer stops itself on its next tick instead
                        // of writing to the row.
                        if (dialog.isDismiss()) {
                            t.cancel();
                            return;
                        }
                        right.setText(clock(millisUntilFinished));
                    }

                    @Override
                    public void finish() {
                        // The row flips to start only while the dialog is showing; setting
                        // taskState to "3" also lets open accept the tap and keeps the start look
                        // on later rebinds.
                        if (dialog.isShow()) {
                            button(right, R.drawable.bg_task_info_red, R.color.color_white);
                            right.setText(R.string.start);
                            item.setTaskState("3");
                        }
                    }
                });
                timer.start();
                // Kept on the row so the next convert on this view can cancel it before binding
                // another task.
                row.setTag(timer);
                break;
            default:
                break;
        }
        right.setOnClickListener(v -> open(item));
    }

    private void open(GetUserFirstTaskInfoResponse.TaskInfo item) {
        // Nothing happens unless the task is startable, has a jumpType and the user is signed in;
        // in those cases the dialog also stays open.
        if (!"3".equals(item.getTaskState()) || TextUtils.isEmpty(item.getJumpType()) || !LoginUtil.INSTANCE.isLogin(context)) {
            return;
        }
        switch (item.getJumpType()) {
            case "1":
                context.startActivity(UserInfoActivity.Companion.getIntent(context));
                break;
            case "2":
                context.startActivity(HomeActivity.getIntent(context, "Tab_Book_City"));
                break;
            case "3":
            case "5":
                // Jump types 3 and 5 are posted as a "JumpToLuckyDraw" event carrying the type,
                // leaving the navigation to whoever observes it.
                LiveEventBus.get("JumpToLuckyDraw", String.class).post(item.getJumpType());
                break;
            case "4":
                H5Activity.Companion.open(context, H5UrlProvider.getUrl("app_h5_getsharemoney"), "invite_friend_menu");
                break;
            case "7":
                // The numbers passed to OfferActivity are not the jumpType: 7 opens it with 3, 8
                // with 4, and 13 with 1.
                OfferActivity.Companion.open(context, 3);
                break;
            case "8":
                OfferActivity.Companion.open(context, 4);
                break;
            case "13":
                OfferActivity.Companion.open(context, 1);
                break;
            default:
                break;
        }
        // Reached for every jumpType past the guard, unmatched ones included, so the dialog closes
        // even when nothing was opened.
        dialog.dismiss();
    }

    /** HH:MM:SS of a time left, whole seconds; e.g. 3725000 gives "01:02:05". */
    private static String clock(long millis) {
        // Division truncates, so 1999 ms shows "00:00:01"; hours are not capped, and 100 hours
        // shows "100:00:00".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
