/*
 * A RelativeLayout banner for a reading-history prompt that inflates its own layout and holds a
 * book cover, a title, a chapter line, a close button and a go button. Every constructor stores
 * the context and then calls initView, so the view fields are filled before any setter can run.
 * Callers fill the banner through the setters. The text setters skip null or empty input and keep
 * the previous text. The cover is loaded with Glide unless the host Activity is already destroyed.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvilia.storyon.R;

public class GuideBookHistoryView extends RelativeLayout {
    public ImageView ivCloseGuide;
    public ImageView ivBookPhoto;
    public TextView tvTaskTitle;
    public TextView tvBookChapterNo;
    public RelativeLayout llGuideTask;
    public TextView tvGoTask;

    /**
     * Kept for string formatting and Glide, and checked in setBookPhoto because it may or may not
     * be an Activity.
     */
    public Context context;

    public GuideBookHistoryView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public GuideBookHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GuideBookHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this with attachToRoot true makes the inflated layout a child of this view,
        // which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.guide_book_histroy_view_layout, this, true);
        ivCloseGuide = (ImageView) this.findViewById(R.id.iv_close_guide);
        ivBookPhoto = (ImageView) this.findViewById(R.id.iv_bookphoto);
        tvTaskTitle = (TextView) this.findViewById(R.id.tv_task_title);
        tvGoTask = (TextView) this.findViewById(R.id.tv_go_task);
        tvBookChapterNo = (TextView) this.findViewById(R.id.tv_book_chapter_no);
        llGuideTask = (RelativeLayout) this.findViewById(R.id.ll_guide_task);
    }

    public void setLeftListener(OnClickListener onClickListener) {
        ivCloseGuide.setOnClickListener(onClickListener);
    }

    public void setRootViewListener(OnClickListener onClickListener) {
        tvGoTask.setOnClickListener(onClickListener);
        // Only the go button runs the caller's listener, while taps anywhere else in the task area
        // are consumed here and stop at this view.
        llGuideTask.setOnClickListener(v -> {
            //吞掉点击事件
        });
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTaskTitle.setText(title);
        }
    }

    public void setVideoNo(String chapterNo) {
        if (!TextUtils.isEmpty(chapterNo)) {
            // The chapter number fills the format argument of key100_nl.
            tvBookChapterNo.setText(context.getString(R.string.key100_nl, chapterNo));
        }
        // This line runs even when chapterNo is empty, so the button always shows reset_continue
        // after this call.
        tvGoTask.setText(context.getString(R.string.reset_continue));
    }

    public void setchapterNo(String chapterNo) {
        // Unlike setVideoNo, this uses the last_read_chapter_no format and leaves the go button
        // text alone.
        if (!TextUtils.isEmpty(chapterNo)) {
            tvBookChapterNo.setText(context.getString(R.string.last_read_chapter_no, chapterNo));
        }
    }

    public void setBookPhoto(String bookPhoto) {
        // The check applies only when the context is an Activity; any other context goes straight
        // to Glide.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            //如果页面被销毁了就不加载了
            return;
        }
        // ic_book_list_default shows while loading and again if the load fails, including for a
        // null or bad URL.
        Glide.with(context).load(bookPhoto).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(ivBookPhoto);
    }

}
