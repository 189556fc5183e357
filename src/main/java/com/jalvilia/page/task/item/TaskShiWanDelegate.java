/*
 * Binds task items into RecyclerView rows. The tag and title show only when they are non-empty,
 * the photo loads through Glide, and a row click must pass a fast-click guard before JumpHelper
 * navigates and EventUtils posts a jump event. The constructor registers the delegate as a
 * lifecycle observer and builds three keyframe holders that every row's pulse animator reuses.
 * Each row's tag view gets one endlessly repeating wobble-and-grow animator, which is stored as
 * the row's root view tag. Once the lifecycle reaches DESTROYED, the destroyed flag makes each
 * animator cancel itself on its next frame.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.widget.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TaskShiWanDelegate implements ItemViewDelegate<QueryShiWanListResponse.ShiWanTaskItem>, LifecycleEventObserver {
    public List<QueryShiWanListResponse.ShiWanTaskItem> datas;
    /**
     * Turns true once the observed lifecycle reaches DESTROYED and is never reset; every running
     * pulse animator reads it on each frame to decide whether to cancel itself.
     */
    public boolean destroyed;
    public PropertyValuesHolder rotationHolder;
    public PropertyValuesHolder scaleXHolder;
    public PropertyValuesHolder scaleYHolder;
    public Context context;

    public TaskShiWanDelegate(Context context, LifecycleOwner lifecycleOwner, List<QueryShiWanListResponse.ShiWanTaskItem> datas) {
        this.context = context;
        this.datas = datas;
        // Registering here ties the destroyed flag to the owner's lifecycle, and that flag is what
        // stops the otherwise endless animators.
        lifecycleOwner.getLifecycle().addObserver(this);
        // This must run before any bind, because startPulseAnimation silently skips a row if any
        // holder is still null.
        initAnimators();

    }

    private void initAnimators() {
        // With the 2000 ms duration set later, keyframes at each tenth fall 200 ms apart. The tag
        // swings between -5 and +5 degrees and returns to 0 at the end, so each repeat starts
        // where the last one ended.
        float[] keyframeValues = {-5f, 5f, -5f, 5f, -5f, 5f, -5f, 5f, -5f, 5f};
        // 创建摇头和缩放动画的PropertyValuesHolder
        rotationHolder = PropertyValuesHolder.ofKeyframe("rotation",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, keyframeValues[0]),
                Keyframe.ofFloat(0.2f, keyframeValues[1]),
                Keyframe.ofFloat(0.3f, keyframeValues[2]),
                Keyframe.ofFloat(0.4f, keyframeValues[3]),
                Keyframe.ofFloat(0.5f, keyframeValues[4]),
                Keyframe.ofFloat(0.6f, keyframeValues[5]),
                Keyframe.ofFloat(0.7f, keyframeValues[6]),
                Keyframe.ofFloat(0.8f, keyframeValues[7]),
                Keyframe.ofFloat(0.9f, keyframeValues[8]),
                Keyframe.ofFloat(1f, 0f)
        );

        // Grows 10% in the first 200 ms, holds, and shrinks back to 1 in the last 200 ms, matching
        // the rotation's start and end; the Y holder uses the same curve so the tag scales evenly.
        scaleXHolder = PropertyValuesHolder.ofKeyframe("ScaleX",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 1.1f),
                Keyframe.ofFloat(0.2f, 1.1f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        scaleYHolder = PropertyValuesHolder.ofKeyframe("ScaleY",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 1.1f),
                Keyframe.ofFloat(0.2f, 1.1f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_item_layout;
    }

    @Override
    public boolean isForViewType(QueryShiWanListResponse.ShiWanTaskItem item, int i) {
        // Always true, so in a multi-type adapter this delegate claims every item at every
        // position.
        return isItemEligible(item, i);
    }

    @Override
    public void convert(ViewHolder holder, QueryShiWanListResponse.ShiWanTaskItem item, int i) {
        bindItemView(holder, item, i);
    }

    public boolean isItemEligible(QueryShiWanListResponse.ShiWanTaskItem item, int i) {
        return true;
    }

    public static boolean isDestroyed(TaskShiWanDelegate taskShiWanDelegate) {
        return taskShiWanDelegate.destroyed;
    }


    public void bindItemView(ViewHolder holder, QueryShiWanListResponse.ShiWanTaskItem item, int i) {
        RelativeLayout rl_item = holder.getView(R.id.rl_shiwan);
        TextView tag = holder.getView(R.id.tv_task_item_tag);
        RoundImageView photo = holder.getView(R.id.riv_task_photo);
        TextView title = holder.getView(R.id.tv_task_name);

        // Both branches set visibility because rows are recycled. INVISIBLE keeps the view's
        // space, so a row without a tag lays out like a row with one.
        if (!TextUtils.isEmpty(item.taskTag)) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(item.taskTag);
        } else {
            tag.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(item.taskTitle)) {
            title.setVisibility(View.VISIBLE);
            title.setText(item.taskTitle);
        } else {
            title.setVisibility(View.INVISIBLE);
        }
        // The same default drawable is shown while the image loads and when loading fails.
        Glide.with(context).load(item.photo).centerCrop().placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(photo);
        // The listener is replaced on every bind, so a recycled row opens its current item rather
        // than the one it last showed.
        rl_item.setOnClickListener(v -> onItemClick(item, v));

        // After the first start the row's root view tag holds its animator, so rebinding a
        // recycled row does not stack a second animation; the running one keeps playing on that
        // row's tag view.
        if (holder.getConvertView().getTag() == null) {
            startPulseAnimation(tag, holder);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            destroyed = true;
        }
    }

    public final void onItemClick(QueryShiWanListResponse.ShiWanTaskItem item, View view) {
        // A click that ClickUtil2 treats as too fast, keyed by the view id, is dropped before both
        // the jump and the event.
        if (ClickUtil2.isFastClick(view.getId()))
            return;

        JumpHelper.jump(context, item.jumpTo, item.url, item.extra);
        // String concatenation turns a null taskId into the text "null" instead of throwing.
        EventUtils.INSTANCE.postJumpEvent(item.jumpTo, item.taskId + "", "Shiwan_task");
    }

    public final void startPulseAnimation(View view, ViewHolder holder) {
        if (rotationHolder == null || scaleXHolder == null || scaleYHolder == null) {
            return;
        }
        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, rotationHolder, scaleXHolder, scaleYHolder);
        objectAnimator.setDuration(2000);
        // Repeats without end; the update listener below is the only code here that stops it.
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Checked on every frame, so once the lifecycle is destroyed the running animator
                // cancels at its next update.
                if (animation.isRunning() && isDestroyed(TaskShiWanDelegate.this)) {
                    objectAnimator.cancel();
                }
            }
        });

        objectAnimator.start();
        // Stored after the start so that the null check in bindItemView sees it on the next bind
        // of this row.
        holder.getConvertView().setTag(objectAnimator);
    }
}
