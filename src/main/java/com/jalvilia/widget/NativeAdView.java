/*
 * A LinearLayout that shows one native ad for the novel_unite_native placement and acts as its own
 * LifecycleOwner, so LiveEventBus observers registered on it follow the view. Attaching moves the
 * lifecycle to CREATED and subscribes to orientation changes. Window visibility drives START and
 * RESUME or PAUSE and STOP, and detaching moves the lifecycle to DESTROYED. loadAd, also reached
 * through reloadAd, hides every template include, empties one shared container and fills it with a
 * view built for the max, pangle or admob platform that the ad source returns. Orientation events
 * show the side click areas in horizontal mode and hide them otherwise.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvilia.storyon.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.nativeMopub.MaxNative;
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil;
import com.belsavan.ad.utils.ReadUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * T is used only to cast the stored ad in getmNativeAd.
 */
public class NativeAdView<T> extends LinearLayout implements LifecycleOwner {
    public Context context;

    /**
     * Created with this view as owner, it starts in INITIALIZED until the view is attached.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Assigned in loadAd and null until the first load, which is why onOrientationChanged checks
     * both side areas for null.
     */
    public RelativeLayout leftClickLayout;

    public RelativeLayout rightClickLayout;


    public Object nativeAd;

    public NativeAdView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_native_ad_all_platfrom_layout, this, true);
    }


    /**
     * 订阅横竖屏切换事件
     */
    private void registerOrientationListener() {
        // Registering against this view's own lifecycle makes delivery follow the states set in
        // the attach, visibility and detach callbacks.
        LiveEventBus.get("Change_Orientation_Event").observe(this, agrs -> onOrientationChanged(agrs));
    }

    public final void onOrientationChanged(Object agrs) {
        // The event payload is ignored and the current orientation is read from ReadUtils, so any
        // event just matches the side areas to the present mode.
        if (ReadUtils.isHorizontal()) {
            if (null != leftClickLayout) {
                leftClickLayout.setVisibility(VISIBLE);
            }
            if (null != rightClickLayout) {
                rightClickLayout.setVisibility(VISIBLE);
            }
        } else {
            if (null != leftClickLayout) {
                leftClickLayout.setVisibility(GONE);
            }
            if (null != rightClickLayout) {
                rightClickLayout.setVisibility(GONE);
            }
        }

    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public T getmNativeAd() {
        // Unchecked cast: if a caller picks the wrong T, the ClassCastException is thrown where
        // the result is used, not here.
        return (T) nativeAd;
    }

    /**
     * 重新加载广告
     */
    public void reloadAd() {
        loadAd();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching only reaches CREATED; the STARTED and RESUMED states come from
        // onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        registerOrientationListener();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving to DESTROYED sends the downward lifecycle events to every observer registered on
        // this owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Events are sent in pairs so the registry steps through STARTED to RESUMED and back down
        // to CREATED. Other visibility values are ignored.
        switch (visibility) {
            case View.VISIBLE:
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                break;
            case View.GONE:
            case View.INVISIBLE:
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destory() {
    }


    public final void loadAd() {
        RelativeLayout llNativeAdAll = findViewById(R.id.ll_native_ad_all);

        // All five template includes are hidden on every load, so the only place an ad can appear
        // is the shared container below.
        findViewById(R.id.il_native_admob).setVisibility(GONE);
        findViewById(R.id.il_native_pubnative).setVisibility(GONE);
        findViewById(R.id.il_native_one_image).setVisibility(GONE);
        findViewById(R.id.il_native_three_image).setVisibility(GONE);
        findViewById(R.id.il_native_big_image).setVisibility(GONE);

        LinearLayout mopubLayout = findViewById(R.id.ll_nativead_mopub_or_pangle);
        // Emptying the container first means a reload replaces the previous ad view instead of
        // adding a second one.
        mopubLayout.removeAllViews();
        mopubLayout.setVisibility(View.GONE);

        // The side click areas are looked up here, not in initView, so orientation events change
        // nothing until loadAd has run once.
        leftClickLayout = findViewById(R.id.rl_left_click);
        rightClickLayout = findViewById(R.id.rl_right_click);

        // A null result leaves the container hidden and empty, so no ad is shown.
        MaxNative maxNative = NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(getContext(), "novel_unite_native");
        if (maxNative != null) {
            // The placement's platform list is fetched for every platform, but only the pangle
            // branch uses it.
            AdListPositionResponse adPlatformList = ADUtil.getAdListPositionResponse("novel_unite_native");
            if ("max".equals(maxNative.platform)) {
                if (maxNative.adView != null) {
                    try {
                        // A view can have only one parent, so the ad view is removed from any
                        // earlier host first; otherwise addView would throw an
                        // IllegalStateException.
                        if (null != maxNative.adView.getParent()) {
                            ((ViewGroup) maxNative.adView.getParent()).removeView(maxNative.adView);
                        }
                        mopubLayout.addView(maxNative.adView);
                        mopubLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // If moving the view fails, the error is printed and the container stays
                        // hidden.
                        e.printStackTrace();
                    }

                }
            } else if ("pangle".equals(maxNative.platform)) {
                if (maxNative.pagNativeAd != null) {
                    // A new pangle view is built on each load from the stored context and given
                    // the ad and the platform list.
                    NativePangleAdView pangleAdView = new NativePangleAdView(context);
                    pangleAdView.setPangleNativeAd(maxNative.pagNativeAd, adPlatformList);
                    if (pangleAdView.getParent() != null) {
                        ((ViewGroup) pangleAdView.getParent()).removeAllViews();
                    }
                    mopubLayout.addView(pangleAdView);
                    mopubLayout.setVisibility(View.VISIBLE);
                }
            } else if ("admob".equals(maxNative.platform)) {
                // The admob branch needs an Activity context; with any other context the ad is
                // skipped and the container stays hidden.
                if (maxNative.admobNativeAd != null && context instanceof Activity) {
                    View adView = NativeMoPubAdByOneUtil.getInstance().getAdmobNativeView((Activity) context, maxNative.admobNativeAd, false);
                    if (null != adView.getParent()) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    mopubLayout.addView(adView);
                    mopubLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
