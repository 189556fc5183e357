/*
 * Shows the home page's task module as a column of text lines, one per TaskModule name. Data and
 * view arrive separately: the constructor subscribes to HomeMainPageTaskList for the owner's
 * lifetime and stores each posted response, while convert stores the row's LinearLayout. Either
 * arrival calls show, which rebuilds the lines only once both the container and the activity are
 * present.
 */
package delegate;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.jalvilia.net.response.GetHomePageTaskListResp;
import com.jalvilia.net.response.TaskModule;
import com.pointsculture.funflip.R;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.HomeMainItem;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import event.AppDataHolder;
import event.EventKey;

/**
 * The home's task row (items of type 1): the tasks the server lists for the home page
 * (getHomePageTaskList, posted on HomeMainPageTaskList), one line each; hidden while there are none or
 * the server hides the module.
 */
public class HomeTaskListDelegate implements ItemViewDelegate<HomeMainItem> {
    private final Activity activity;
    private final LifecycleOwner owner;
    /**
     * Latest posted response; null until the first event arrives.
     */
    private GetHomePageTaskListResp tasks;
    /**
     * Container of the most recently bound row; later events redraw into it.
     */
    private LinearLayout list;

    public HomeTaskListDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        // Without an owner no subscription is made, so tasks stays null and the row stays hidden.
        if (owner != null) {
            AppDataHolder.ArticleEventCenter.getInstance().<GetHomePageTaskListResp>source(EventKey.HomeMainPageTaskList)
                    .observe(owner, value -> {
                        tasks = value;
                        show();
                    });
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_homemain_task_list;
    }

    @Override
    public boolean isForViewType(HomeMainItem item, int position) {
        return item.taskItemType == 1;
    }

    @Override
    public void convert(ViewHolder holder, HomeMainItem item, int position) {
        list = holder.getView(R.id.ll_home_task_list);
        show();
    }

    private void show() {
        if (list == null || activity == null) {
            return;
        }
        // Clearing first keeps repeated events and rebinds from stacking duplicate lines.
        list.removeAllViews();
        // isShowTaskModule must equal 1 exactly; a value of 0 hides the list even with three tasks
        // in it.
        boolean shown = tasks != null && tasks.isShowTaskModule() == 1 && tasks.getTaskInfoList() != null
                && !tasks.getTaskInfoList().isEmpty();
        list.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            return;
        }
        for (TaskModule task : tasks.getTaskInfoList()) {
            TextView line = new TextView(activity);
            line.setText(task.getTaskName());
            list.addView(line);
        }
    }
}
