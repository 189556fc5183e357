/*
 * Wraps a youth Banner inflated from view_video_banner and gives it banner items through an inner
 * adapter. For each item the adapter loads the image with Glide, opens the item's jump target on
 * click, and reports clicks and exposures. setBannerData must be called after construction to
 * attach the adapter and a circle indicator. startBanner, stopBanner and destroyBanner pass
 * through to the banner and do nothing if it was not found in the layout. Event names are built
 * from the page type and the banner id, and reportEnabled gates only the exposure reports of page
 * type 1.
 */
package com.jalvilia.widget;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jalvilia.App;
import com.jalvilia.adapter.BannerVideoImageAdapter;
import com.jalvilia.adapter.BannerVideoImageHolder;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.RoundCornerUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class BannerVideoView extends RelativeLayout {
    public Banner banner;
    /**
     * Read each time an exposure fires, not when data is set, so a change applies to later page
     * type 1 exposures without rebinding.
     */
    public boolean reportEnabled = true;

    /**
     * Holds the pageType last passed to setBannerData.
     */
    public int currentPosition;

    public BannerVideoView(Context context) {
        super(context);
        initBanner();
    }


    public BannerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBanner();
    }

    public BannerVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBanner();
    }

    /**
     * Called from every constructor; inflating with this view as root attaches the layout directly
     * to it.
     */
    public final void initBanner() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_video_banner, this);
        banner = view.findViewById(R.id.banner);
    }


    public void destroyBanner() {
        if (banner != null) {
            banner.destroy();
        }
    }

    public void startBanner() {
        if (banner != null) {
            banner.start();
        }
    }

    /**
     * Each call builds a new adapter and indicator; pageType 0 enables home click and show events,
     * 1 enables show events only while reportEnabled is true, and other values report nothing.
     */
    public void setBannerData(List bannerList, int pageType) {
        if (banner != null) {
            if (getContext() != null) {
                currentPosition = pageType;
                banner.setAdapter(new BannerVideoAdapter(bannerList, pageType)).setIndicator(new CircleIndicator(getContext()));
            }
        }

    }

    public void stopBanner() {
        if (banner != null) {
            banner.stop();
        }
    }


    /**
     * Inner class, so it can reach getContext and reportEnabled of the enclosing view.
     */
    public class BannerVideoAdapter extends BannerVideoImageAdapter {
        private final int pageType;

        public BannerVideoAdapter(List data, int pageType) {
            super(data);
            this.pageType = pageType;
        }


        @Override
        public void onBindView(BannerVideoImageHolder holder, com.jalvilia.net.response.Banner data, int position, int size) {

            try {
                // Returns before calling Glide on a finishing or destroyed activity, which Glide
                // does not accept; this return also skips attaching the click listener and the
                // exposure callback for that item.
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                // Center crop comes first, then rounded corners with a radius from RoundCornerUtil
                // based on dp_4; the default banner drawable shows while loading and on error.
                Glide.with(getContext()).load(data.getImageUrl())
                        .placeholder(R.drawable.bg_banner_default).error(R.drawable.bg_banner_default)
                        .transform(new CenterCrop(), new RoundedCorners(RoundCornerUtil.getCornerRadius(getContext(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4)))).into(holder.getImageView());
            } catch (Exception e) {

            }
            // For bannerId 42 on page type 0, a click jumps first and then sends
            // Home_banner_click_42 to both Firebase and EventUtils.
            holder.getImageView().setOnClickListener(v -> {
                // Clicks that ClickUtil2 flags as fast for this view id cause neither a jump nor
                // an event.
                if (!ClickUtil2.isFastClick(v.getId())) {
                    try {
                        if (getContext() != null) {
                            JumpHelper.jump(getContext(), data.getType(), data.getJumpurl(), data.getExtra());
                        }
                        if (pageType == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("bannerId", data.getBannerId() + "");
                            App.fireBaseInstance.logEvent("Home_banner_click_" + data.getBannerId(), bundle);
                            EventUtils.INSTANCE.sendEvent("click", "Home_banner_click_" + data.getBannerId(), data.getBannerId() + "", "banner");
                        }
                    } catch (Exception e) {
                    }
                }

            });
            // The exposure callback fires once at least 80 percent of the item is visible.
            holder.getExposureLayout().setShowRatio(0.8F);
            holder.getExposureLayout().setExposureCallback(new BannerVideoExposureCallback(holder, data));
        }

        /**
         * Keeps the holder and its item, so the report uses the data bound to that holder.
         */
        public class BannerVideoExposureCallback implements IExposureCallback {
            private final BannerVideoImageHolder holder;
            private final com.jalvilia.net.response.Banner data;

            public BannerVideoExposureCallback(BannerVideoImageHolder holder, com.jalvilia.net.response.Banner data) {
                this.holder = holder;
                this.data = data;
            }

            @Override
            public void show() {
                // Reports only when ClickUtil2 does not flag this exposure layout id within a 1000
                // ms window, which limits repeated reports during quick swipes.
                if (!ClickUtil2.isFastClickWithin(holder.getExposureLayout().getId(), 1000L)) {
                    if (pageType == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bannerId", data.getBannerId() + "");
                        App.fireBaseInstance.logEvent("Home_banner_show_" + data.getBannerId(), bundle);
                        EventUtils.INSTANCE.sendEvent("show", "Home_banner_show_" + data.getBannerId(), data.getBannerId() + "", "banner");
                    } else if (pageType == 1 && reportEnabled) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bannerId", data.getBannerId() + "");
                        App.fireBaseInstance.logEvent("Dis_banner_show_" + data.getBannerId(), bundle);
                        EventUtils.INSTANCE.sendEvent("show", "Dis_banner_show_" + data.getBannerId(), data.getBannerId() + "", "banner");
                    }
                }
            }
        }
    }
}
