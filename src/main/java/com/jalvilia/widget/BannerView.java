/*
 * Wraps a youth Banner inflated from view_top_banner and gives it banner items through an inner
 * image adapter. The adapter loads each image with Glide, sends clicks to onBannerClick and sets
 * up an exposure callback for show events. setBannerData must be called after construction to
 * attach the adapter and a circle indicator. startBanner, stopBanner and destroyBanner pass
 * through to the banner and are skipped when it was not found in the layout. The page type given
 * to setBannerData picks which events are sent, and reportEnabled gates only the page type 1
 * exposures.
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
import com.jalvilia.adapter.BannerImageAdapter;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.RoundCornerUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class BannerView extends RelativeLayout {
    public Banner banner;
    /**
     * Read when an exposure fires, so turning it off stops later Dis_ show events without
     * rebinding the data.
     */
    public boolean reportEnabled = true;

    /**
     * Holds the pageType last passed to setBannerData.
     */
    public int currentPosition;

    public BannerView(Context context) {
        super(context);
        initBanner();
    }


    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBanner();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBanner();
    }

    /**
     * Runs from every constructor; the layout is inflated with this view as its root.
     */
    public final void initBanner() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_top_banner, this);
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
     * Replaces the adapter and indicator on each call; pageType 0 sends home click and show
     * events, 1 sends show events only while reportEnabled holds, and other values send none.
     */
    public void setBannerData(List bannerList, int pageType) {
        if (banner != null) {
            if (getContext() != null) {
                currentPosition = pageType;
                banner.setAdapter(new BannerAdapter2(bannerList, pageType)).setIndicator(new CircleIndicator(getContext()));
            }
        }

    }

    public void stopBanner() {
        if (banner != null) {
            banner.stop();
        }
    }


    /**
     * Inner class, so it can use getContext and reportEnabled from the enclosing view.
     */
    public class BannerAdapter2 extends BannerImageAdapter {
        private final int pageType;

        public BannerAdapter2(List data, int pageType) {
            super(data);
            this.pageType = pageType;
        }

        @Override
        public void onBindView(BannerImageHolder holder, com.jalvilia.net.response.Banner data, int position, int size) {

            try {
                // Glide does not accept a finishing or destroyed activity, so the method returns
                // here; that return also leaves the item without a click listener or exposure
                // callback.
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                // Crops to the center and then rounds the corners with the RoundCornerUtil radius
                // for dp_4; the default banner drawable is used while loading and on error.
                Glide.with(getContext()).load(data.getImageUrl())
                        .placeholder(R.drawable.bg_banner_default).error(R.drawable.bg_banner_default)
                        .transform(new CenterCrop(), new RoundedCorners(RoundCornerUtil.getCornerRadius(getContext(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4)))).into(holder.getImageView());
            } catch (Exception e) {

            }
            // The pageType captured by the adapter is passed on, so each click reports the page
            // the data was set for.
            holder.getImageView().setOnClickListener(v -> {
                onBannerClick(data, pageType, v);
            });
            // The exposure callback fires once at least 80 percent of the item is visible.
            holder.getExposureLayout().setShowRatio(0.8F);
            holder.getExposureLayout().setExposureCallback(new BannerExposureCallback(holder, data));
        }

        public final void onBannerClick(com.jalvilia.net.response.Banner data, int pageType, View view) {
            // Clicks that ClickUtil2 flags as fast for this view id are ignored, with no jump and
            // no event.
            if (!ClickUtil2.isFastClick(view.getId())) {
                try {
                    if (getContext() != null) {
                        JumpHelper.jump(getContext(), data.getType(), data.getJumpurl(), data.getExtra());
                    }
                    // For bannerId 7 on page type 0, Home_banner_click_7 goes to both Firebase and
                    // EventUtils after the jump; other page types only jump.
                    if (pageType == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bannerId", data.getBannerId() + "");
                        App.fireBaseInstance.logEvent("Home_banner_click_" + data.getBannerId(), bundle);
                        EventUtils.INSTANCE.sendEvent("click", "Home_banner_click_" + data.getBannerId(), data.getBannerId() + "", "banner");
                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * Keeps the holder and its item, so the report names the banner bound to that holder.
         */
        public class BannerExposureCallback implements IExposureCallback {
            private final BannerImageHolder holder;
            private final com.jalvilia.net.response.Banner data;

            public BannerExposureCallback(BannerImageHolder holder, com.jalvilia.net.response.Banner data) {
                this.holder = holder;
                this.data = data;
            }

            @Override
            public void show() {
                // A show is reported only when ClickUtil2 does not flag this exposure layout id
                // within 1000 ms.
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
