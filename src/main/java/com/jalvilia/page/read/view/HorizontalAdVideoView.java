/*
 * Inflates a reward-video prompt card and styles it for day or night reading. A debounced tap on
 * the watch button works only inside ReadActivity: it sets ReadActivity's shared flag to 3 and
 * then posts a COLLECT_CARD ReadEvent on the "rewardevent" LiveEventBus channel for whatever
 * observer runs the reward flow. setData puts in the message text and reapplies the colours on
 * every call, so calling it again after a theme change restyles the card.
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

public class HorizontalAdVideoView extends RelativeLayout {
    private TextView tvInfo, tvWatchAdVideo;
    private ImageView mIvCover2;
    private ImageView mIvCover;
    private RelativeLayout mRlAd;

    public HorizontalAdVideoView(Context context) {
        super(context);
        initViews();
    }

    public HorizontalAdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HorizontalAdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_video2, this);

        tvInfo = view.findViewById(R.id.tv_info1);
        mIvCover2 = view.findViewById(R.id.iv_cover2);
        mIvCover = view.findViewById(R.id.iv_cover);
        mRlAd = view.findViewById(R.id.rl_ad);
        tvWatchAdVideo = view.findViewById(R.id.tv_watch_ad_video);

        tvWatchAdVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtil2 drops taps that come too close together, so one burst of taps yields
                // at most one event.
                if (ClickUtil2.isFastClick()) return;
                try {
                    // In any other host context the tap does nothing. Exceptions here are printed
                    // and swallowed, so a failed post never crashes the click handler.
                    if (getContext() instanceof ReadActivity) {
                        ReadActivity.Companion.setFlag(3);

                        LiveEventBus.get("rewardevent").post(new ReadEvent(ReadEvent.COLLECT_CARD));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setData(String info) {
        // Any exception from here on is printed and ignored, which can leave the card partly
        // styled.
        try {
            tvInfo.setText(info);

            // Exactly one cover image ends up visible: iv_cover in day mode and iv_cover2 at
            // night.
            if (ReadSettingUtil.INSTANCE.isDay()) {
                mRlAd.setBackgroundResource(R.drawable.bg_view_ad_video_big);
                mIvCover.setVisibility(VISIBLE);
                mIvCover2.setVisibility(GONE);
                tvWatchAdVideo.setBackgroundResource(R.drawable.bg_watch_video_big);
                tvWatchAdVideo.setTextColor(Color.parseColor("#633F00"));
                tvInfo.setTextColor(Color.parseColor("#7E4309"));
            } else {
                mRlAd.setBackgroundResource(R.drawable.bg_view_ad_video_night);
                mIvCover.setVisibility(GONE);
                mIvCover2.setVisibility(VISIBLE);
                tvWatchAdVideo.setBackgroundResource(R.drawable.bg_watch_video_big_night);
                tvWatchAdVideo.setTextColor(Color.parseColor("#A3A3A3"));
                tvInfo.setTextColor(Color.parseColor("#D5B581"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
