/*
 * A RelativeLayout prompt that inflates guide_task_view_layout and holds a close button, a task
 * title and a gold amount. It has separate listeners for closing and for tapping the task area.
 * The constructors store the context and call initView, so the view fields are set before any
 * setter runs. The text setters ignore null or empty strings and keep the current text.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.storyon.R;

public class GuideTaskView extends RelativeLayout {
    public ImageView ivCloseGuide;
    public TextView tvTaskTitle;
    public RelativeLayout llGuideTask;
    public TextView tvTaskGold;

    public Context context;

    public GuideTaskView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public GuideTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GuideTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with attachToRoot true puts the layout inside this view, so the findViewById
        // calls below search its children.
        LayoutInflater.from(context).inflate(R.layout.guide_task_view_layout, this, true);
        ivCloseGuide = (ImageView) this.findViewById(R.id.iv_close_guide);
        tvTaskTitle = (TextView) this.findViewById(R.id.tv_task_title);
        tvTaskGold = (TextView) this.findViewById(R.id.tv_task_gold);
        llGuideTask = (RelativeLayout) this.findViewById(R.id.ll_guide_task);
    }


    public void setLeftListener(OnClickListener onClickListener) {
        ivCloseGuide.setOnClickListener(onClickListener);
    }

    public void setRootViewListener(OnClickListener onClickListener) {
        // The whole task area runs the caller's listener, so a tap anywhere inside it counts as
        // choosing the task.
        llGuideTask.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTaskTitle.setText(title);
        }
    }

    public void setGold(String gold) {
        // An empty string cannot clear the gold text; the last value set stays visible.
        if (!TextUtils.isEmpty(gold)) {
            tvTaskGold.setText(gold);
        }
    }

}
