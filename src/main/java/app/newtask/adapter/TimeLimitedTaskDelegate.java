/*
 * Binds each limited-time task row: time range, title, gold reward, tag, an HTML description, and
 * a go button that routes by task type. The description is measured after layout. If it is longer
 * than two lines it collapses, and an arrow toggle appears. The expanded state is kept on the item
 * in isOpen, so a recycled row restores it. Every click handler first passes through
 * ClickUtil2.isFastClick before it toggles or navigates.
 */
package app.newtask.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.ClickUtil2;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import java.util.List;

/**
 * 时间限制任务适配器
 */
public class TimeLimitedTaskDelegate implements ItemViewDelegate<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> {

    /**
     * Used only to find the last position so that row's bottom divider can be hidden. When it is
     * null, the divider keeps whatever visibility the recycled view had.
     */
    public List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> items;

    public Activity activity;

    /**
     * 构造函数
     * @param activity 页面上下文
     * @param items 任务项列表
     */
    public TimeLimitedTaskDelegate(Activity activity, List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * 获取项目布局ID
     * @return 布局资源ID
     */
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout2;
    }

    /**
     * 判断是否为当前项类型
     * @param item 数据项
     * @param position 位置
     * @return 是否匹配
     */
    @Override
    public boolean isForViewType(QueryXianShiTaskWapResponse.TimeLimiterTaskItem item, int position) {
        return isForItem(item, position);
    }

    /**
     * 转换视图内容
     * @param holder ViewHolder
     * @param item 数据项
     * @param position 位置
     */
    @Override
    public void convert(ViewHolder holder, QueryXianShiTaskWapResponse.TimeLimiterTaskItem item, int position) {
        bindItem(holder, item, position);
    }

    /**
     * 绑定视图项
     * @param holder ViewHolder
     * @param item 数据项
     * @param position 位置
     */
    public void bindItem(ViewHolder holder, QueryXianShiTaskWapResponse.TimeLimiterTaskItem item, int position){
        // 获取UI组件
        var tvTaskTime = (TextView)holder.getView(R.id.tv_task_time); // 任务时间
        var tvTaskItemName = (TextView)holder.getView(R.id.tv_task_item_name); // 任务名称
        var rlTaskGold = (RelativeLayout)holder.getView(R.id.rl_task_gold); // 金币容器
        var tvTaskItemGold = (TextView)holder.getView(R.id.tv_task_item_gold); // 金币数量
        var tvTaskItemTag = (TextView)holder.getView(R.id.tv_task_item_tag); // 任务标签
        var tvTaskItemInfo = (TextView)holder.getView(R.id.tv_task_item_info); // 任务描述
        tvTaskItemInfo.setMaxLines(5);
        var ivTaskItemDown = (ImageView)holder.getView(R.id.iv_task_item_down); // 展开/收起按钮
        var tvTaskItemDo = (TextView)holder.getView(R.id.tv_task_item_do); // 任务执行按钮

        // 处理底部分隔线
        View vItemBottomLine = holder.getView(R.id.v_item_bottom_line);
        if(items != null){
            // For example, with 3 items, position 2 hides the divider and positions 0 and 1 show
            // it.
            if(position == items.size() - 1){
                vItemBottomLine.setVisibility(View.GONE);
            } else {
                vItemBottomLine.setVisibility(View.VISIBLE);
            }
        }

        // 设置任务时间
        if(! TextUtils.isEmpty(item.beginTimeLocal) && ! TextUtils.isEmpty(item.endTimeLocal)){
            tvTaskTime.setVisibility(View.VISIBLE);
            // Both bounds must be non-empty, and they are joined with a hyphen: begin 10:00 and
            // end 12:00 give 10:00-12:00.
            tvTaskTime.setText(item.beginTimeLocal + "-" + item.endTimeLocal);
        } else {
            tvTaskTime.setVisibility(View.GONE);
        }

        // 设置任务名称
        tvTaskItemName.setText(item.tasktitle);

        // 设置金币信息
        if(! TextUtils.isEmpty(item.gold)){
            rlTaskGold.setVisibility(View.VISIBLE);
            // The gold value gets a leading plus, so 50 becomes +50. Empty gold also clears the
            // text, so a recycled row shows no old value.
            tvTaskItemGold.setText("+" + item.gold);
        } else {
            tvTaskItemGold.setText("");
            rlTaskGold.setVisibility(View.GONE);
        }

        // 设置任务标签
        if(! TextUtils.isEmpty(item.tag)){
            // The tag is likewise shown only when non-empty, and cleared otherwise.
            tvTaskItemTag.setVisibility(View.VISIBLE);
            tvTaskItemTag.setText(item.tag);
        } else {
            tvTaskItemTag.setText("");
            tvTaskItemTag.setVisibility(View.GONE);
        }

        // 设置任务描述
        try {
            // HtmlSpanner is tried first. If it throws, the platform Html.fromHtml parses the same
            // text instead. An empty description gives empty text in both paths.
            CharSequence desc = TextUtils.isEmpty(item.taskinro) ? "" : new HtmlSpanner().fromHtml(item.taskinro);
            tvTaskItemInfo.setText(desc);
        } catch (Exception e){
            tvTaskItemInfo.setText(TextUtils.isEmpty(item.taskinro) ? "" : Html.fromHtml(item.taskinro));
        }
        // The limit is lifted before measuring, so the posted line count is not capped by a
        // collapse left over from a previous bind. The arrow starts hidden until that measurement
        // decides.
        tvTaskItemInfo.setMaxLines(300);
        ivTaskItemDown.setVisibility(View.GONE);
        // The post runs after layout, so getLineCount reflects the full text at 300 lines. Text
        // longer than 2 lines collapses to 2 unless the item is open, and shows the toggle.
        // Otherwise the toggle stays hidden.
        tvTaskItemInfo.post(() -> {
            if(tvTaskItemInfo.getLineCount() > 2){
                // For example, a 6-line description with isOpen false is cut to 2 lines; with
                // isOpen true it shows all 6.
                tvTaskItemInfo.setMaxLines(item.isOpen ? 300 : 2);
                ivTaskItemDown.setVisibility(View.VISIBLE);
                // The icon follows item.isOpen, which is stored on the data item so it survives
                // rebinding. The text itself is expanded or collapsed to match item.isOpen on every bind.
                if(item.isOpen){
                    ivTaskItemDown.setImageResource(R.drawable.icon_task_info_up);
                } else {
                    ivTaskItemDown.setImageResource(R.drawable.icon_task_info_down);
                }
                // The arrow and the text body run the same toggle, which flips isOpen and switches
                // between 2 and 300 lines. Each is guarded by the fast-click check, keyed on the
                // clicked view's id.
                ivTaskItemDown.setOnClickListener(v -> {
                    if(ClickUtil2.isFastClick(v.getId())) return;
                    if(item.isOpen){
                        item.isOpen = false;
                        tvTaskItemInfo.setMaxLines(2);
                        ivTaskItemDown.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        item.isOpen = true;
                        tvTaskItemInfo.setMaxLines(300);
                        ivTaskItemDown.setImageResource(R.drawable.icon_task_info_up);
                    }
                });

                tvTaskItemInfo.setOnClickListener(v -> {
                    if(ClickUtil2.isFastClick(v.getId())) return;
                    if(item.isOpen){
                        item.isOpen = false;
                        tvTaskItemInfo.setMaxLines(2);
                        ivTaskItemDown.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        item.isOpen = true;
                        tvTaskItemInfo.setMaxLines(300);
                        ivTaskItemDown.setImageResource(R.drawable.icon_task_info_up);
                    }
                });
            } else {
                // Short text leaves the arrow hidden, and no toggle listener is set during this
                // bind.
                ivTaskItemDown.setVisibility(View.GONE);
            }
        });

        // 处理任务执行按钮点击
        tvTaskItemDo.setOnClickListener(v -> {
            // The fast-click check and the empty-type check both happen inside handleTaskClick.
            handleTaskClick(item, v);
        });
    }

