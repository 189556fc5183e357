/*
 * Lists try-play tasks on the home page, one clickable text line per task. The constructor
 * subscribes to HomeMainShiWanTaskDate for the owner's lifetime and keeps the last response,
 * convert keeps the row's container, and show rebuilds the lines whenever either changes, doing
 * nothing until both the container and the activity exist. A tap asks IntentFactory for an intent
 * from the task's jumpTo, url and extra and starts it when one comes back.
 */
package delegate;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.pointsculture.funflip.R;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.HomeMainItem;
import com.sky.sea.net.response.QueryShiWanListResponse;
import com.sky.sea.util.IntentFactory;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import event.AppDataHolder;
import event.EventKey;

/**
 * The home's try-play row (items of type 3): the try-play tasks posted on HomeMainShiWanTaskDate, one
 * line each (title and intro); a tap opens the task's link. Hidden while there are none.
 */
public class ShiWanDelegate implements ItemViewDelegate<HomeMainItem> {
    private final Activity activity;
    /**
     * Last posted response, null before any event; each later event replaces it and redraws the
     * row.
     */
    private QueryShiWanListResponse tasks;
    private LinearLayout list;

    public ShiWanDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        // Without an owner nothing is observed, so tasks stays null and the row stays hidden.
        if (owner != null) {
            AppDataHolder.ArticleEventCenter.getInstance().<QueryShiWanListResponse>source(EventKey.HomeMainShiWanTaskDate)
                    .observe(owner, value -> {
                        tasks = value;
                        show();
                    });
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_homemain_shiwan_list;
    }

    @Override
    public boolean isForViewType(HomeMainItem item, int position) {
        return item.taskItemType == 3;
    }

    @Override
    public void convert(ViewHolder holder, HomeMainItem item, int position) {
        list = holder.getView(R.id.ll_home_shiwan_list);
        show();
    }

    private void show() {
        if (list == null || activity == null) {
            return;
        }
        // Removing the old lines first stops repeated events and rebinds from duplicating them.
        list.removeAllViews();
        boolean shown = tasks != null && tasks.taskList != null && !tasks.taskList.isEmpty();
        list.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            return;
        }
        for (QueryShiWanListResponse.ShiWanTaskItem task : tasks.taskList) {
            TextView line = new TextView(activity);
            // With no intro the line is the title alone; otherwise it is title, two spaces, intro,
            // e.g. "Play A  Reach level 5".
            line.setText(task.taskIntro == null ? task.taskTitle : task.taskTitle + "  " + task.taskIntro);
            line.setOnClickListener(v -> {
                android.content.Intent intent = IntentFactory.createIntent(activity, task.jumpTo, task.url, task.extra);
                // When the factory returns no intent the tap has no effect.
                if (intent != null) {
                    activity.startActivity(intent);
                }
            });
            list.addView(line);
        }
    }
}
