/*
 * Reader-page panel that inflates view_ad_video into itself and offers a watch-ad button. A click,
 * debounced by ClickUtil2, acts only when the view's context is a ReadActivity: it sets the
 * activity's flag to 3 and posts a COLLECT_CARD ReadEvent on the rewardevent bus. setData fills
 * the info text and restyles the panel for day or night reading mode, relying on the views that
 * initVideoViews binds from every constructor.
 */
package com.jalvilia.page.read.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;

import app.model.ReadEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class AdVideoView extends RelativeLayout {

    public TextView infoText;
    public ImageView adIcon;
    public RelativeLayout adLayout;

    public TextView watchAdButton;
    public ImageView coverImage;
    public RelativeLayout containerLayout;



    public AdVideoView(Context context) {
        super(context);
        initVideoViews();
    }

    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoViews();
    }

    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoViews();
    }

    public final void initVideoViews() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search inside it.
        View view = inflater.inflate(R.layout.view_ad_video, this);

        infoText = view.findViewById(R.id.tv_info);
        adIcon = view.findViewById(R.id.iv_cover2);
        adLayout = view.findViewById(R.id.rl_ad);
        watchAdButton = view.findViewById(R.id.tv_watch_ad_video);

        watchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil2.isFastClick()) {
                    return;
                }
                // Exceptions from setting the flag or posting the event are printed and swallowed,
                // so a failed click changes nothing.
                try {
                    if (getContext() instanceof ReadActivity) {
                        ReadActivity.Companion.setFlag(3);
                        LiveEventBus.get("rewardevent").post(new ReadEvent(ReadEvent.COLLECT_CARD));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // These two are bound after the click listener; setData needs both.
        coverImage = view.findViewById(R.id.iv_cover);
        containerLayout = view.findViewById(R.id.rl_container);

    }

    public void setData(String text) {
        // Any exception, such as a view absent from the layout, is printed and the rest of the
        // styling is skipped.
        try {
            infoText.setText(text);
            // Day mode hides the ad icon and puts white text on the button; night mode shows the
            // icon and uses muted greys.
            if (ReadSettingUtil.INSTANCE.isDay()) {
                containerLayout.setBackgroundResource(R.drawable.bg_video_day);
                coverImage.setImageResource(R.drawable.bg_get_card_video);
                watchAdButton.setBackgroundResource(R.drawable.bg_watch_video);
                watchAdButton.setTextColor(Color.parseColor("#ffffff"));
                adIcon.setVisibility(GONE);
                infoText.setTextColor(Color.parseColor("#ff563605"));
            } else {
                containerLayout.setBackgroundResource(R.drawable.bg_video_night);
                coverImage.setImageResource(R.drawable.bg_get_card_video);
                watchAdButton.setBackgroundResource(R.drawable.bg_watch_video_night);
                watchAdButton.setTextColor(Color.parseColor("#B0B0B0"));
                adIcon.setVisibility(VISIBLE);
                infoText.setTextColor(Color.parseColor("#999999"));
            }
            // Applied in both modes so the ad area takes the reader's current background colour.
            adLayout.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
