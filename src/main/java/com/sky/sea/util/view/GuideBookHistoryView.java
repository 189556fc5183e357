/*
 * Shows a dismissible banner with a book cover, a title and the last-read chapter, inflated from a
 * layout and attached to this view. The constructor inflates and looks up the child views, so the
 * setters can be used as soon as the view exists. Images load through Glide, with a default cover
 * as placeholder and on error.
 */
package com.sky.sea.util.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pointsculture.funflip.R;

/**
 * 任务提示条
 */
public class GuideBookHistoryView extends RelativeLayout {

    public TextView titleView;
    public ImageView closeButton;
    public ImageView bookPhoto;
    public TextView goTaskView;
    public TextView chapterNoView;
    public RelativeLayout taskLayout;
    public Context context;

    public GuideBookHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context= context;
        initViews(context);
    }

    public final void initViews(final Context context){
        LayoutInflater.from(context).inflate(R.layout.guide_book_histroy_view_layout,this, true);
        closeButton = (ImageView)findViewById(R.id.iv_close_guide);
        bookPhoto  = (ImageView)findViewById(R.id.iv_bookphoto);
        titleView = (TextView)findViewById(R.id.tv_task_title);
        goTaskView = (TextView)findViewById(R.id.tv_go_task);
        chapterNoView = (TextView) findViewById(R.id.tv_book_chapter_no);
        taskLayout = (RelativeLayout)findViewById(R.id.ll_guide_task);
    }

    /*设置图片*/
    public void setBookPhoto(String url){
        // Skips the load when the context is an Activity that is already destroyed, since Glide
        // cannot start a request for it.
        if (context instanceof Activity && ((Activity)context).isDestroyed())
        {
            return;
        }
        Glide.with(context).load(url).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(bookPhoto);
    }

    public void setLeftListener(OnClickListener listener){
        closeButton.setOnClickListener(listener);
    }
    /**
     * The given listener goes only on the go-to-task text. Clicks on the banner body go to
     * onRootClick instead.
     */
    public void setRootViewListener(OnClickListener listener){
        goTaskView.setOnClickListener(listener);
        taskLayout.setOnClickListener(v -> onRootClick(v));
    }

    public static void onRootClick(View view) {
    }

    /**
     * A null or empty title is ignored, so the text already shown stays.
     */
    public void setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }
    /**
     * Puts the chapter number into the last_read_chapter_no string resource. A null or empty value
     * leaves the current text.
     */
    public void setchapterNo(String chapterNo){
        if(!TextUtils.isEmpty(chapterNo)){
            chapterNoView.setText(context.getString(R.string.last_read_chapter_no, chapterNo));
        }
    }
}
