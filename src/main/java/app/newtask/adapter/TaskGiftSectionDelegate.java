/*
 * Renders the task center's gift-box section (items with taskItemType 3) as a nested vertical list
 * of GiftRewardDelegate rows. The section owns giftBoxes, which the inner adapter and every
 * GiftRewardDelegate share; bindView never reads the bound TaskCenterItem, and the list is filled
 * only from TaskCenterGiftBoxListDate events. TaskCenterGiftRewardPos events, posted after a
 * successful claim, refresh a single row in the current giftAdapter. Both observers are registered
 * against owner and are removed and replaced on each bind, so only one of each from this delegate
 * stays registered.
 */
package app.newtask.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.storyon.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class TaskGiftSectionDelegate implements ItemViewDelegate<TaskCenterItem> {

    public Activity activity;
    public LifecycleOwner owner;
    public BaseFragment fragment;
    /**
     * One instance for the delegate's whole life, cleared and refilled in place so every adapter
     * built on it sees the same data.
     */
    public List<TaskCenterBoxListResponse.TaskGiftBox> giftBoxes = new ArrayList<>();
    public BaseRecyclerAdapter giftAdapter;
    /**
     * The last list response received; a later event whose payload is not a response reuses it.
     */
    public TaskCenterBoxListResponse taskCenterResponse;
    /**
     * Kept so the next bind can remove the previous observer before registering a new one.
     */
    private Observer<Object> giftListObserver;
    private Observer<Object> rewardPosObserver;

    public TaskGiftSectionDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_gift_layout;
    }

    public boolean isTaskGiftItem(TaskCenterItem item, int position) {
        // item type 3 is the gift box section
        return item.taskItemType == 3;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        return isTaskGiftItem(item, position);
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem taskCenterItem, int position) {
        bindView(holder, taskCenterItem, position);
    }

    /**
     * Each bind builds a new inner adapter and replaces giftAdapter. Row refreshes therefore reach
     * the most recently bound adapter. Each bind also replaces both observers registered with owner.
     */
    public void bindView(ViewHolder holder, final TaskCenterItem item, final int position) {
        RelativeLayout rl_gift_task = (RelativeLayout) holder.getView(R.id.rl_gift_task);
        // Starts hidden and is shown below only if giftBoxes already holds items, e.g. on a rebind
        // after data has arrived.
        rl_gift_task.setVisibility(View.GONE);
        RecyclerView rv_gift_task = (RecyclerView) holder.getView(R.id.rv_gift_task);
        rv_gift_task.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        giftAdapter = new BaseRecyclerAdapter(activity, giftBoxes);
        giftAdapter.addItemViewDelegate(new GiftRewardDelegate(activity, giftBoxes, fragment));
        rv_gift_task.setAdapter(giftAdapter);
        if (giftBoxes.size() > 0) {
            rl_gift_task.setVisibility(View.VISIBLE);
            rv_gift_task.setVisibility(View.VISIBLE);
        } else {
            rv_gift_task.setVisibility(View.GONE);
            rl_gift_task.setVisibility(View.GONE);
        }

        if (giftListObserver != null) {
            LiveEventBus.get(LiveDataConst.TaskCenterGiftBoxListDate.name()).removeObserver(giftListObserver);
        }
        // The lambda captures this bind's views, so list events after a rebind update the newest
        // row's views.
        giftListObserver = payload -> onGiftListChanged(rl_gift_task, rv_gift_task, payload);
        LiveEventBus.get(LiveDataConst.TaskCenterGiftBoxListDate.name()).observe(owner, giftListObserver);

        if (rewardPosObserver != null) {
            LiveEventBus.get(LiveDataConst.TaskCenterGiftRewardPos.name()).removeObserver(rewardPosObserver);
        }
        rewardPosObserver = payload -> onRewardPosChanged(payload);
        LiveEventBus.get(LiveDataConst.TaskCenterGiftRewardPos.name()).observe(owner, rewardPosObserver);

    }

    public final void onRewardPosChanged(Object payload) {
        // Only Integer payloads count, e.g. 2 calls notifyItemChanged(2), which rebinds the third
        // row and picks up its isOpen flag.
        if (payload != null && payload instanceof Integer) {
            int pos = Integer.valueOf(payload.toString());
            if (giftAdapter != null) {
                giftAdapter.notifyItemChanged(pos);
            }
        }
    }

    private void onGiftListChanged(RelativeLayout rl_gift_task, RecyclerView rv_gift_task, Object payload) {
        if (payload != null) {
            if (payload instanceof TaskCenterBoxListResponse) {
                taskCenterResponse = (TaskCenterBoxListResponse) payload;
            }
            if (taskCenterResponse.boxList != null && taskCenterResponse.boxList.size() > 0) {
                rl_gift_task.setVisibility(View.VISIBLE);
                rv_gift_task.setVisibility(View.VISIBLE);
                giftBoxes.clear();
                giftBoxes.addAll(taskCenterResponse.boxList);
                giftAdapter.notifyDataSetChanged();
            } else {
                giftBoxes.clear();
                giftAdapter.notifyDataSetChanged();

                rv_gift_task.setVisibility(View.GONE);
                rl_gift_task.setVisibility(View.GONE);
            }
        } else {
            rv_gift_task.setVisibility(View.GONE);
            rl_gift_task.setVisibility(View.GONE);
        }
        // Visibility is recomputed from giftBoxes last, so a null payload hides the section only
        // when no boxes are already loaded.
        if (giftBoxes.size() > 0) {
            rl_gift_task.setVisibility(View.VISIBLE);
            rv_gift_task.setVisibility(View.VISIBLE);
        } else {
            rv_gift_task.setVisibility(View.GONE);
            rl_gift_task.setVisibility(View.GONE);
        }
    }
}
