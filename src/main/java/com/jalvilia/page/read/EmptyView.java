/*
 * Status placeholder that inflates one layout for loading, error, empty-data, topic-empty and
 * placeholder states and switches between them by toggling its inner views' visibility. initView
 * does not attach the inflated rootView to this layout; callers take it from getView, and
 * visibility, enabled state and click listeners are all applied to rootView rather than to this
 * view. setState maps a State value to the matching show method.
 */
package com.jalvilia.page.read;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.storyon.R;

public class EmptyView extends RelativeLayout {

    public Context context;
    public View rootView;
    public ProgressBar loadingProgress;
    public TextView nullText;
    public ImageView nullImage;
    public LinearLayout nullDataInfoLayout;
    public TextView nullInfoText;
    public LinearLayout placeholderLayout;
    public LinearLayout topicNullLayout;
    public LinearLayout emptyBgLayout;


    public EmptyView(Context context) {
        super(context);
        this.context = context;
        initView(false);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(false);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(false);
    }

    /**
     * Night variant applies the dark background, icon and text colour at inflation; the listener
     * goes on rootView.
     */
    public EmptyView(Context context, boolean night, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        initView(night);
        rootView.setOnClickListener(clickListener);
    }

    public EmptyView(Context context, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        initView(false);
        rootView.setOnClickListener(clickListener);
    }

    /**
     * Left empty, so this RelativeLayout positions no children of its own.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    /**
     * 显示错误
     */
    public void showError() {
        // Error keeps rootView enabled so its click listener can trigger a reload, and shows the
        // image with the reload prompt.
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(VISIBLE);
        loadingProgress.setVisibility(GONE);
        rootView.setEnabled(true);
        setMessage(context.getResources().getString(R.string.clik_to_reload));
    }

    public final void initView(boolean night) {
        // Inflated with a null parent, so the view is not added here and its root layout params
        // are not applied.
        rootView = LayoutInflater.from(context).inflate(R.layout.old_empty_view, null);
        emptyBgLayout = rootView.findViewById(R.id.ll_empty_bg);
        nullText = rootView.findViewById(R.id.tv_null);
        nullImage = rootView.findViewById(R.id.iv_null);
        loadingProgress = rootView.findViewById(R.id.pb_loading);
        nullDataInfoLayout = rootView.findViewById(R.id.ll_null_data_info);
        nullInfoText = rootView.findViewById(R.id.tv_null_info);
        placeholderLayout = rootView.findViewById(R.id.ll_placeholder);
        topicNullLayout = rootView.findViewById(R.id.ll_topic_null);
        // Only the night case changes colours here; day colours come from the layout itself, and
        // setBg can switch either way later.
        if (night) {
            emptyBgLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_262626));
            nullImage.setImageResource(R.drawable.iconfont_sy_normal_night);
            nullText.setTextColor(ContextCompat.getColor(context, R.color.gray_777777));
        }

    }

    public void hide() {
        // Unlike the Success state, hide also re-enables rootView before hiding it.
        rootView.setEnabled(true);
        setVisible(false);
    }

    /**
     * 没有数据
     */
    public void showNullData() {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(VISIBLE);
        loadingProgress.setVisibility(GONE);
        setMessage(context.getResources().getString(R.string.no_data));
        rootView.setEnabled(true);
    }

    public void showLoading() {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(GONE);
        loadingProgress.setVisibility(VISIBLE);
        // Disabled while loading, so taps on rootView do not fire its click listener.
        rootView.setEnabled(false);
        setMessage(context.getResources().getString(R.string.loading));
    }

    public View getView() {
        return rootView;
    }

    /**
     * 显示话题空页面
     */
    public void showTopicNullState() {
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(VISIBLE);
        nullImage.setVisibility(GONE);
        loadingProgress.setVisibility(GONE);
        // Topic-empty and placeholder states disable clicks and leave the message text as the
        // previous state set it.
        rootView.setEnabled(false);
    }

    public void showPlaceholder() {
        setVisible(true);
        placeholderLayout.setVisibility(VISIBLE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(GONE);
        loadingProgress.setVisibility(GONE);
        rootView.setEnabled(false);
    }

    /**
     * Sets either the night or the day colours and icon, so it can undo a night setup.
     */
    public void setBg(boolean night) {
        if (night) {
            emptyBgLayout.setBackgroundColor(Color.parseColor("#222222"));
            nullImage.setImageResource(R.drawable.iconfont_sy_normal_night);
            nullText.setTextColor(ContextCompat.getColor(context, R.color.gray_777777));
        } else {
            emptyBgLayout.setBackgroundColor(Color.parseColor("#f6f6f6"));
            nullImage.setImageResource(R.drawable.iconfont_sy_normal);
            nullText.setTextColor(ContextCompat.getColor(context, R.color.empey_data));
        }

    }

    public void setMessage(String msg) {
        // Does nothing if the text view was not found in the layout; message setters never change
        // visibility.
        if (nullText != null) {
            nullText.setText(msg);
        }

    }

    public void setMsgIcon(int id) {
        if (null != nullImage) {
            nullImage.setImageResource(id);
        }

    }

    /**
     * 显示空数据布局，并设置提示文字
     *
     * @param message 提示文字
     */
    public void setNullState(String message) {
        // Same as showNullData but with caller-supplied text.
        setVisible(true);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(VISIBLE);
        loadingProgress.setVisibility(GONE);
        rootView.setEnabled(true);
        setMessage(message);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Routes the listener to rootView, since that is the view that is shown and enabled or
        // disabled.
        rootView.setOnClickListener(l);
    }

    /**
     * A null or unlisted state matches no branch and leaves the view unchanged.
     */
    public void setState(State state) {
        if (state == State.Null) {
            showNullData();
        } else if (state == State.Err) {
            showError();
        } else if (state == State.Loading) {
            showLoading();
        } else if (state == State.Success) {
            // Success only hides rootView; the inner views keep whatever visibility the previous
            // state left.
            setVisible(false);
        } else if (state == State.Placeholder) {
            showPlaceholder();
        } else if (state == State.TopicNullState) {
            showTopicNullState();
        }

    }

    public void setVisible(boolean visible) {
        // Shows or hides rootView, not this layout; does nothing while rootView is null.
        if (rootView == null) {
            return;
        }
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public enum State {
        /**
         * 没有数据
         */
        Null,
        /**
         * 错误
         */
        Err,
        /**
         * 加载中
         */
        Loading,
        /**
         * 成功
         */
        Success,
        /**
         * 占位页
         */
        Placeholder,
        /**
         * Shows the topic-specific empty layout with no image or progress bar.
         */
        TopicNullState,
    }

}
