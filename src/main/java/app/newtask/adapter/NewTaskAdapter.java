/*
 * Binds one row of a task list for a RecyclerView multi-item-type adapter: it claims every item,
 * and convert fills the row's gold label, title and colours from the item's gold, tasktitle and
 * taskState. Two connector segments above and below each row are coloured by taskState and by
 * whether the row is first, last or in between. That is why the delegate keeps the whole list
 * alongside the context it uses to resolve colours and drawables.
 */
package app.newtask.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.storyon.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewTaskAdapter implements ItemViewDelegate<QueryUserMyNewTaskWapResponse.NewTaskItem> {
    public Context context;
    /**
     * Read only for a null check and for its size, to find the last row. It needs to be the same
     * list the adapter shows, or the last-row styling lands on the wrong position.
     */
    public List<QueryUserMyNewTaskWapResponse.NewTaskItem> items;

    public NewTaskAdapter(Context context, List<QueryUserMyNewTaskWapResponse.NewTaskItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override // com.zhy.adapter.recyclerview.base.ItemViewDelegate
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_new_task_item_layout;
    }

    /**
     * Always true, so this delegate accepts every item at every position.
     */
    public boolean isForItem(QueryUserMyNewTaskWapResponse.NewTaskItem item, int position) {
        return true;
    }

    @Override // com.zhy.adapter.recyclerview.base.ItemViewDelegate
    public boolean isForViewType(QueryUserMyNewTaskWapResponse.NewTaskItem item, int position) {
        return isForItem(item, position);
    }

    public void bindTaskItem(ViewHolder holder, QueryUserMyNewTaskWapResponse.NewTaskItem item, int position) {
        TextView goldTv = (TextView) holder.getView(R.id.tv_new_task_gold);
        View goldTraView = holder.getView(R.id.v_new_task_triangle);
        View topLay = holder.getView(R.id.v_left_new_task);
        ImageView goldIv = (ImageView) holder.getView(R.id.iv_new_task_state);
        View bottomLay = holder.getView(R.id.v_right_new_task);
        TextView titleTv = (TextView) holder.getView(R.id.tv_new_task_name);
        // text is still empty when the gold branch below uses it, so an empty gold clears the
        // label; only afterwards is it reused for the title.
        String text = "";
        // TextUtils.isEmpty treats null and "" alike, so either one hides both the gold label and
        // its triangle.
        if (!TextUtils.isEmpty(item.gold)) {
            goldTv.setText(item.gold);
            goldTv.setVisibility(View.VISIBLE);
            goldTraView.setVisibility(View.VISIBLE);
        } else {
            goldTv.setText(text);
            goldTv.setVisibility(View.GONE);
            goldTraView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.tasktitle)) {
            text = item.tasktitle;
        }
        titleTv.setText(text);
        // With a null list no colours or backgrounds are set, so a recycled row keeps the styling
        // of the item it showed before.
        if (this.items != null) {
            // States 3, 4 and 5 share the same pink styling. Any taskState outside 1 to 5 leaves
            // the label, icon and title colours as they were on the recycled view.
            if (item.taskState == 1) {
                goldTv.setTextColor(ContextCompat.getColor(this.context, R.color.color9F9F9F));
                goldTv.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_tsk_text_gray));
                goldTraView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_triangle_down_gray));
                goldIv.setImageResource(R.drawable.icon_gold_gray);
                titleTv.setTextColor(ContextCompat.getColor(this.context, R.color.colorC3C3C3));
            } else if (item.taskState == 2) {
                goldTv.setTextColor(ContextCompat.getColor(this.context, R.color.color_white_ffffff));
                goldTv.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_tsk_text_yellow));
                goldTraView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_triangle_down_yellow));
                goldIv.setImageResource(R.drawable.icon_gold);
                titleTv.setTextColor(ContextCompat.getColor(this.context, R.color.colorB55D32));
            } else if (item.taskState == 3) {
                goldTv.setTextColor(ContextCompat.getColor(this.context, R.color.colorBA7452));
                goldTv.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_tsk_text_pink));
                goldTraView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_triangle_down_pink));
                goldIv.setImageResource(R.drawable.icon_gold_pink);
                titleTv.setTextColor(ContextCompat.getColor(this.context, R.color.colorD9B4A2));
            } else if (item.taskState == 4 || item.taskState == 5) {
                goldTv.setTextColor(ContextCompat.getColor(this.context, R.color.colorBA7452));
                goldTv.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_tsk_text_pink));
                goldTraView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_triangle_down_pink));
                goldIv.setImageResource(R.drawable.icon_gold_pink);
                titleTv.setTextColor(ContextCompat.getColor(this.context, R.color.colorD9B4A2));
            }
            // Row position picks the connector layout. For a list of 3, position 0 takes the
            // first-row branch, position 2 the last-row branch and position 1 the middle branch.
            // In a single-item list, 0 is both first and last, and the position == 0 check below
            // gives the first-row branch priority. An empty list gives size() - 1 = -1, which no
            // position matches.
            if (position == 0 || position == this.items.size() - 1) {
                int state = item.taskState;
                if (position == 0) {
                    // The first row gets a drawable on its top segment and a plain colour on its
                    // bottom one; states 1 and 2 are styled alike here.
                    if (state == 1) {
                        topLay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_yellow));
                        bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                    } else if (state == 2) {
                        topLay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_yellow));
                        bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                    } else if (state == 3) {
                        topLay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_yellow));
                        bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color_f5f5f5));
                    } else if (state == 4 || state == 5) {
                        topLay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_pink));
                        bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color_f5f5f5));
                    }
                } else if (state == 1) {
                    topLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                    bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_yellow));
                } else if (state == 2) {
                    topLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                    bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_yellow));
                } else if (state == 3) {
                    topLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                    bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_pink));
                } else if (state == 4 || state == 5) {
                    topLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color_f5f5f5));
                    bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_new_task_pink));
                }
            } else {
                // Middle rows use plain colours on both segments: both 6BC8AA for states 1 and 2,
                // 6BC8AA above and f5f5f5 below for state 3, and both f5f5f5 for states 4 and 5.
                int state = item.taskState;
                if (state == 1) {
                    topLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                    bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                } else if (state == 2) {
                    topLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                    bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                } else if (state == 3) {
                    topLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color6BC8AA));
                    bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color_f5f5f5));
                } else if (state == 4 || state == 5) {
                    topLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color_f5f5f5));
                    bottomLay.setBackground(ContextCompat.getDrawable(this.context, R.color.color_f5f5f5));
                }
            }
        }
    }

    @Override // com.zhy.adapter.recyclerview.base.ItemViewDelegate
    public void convert(ViewHolder holder, QueryUserMyNewTaskWapResponse.NewTaskItem item, int position) {
        // convert is the ItemViewDelegate entry point for binding a row, and it hands all the work
        // to bindTaskItem.
        bindTaskItem(holder, item, position);
    }
}
