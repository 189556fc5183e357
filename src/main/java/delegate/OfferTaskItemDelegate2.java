package delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalvilia.net.response.TaskModule;
import com.pointsculture.funflip.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One cell of the offer-task grid above the other version's hot-topic feed (the app's home task cell
 * layout): the task's icon, its name and its tag, hidden when it has none.
 */
public class OfferTaskItemDelegate2 implements ItemViewDelegate<TaskModule> {
    private final Context context;

    public OfferTaskItemDelegate2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_offertask_main_layout;
    }

    @Override
    public boolean isForViewType(TaskModule item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TaskModule item, int position) {
        holder.setText(R.id.tv_task_name, item.getTaskName() == null ? "" : item.getTaskName());
        boolean tagged = !TextUtils.isEmpty(item.getTaskTag());
        holder.setVisible(R.id.tv_task_tag, tagged);
        holder.setText(R.id.tv_task_tag, tagged ? item.getTaskTag() : "");
        ImageView icon = holder.getView(R.id.iv_task_icon);
        ArticleRows.loadImage(context, icon, item.getTaskImage());
        icon.setVisibility(View.VISIBLE);
    }
}