    /**
     * 判断是否为当前项类型
     * @param item 数据项
     * @param position 位置
     * @return 是否匹配
     */
    public boolean isForItem(QueryXianShiTaskWapResponse.TimeLimiterTaskItem item, int position){
        // Every item matches and position is unused, so this delegate serves every row it is
        // offered.
        return true;
    }

    /**
     * 处理任务点击
     * @param item 任务项
     * @param view 视图
     */
    public final void handleTaskClick(QueryXianShiTaskWapResponse.TimeLimiterTaskItem item, View view){
        //快速点击排除
        if(ClickUtil2.isFastClick(view.getId())) return;

        //任务前往跳转
        if(TextUtils.isEmpty(item.type)) return;
        // Types 7, 8 and 9 open linkurl through JumpHelper with mode "2". The text taskid=<id>& is
        // appended directly onto linkurl, so any separator must already be in linkurl. For
        // example, a linkurl ending in ? with taskid 12 gives ...?taskid=12&.
        switch (item.type){
            //操作跳转
            case "7" :
            case "8" :
            case "9" :
                JumpHelper.jump(activity, "2", item.linkurl + "taskid=" + item.taskid + "&");
                break;

            //自定义跳转
            case "10" :
                // For type 10, an empty timeLimtType or the value 6 opens the home screen on
                // Tab_Flow. The value 7, and any other value, does nothing.
                if(! TextUtils.isEmpty(item.timeLimtType)){
                    switch (item.timeLimtType) {
                        case "6": {//跳转首页 Tab_Flow
                            activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                            break;
                        }
                        case "7": { //阅读时间
                            break;
                        }
                    }
                } else {
                    activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                }
                break;

            //其他跳转
            case "20" :
                // Type 20 opens the home screen on Tab_Invite. Any type not listed here falls
                // through the switch and nothing happens.
                activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Invite"));
                break;
        }
    }
}
