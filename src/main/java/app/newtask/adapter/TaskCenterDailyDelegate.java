/*
 * Renders the task-center row whose item type is 6 as one container with three sections: a nested
 * daily-task list, a reading-challenge view, and read-book and watch-video earn-point views.
 * Binding the row builds the nested adapter over the shared dailyTaskItems list and subscribes to
 * three LiveEventBus channels. Each payload that arrives later goes to bindDailyTasks,
 * bindReadChallenge or bindEarnPointTask. The three stored responses are shared state. Each
 * handler hides the outer container only if the other two responses are null, so the container
 * stays visible while another section still has data stored.
 */
package app.newtask.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.EarnPointTaskPosition;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.EarnPointTaskListResp;
import com.jalvilia.net.response.QueryEarnPointTaskListResp;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.item.TaskDailyDelegate;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心日常任务适配器代理类
 */
public class TaskCenterDailyDelegate implements ItemViewDelegate {

    // 日常任务数据响应对象
    public QueryUserMyDailyTaskWapResponse dailyTaskResp;
    // 日常任务列表适配器
    public BaseRecyclerAdapter dailyTaskAdapter;
    // 日常任务项列表
    public List dailyTaskItems = new ArrayList<>();

    // 页面上下文
    public Activity activity;
    // 页面生命周期所有者
    public LifecycleOwner owner;

    // 碎片
    public BaseFragment fragment;

    // 阅读挑战数据响应对象
    public QueryReadChallengeDetailResp readChallengeResp;

    public QueryEarnPointTaskListResp earnPointTaskResp; // 赚取积分任务数据响应对象

    /**
     * These observer references are kept so the next bind can remove the previous subscription
     * first. The previous observer captured the views of the holder it was bound with, so removing
     * it stops events from updating stale views.
     */
    private Observer<Object> dailyTaskObserver;
    private Observer<Object> readEarnPointObserver;
    private Observer<Object> earnPointTaskObserver;

