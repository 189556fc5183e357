/*
 * A RelativeLayout holding a tip text and four corner images. Each show method leaves exactly one
 * of the four visible. initTipViews inflates and binds them in the constructor, so the setters
 * work any time afterwards.
 */
package com.sky.sea.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pointsculture.funflip.R;

public class ShowTipTextView extends RelativeLayout {
    public TextView wordsText;
    public ImageView upLeftImage;
    public ImageView upRightImage;
    public ImageView downLeftImage;
    public ImageView downRightImage;


    public ShowTipTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTipViews(context);
    }

    public final void initTipViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_text_tip_layout, this, true);
        wordsText = findViewById(R.id.tv_words_view);
        upLeftImage = findViewById(R.id.iv_up_left);
        upRightImage = findViewById(R.id.iv_up_right);
        downLeftImage = findViewById(R.id.iv_down_left);
        downRightImage = findViewById(R.id.iv_down_right);
    }

    /**
     * Null text is ignored and the previous text stays; an empty string is set and clears the
     * text.
     */
    public void setText(final String text) {
        if (wordsText != null && text != null) {
            wordsText.setText(text);
        }
    }

    /**
     * Each show method returns unchanged if any of the four images failed to bind, so visibility
     * is never left half-updated.
     */
    public void showUpLeftTip() {
        if (downLeftImage == null || downRightImage == null) {
            return;
        }
        if (upLeftImage == null || upRightImage == null) {
            return;
        }
        upLeftImage.setVisibility(VISIBLE);
        upRightImage.setVisibility(GONE);
        downLeftImage.setVisibility(GONE);
        downRightImage.setVisibility(GONE);
    }

    public void showUpRightTip() {
        if (downLeftImage == null || downRightImage == null) {
            return;
        }
        if (upLeftImage == null || upRightImage == null) {
            return;
        }
        upLeftImage.setVisibility(GONE);
        upRightImage.setVisibility(VISIBLE);
        downLeftImage.setVisibility(GONE);
        downRightImage.setVisibility(GONE);
    }


    public void showDownLeftTip() {
        if (downLeftImage == null || downRightImage == null) {
            return;
        }
        if (upLeftImage == null || upRightImage == null) {
            return;
        }
        upLeftImage.setVisibility(GONE);
        upRightImage.setVisibility(GONE);
        downLeftImage.setVisibility(VISIBLE);
        downRightImage.setVisibility(GONE);
    }

    public void showDownRightTip() {
        if (downLeftImage == null || downRightImage == null) {
            return;
        }
        if (upLeftImage == null || upRightImage == null) {
            return;
        }
        upLeftImage.setVisibility(GONE);
        upRightImage.setVisibility(GONE);
        downLeftImage.setVisibility(GONE);
        downRightImage.setVisibility(VISIBLE);
    }
}
