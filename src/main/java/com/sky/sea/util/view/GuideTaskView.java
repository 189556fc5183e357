/*
 * Shows a task banner with a title, a gold amount and a close button, inflated from a layout in
 * the constructor. Callers then set the text and the listeners for the close button and the banner
 * body.
 */
package com.sky.sea.util.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pointsculture.funflip.R;

/**
 * 任务提示条
 */
public class GuideTaskView extends RelativeLayout {

    public TextView titleView;
    public ImageView closeButton;
    public TextView goldView;
    public RelativeLayout taskLayout;
    public Context context;

    public GuideTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context= context;
        initViews(context);
    }

    public final void initViews(final Context context){
        LayoutInflater.from(context).inflate(R.layout.guide_task_view_layout,this, true);
        closeButton = (ImageView)findViewById(R.id.iv_close_guide);
        titleView = (TextView)findViewById(R.id.tv_task_title);
        goldView = (TextView)findViewById(R.id.tv_task_gold);
        taskLayout = (RelativeLayout)findViewById(R.id.ll_guide_task);
    }
    public void setLeftListener(View.OnClickListener listener){
        closeButton.setOnClickListener(listener);
    }

    public void setRootViewListener(View.OnClickListener listener){
        // Clicks anywhere on the banner body go to this listener, separate from the close button's
        // listener.
        taskLayout.setOnClickListener(listener);
    }
    /**
     * A null or empty title is ignored, keeping the text from the layout or from an earlier call.
     */
    public void setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }
    /**
     * A null or empty gold value is ignored, so the banner keeps its current amount.
     */
    public void setGold(String gold){
        if(!TextUtils.isEmpty(gold)){
            goldView.setText(gold);
        }
    }
}
