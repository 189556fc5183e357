/*
 * Centered list of tasks from a GetUserFirstTaskInfoResponse, with a header giving the total
 * reward in coins and the amount it equals. Rows come from a BaseRecyclerAdapter using a
 * TaskInfoItemDelegate that receives this popup. Showing the popup raises the shared
 * AppFlags.isTaskListShowing and isTaskListActive flags and scrolls towards the first task whose
 * state is "3"; dismissal clears both flags.
 */
package com.sky.sea.util.dialog;

import delegate.TaskInfoItemDelegate;

import common.AppFlags;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.util.AppVersionUtils;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

public class TaskInfoListDialog extends CenterPopupView {

    // The layout's list is a plain RecyclerView (the app's own first-tasks dialog shares it).
    private RecyclerView srv_task_list;
    private Activity mContext;
    private BaseRecyclerAdapter adapter;
    private GetUserFirstTaskInfoResponse mResponse;

    public TaskInfoListDialog(@NonNull Activity context, GetUserFirstTaskInfoResponse response) {
        super(context);
        mContext = context;
        mResponse = response;
    }

    /**
     * Scrolls only when the target index visibleCount lies beyond the last visible row. If the
     * last index n is below twice the last visible position, it scrolls to n, otherwise to the
     * target. For example, with 10 tasks, rows 0 to 3 visible and target 5, the test 9 < 6 fails,
     * so it scrolls to 5. With 6 tasks and target 4, 5 < 6 holds, so it scrolls to 5, the last
     * row.
     */
    private void moveToPosition(RecyclerView recyclerView, int visibleCount, int n) {

//   第一个可见view的位置
        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
//   最后一个可见的view的位置
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Before layout, findLastVisibleItemPosition returns -1, so any target passes this test
        // and, since n < -2 is false, the list scrolls to the target.
        if (visibleCount > lastItem){
            if (n < lastItem*2){
                recyclerView.scrollToPosition(n);
            }else{
                recyclerView.scrollToPosition(visibleCount);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView iv_close_task_dialog = findViewById(R.id.iv_close_task_dialog);
        TextView tv_task_gold = findViewById(R.id.tv_task_gold);

        srv_task_list = findViewById(R.id.srv_task_list);
        srv_task_list.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = srv_task_list.getItemAnimator();
        ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter(getContext(), mResponse.getTaskInfo());
        // Stable ids must be declared before setAdapter registers an observer, or
        // RecyclerView.Adapter throws.
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new TaskInfoItemDelegate(mContext, this));
        srv_task_list.setAdapter(adapter);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        defaultItemAnimator.setSupportsChangeAnimations(false);
        srv_task_list.setItemAnimator(defaultItemAnimator);

        if(mResponse != null){
            // The header needs all three strings. For example, gold "500", amount "5" and unit "U"
            // give "500", then the coins text, then "=5U".
            if(!TextUtils.isEmpty(mResponse.getAmountUnit()) && !TextUtils.isEmpty(mResponse.getRewardTotalGold()) && !TextUtils.isEmpty(mResponse.getTotalAmount())){
                tv_task_gold.setText(mResponse.getRewardTotalGold() + AppVersionUtils.getString(mContext, R.string.coins) + "=" + mResponse.getTotalAmount() +mResponse.getAmountUnit());
            }
            if(mResponse.getTaskInfo() != null && mResponse.getTaskInfo().size() > 0){
                adapter.notifyDataSetChanged();
            }
        }else{
            // A missing response closes the popup at once.
            dismiss();
        }


        iv_close_task_dialog.setOnClickListener(v -> {
                dismiss();
        });
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // Both flags are cleared here so they stop reporting the list as open once it is gone,
        // whichever path closed it.
        AppFlags.isTaskListShowing = false;
        AppFlags.isTaskListActive = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        AppFlags.isTaskListShowing = true;
        AppFlags.isTaskListActive = true;
        // Only the first matching task is used, since the loop breaks there; the last index is
        // passed as n.
        if(mResponse.getTaskInfo() != null && mResponse.getTaskInfo().size() > 0){
            for( int i = 0 ; i < mResponse.getTaskInfo().size();i++){
                if("3".equals(mResponse.getTaskInfo().get(i).getTaskState())){
                    moveToPosition(srv_task_list,i,mResponse.getTaskInfo().size() -1);
                    break;
                }
            }
        }
    }

    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_guide_task_info_list_layout;
    }

    @Override
    public int getMaxHeight() {
        // Unless popupInfo sets it, the height is capped at 0.8 of the screen's; for example,
        // 2000 gives 1600.
        return popupInfo.maxHeight != 0 ? popupInfo.maxHeight : (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public int getMaxWidth() {
        // Unless popupInfo sets it, the width is 0.9 of the screen's; for example, 1080 gives
        // 972.
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth : (int) (XPopupUtils.getScreenWidth(getContext()) * 0.9f);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