    /**
     * 构造函数
     * @param activity 页面上下文
     * @param owner 生命周期所有者
     * @param fragment 碎片
     */
    public TaskCenterDailyDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    /**
     * 获取项目布局ID
     * @return 布局资源ID
     */
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_daily_task_layout;
    }

    /**
     * 判断是否为当前项类型
     * @param item 数据项
     * @param position 位置
     * @return 是否匹配
     */
    @Override
    public boolean isForViewType(Object item, int position) {
        var taskItem = (TaskCenterItem) item;
        return isDailyTaskItem(taskItem, position);
    }

    /**
     * 判断是否为日常任务项
     * @param item 任务项数据
     * @param position 位置
     * @return 是否为日常任务项
     */
    public boolean isDailyTaskItem(TaskCenterItem item, int position){
        // Only type 6 matches, and position is not consulted.
        return item.taskItemType == 6;
    }

    /**
     * 转换视图内容
     * @param holder ViewHolder
     * @param item 数据项
     * @param position 位置
     */
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        var taskItem = (TaskCenterItem) item;
        bindItem(holder, taskItem, position);
    }

    /**
     * 绑定视图项
     * @param holder ViewHolder
     * @param item 任务项数据
     * @param position 位置
     */
    public void bindItem(ViewHolder holder, TaskCenterItem item, int position){
        // 获取UI组件
        var rlDailyTask = (RelativeLayout)holder.getView(R.id.rl_daily_task);
        var readEarnPointView = (ReadEarnPointView)holder.getView(R.id.readEarnPointView);

        TaskReadBookOrVideoEarnPoinsView readBookView = holder.getView(R.id.readBookView);
        TaskReadBookOrVideoEarnPoinsView readVideoView = holder.getView(R.id.readVideoView);

        // 初始隐藏
        rlDailyTask.setVisibility(View.GONE);

        // 初始化日常任务列表
        var rvDailyTask = (RecyclerView)holder.getView(R.id.rv_daily_task);
        // A new vertical layout manager and adapter are built on every bind. They replace whatever
        // the recycled holder's list had before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvDailyTask.setLayoutManager(linearLayoutManager);

        // 创建并设置适配器
        dailyTaskAdapter = new BaseRecyclerAdapter(activity, dailyTaskItems);
        // The same dailyTaskItems instance goes to both the adapter and the inner delegate.
        // bindDailyTasks later refreshes this list in place and notifies the adapter stored here.
        dailyTaskAdapter.addItemViewDelegate(new TaskDailyDelegate(activity, owner, dailyTaskItems));
        rvDailyTask.setAdapter(dailyTaskAdapter);

        // 设置可见性
        if(dailyTaskItems.size() > 0){
            // This uses items left from earlier events, so a rebind shows existing data before any
            // new event arrives. With no items, the container is left alone if challenge or
            // earn-point data is stored. For example, an empty list with a stored challenge hides
            // only the list, and the challenge block below keeps the container visible.
            rlDailyTask.setVisibility(View.VISIBLE);
            rvDailyTask.setVisibility(View.VISIBLE);
        } else {
            rvDailyTask.setVisibility(View.GONE);
            if(readChallengeResp == null && earnPointTaskResp == null){
                rlDailyTask.setVisibility(View.GONE);
            }
        }

        // 处理阅读挑战
        if(readChallengeResp != null){
            readEarnPointView.setVisibility(View.VISIBLE);
            rlDailyTask.setVisibility(View.VISIBLE);
            readEarnPointView.setData(readChallengeResp);
        } else {
            readEarnPointView.setVisibility(View.GONE);
        }

        // 观察数据变化
        var observe = LiveEventBus.get(LiveDataConst.TaskCenterDailyTaskDate.name());
        if(dailyTaskObserver != null){
            // The removed observer is the one from the previous bind, not the one being created
            // below.
            observe.removeObserver(dailyTaskObserver);
        }
        dailyTaskObserver = (i)->{
            // 绑定日常任务数据
            bindDailyTasks(rlDailyTask, rvDailyTask, i);
        };
        observe.observe(owner, dailyTaskObserver);

        // The reading-challenge channel follows the same remove-then-observe pattern, bound to the
        // owner's lifecycle.
        var rReadEarnPointObserve = LiveEventBus.get(LiveDataConst.READ_EARN_POINT.name());
        if(readEarnPointObserver != null){
            rReadEarnPointObserve.removeObserver(readEarnPointObserver);
        }
        readEarnPointObserver = (i)->{
            // 绑定阅读挑战数据
            bindReadChallenge(readEarnPointView, rlDailyTask, i);
        };
        rReadEarnPointObserve.observe(owner, readEarnPointObserver);

       // The earn-point channel follows the same pattern; its handler also needs the challenge
       // view so it can hide it.
       var earnPointTaskObserve = LiveEventBus.get(LiveDataConst.TaskCenterEarnPointTask.name());
        if(earnPointTaskObserver != null){
            earnPointTaskObserve.removeObserver(earnPointTaskObserver);
        }
        earnPointTaskObserver = (i)->{
            //绑定积分任务数据
            bindEarnPointTask(rlDailyTask, readBookView, readVideoView, readEarnPointView,i);
        };
        earnPointTaskObserve.observe(owner, earnPointTaskObserver);
    }

    /**
     * Runs for each payload on the earn-point channel and decides which of the two earn-point
     * views show. It also sets earnPointTaskResp, which the other two handlers read before hiding
     * the container.
     */
    public final void bindEarnPointTask(RelativeLayout rlDailyTask, TaskReadBookOrVideoEarnPoinsView readBookView, TaskReadBookOrVideoEarnPoinsView readVideoView, ReadEarnPointView readEarnPointView,Object data){
        // A null payload or one of another type counts as having no earn-point tasks. It also
        // resets earnPointTaskResp and hides the earn-point views. The container is hidden only if no
        // daily or challenge data is stored.
        if(data == null || !(data instanceof QueryEarnPointTaskListResp)){
            if(dailyTaskResp == null && readChallengeResp == null){
                readEarnPointView.setVisibility(View.GONE);
                rlDailyTask.setVisibility(View.GONE);
            }
            earnPointTaskResp = null;
            readBookView.setVisibility(View.GONE);
            readVideoView.setVisibility(View.GONE);
            return;
        }

        var resp = (QueryEarnPointTaskListResp) data;
        // A valid response with an empty list is handled exactly like a null or wrong-typed
        // payload.
        if(resp.getList().size() <= 0) {
            if(dailyTaskResp == null && readChallengeResp == null){
                readEarnPointView.setVisibility(View.GONE);
                rlDailyTask.setVisibility(View.GONE);
            }
            earnPointTaskResp = null;
            readBookView.setVisibility(View.GONE);
            readVideoView.setVisibility(View.GONE);
            return;
        }

        //显示底部积分任务
        rlDailyTask.setVisibility(View.VISIBLE);

        // This is kept only for a non-empty list. Empty or invalid payloads clear it.
        earnPointTaskResp = resp;

        // Both views start hidden, so only task codes present in this list become visible. Entries
        // with other codes are ignored.
        readBookView.setVisibility(View.GONE);
        readVideoView.setVisibility(View.GONE);
        for(EarnPointTaskListResp bean : resp.getList()){
            //有声书阅读任务
            if("richang_read_earn".equals(bean.getTaskClassCode())){
                readBookView.setVisibility(View.VISIBLE);
                readBookView.setData(bean, EarnPointTaskPosition.TASK_PAGE);
            }

            //看短剧
            if("richang_playlet_earn".equals(bean.getTaskClassCode())){
                // The size counts every entry in the list, not only the matching ones. For
                // example, a list of [read, playlet] has size 2, so the video view loses its
                // background. A list of [playlet] alone has size 1, so it gets bg_read_earn_point.
                if(earnPointTaskResp.getList().size() > 1){
                    readVideoView.setBackground(null);
                } else {
                    readVideoView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_read_earn_point));
                }
                readVideoView.setVisibility(View.VISIBLE);
                readVideoView.setData(bean, EarnPointTaskPosition.TASK_PAGE);
            }
        }
    }


    /**
     * 绑定日常任务数据
     * @param rlDailyTask 日常任务布局
     * @param rvDailyTask 日常任务列表
     * @param data 数据
     */
    public final void bindDailyTasks(RelativeLayout rlDailyTask, RecyclerView rvDailyTask, Object data){
        // A null payload hides the list but keeps dailyTaskResp and dailyTaskItems unchanged. The
        // final check below then makes earlier items visible again.
        if(data != null) {
            // 保存日常任务数据
            if(data instanceof QueryUserMyDailyTaskWapResponse) {
                // A non-null payload of another type keeps the previously stored response, and its
                // list is applied again below.
                dailyTaskResp = (QueryUserMyDailyTaskWapResponse) data;
            }
            // 检查数据有效性并更新UI
            if(dailyTaskResp.list == null || dailyTaskResp.list.size() <= 0){
                dailyTaskItems.clear();
                dailyTaskAdapter.notifyDataSetChanged();
                rvDailyTask.setVisibility(View.GONE);
                if(readChallengeResp == null && earnPointTaskResp == null){
                    rlDailyTask.setVisibility(View.GONE);
                }
            } else {
                rlDailyTask.setVisibility(View.VISIBLE);
                rvDailyTask.setVisibility(View.VISIBLE);
                // The list is replaced in place rather than reassigned, because the adapter and
                // the inner delegate hold this instance.
                dailyTaskItems.clear();
                dailyTaskItems.addAll(dailyTaskResp.list);
                dailyTaskAdapter.notifyDataSetChanged();
            }
        } else {
            if(readChallengeResp == null && earnPointTaskResp == null){
                rlDailyTask.setVisibility(View.GONE);
            }
            rvDailyTask.setVisibility(View.GONE);
        }

        // 根据日常任务数量更新可见性
        if(dailyTaskItems.size() > 0){
            rlDailyTask.setVisibility(View.VISIBLE);
            rvDailyTask.setVisibility(View.VISIBLE);
        } else {
            rvDailyTask.setVisibility(View.GONE);
            if(readChallengeResp == null && earnPointTaskResp == null){
                rlDailyTask.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定阅读挑战数据
     * @param readEarnPointView 阅读挑战视图
     * @param rlDailyTask 日常任务布局
     * @param response 阅读挑战响应
     */
    public final void bindReadChallenge(ReadEarnPointView readEarnPointView, RelativeLayout rlDailyTask, Object response){
        // A null or wrong-typed payload clears readChallengeResp and hides the challenge view. The
        // container is hidden only if neither a daily nor an earn-point response is stored.
        if(response == null || !(response instanceof QueryReadChallengeDetailResp)){
            if(dailyTaskResp == null && earnPointTaskResp == null){
                readEarnPointView.setVisibility(View.GONE);
                rlDailyTask.setVisibility(View.GONE);
            }
            readChallengeResp = null;
            readEarnPointView.setVisibility(View.GONE);
            return;
        }
        readEarnPointView.setVisibility(View.VISIBLE);

        rlDailyTask.setVisibility(View.VISIBLE);
        // The response is stored so that rebinds redisplay it, and so the other handlers keep the
        // container visible while it is set.
        readChallengeResp = (QueryReadChallengeDetailResp) response;
        readEarnPointView.setData(readChallengeResp);
    }
}
