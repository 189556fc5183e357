/*
 * Inflates a fixed ad layout into this LinearLayout and shows or hides its two click areas
 * according to login state. The view registers with the default EventBus when attached to a window
 * and unregisters when detached, so LoginEvent posts reach it only while it is on screen, and
 * onEvent then runs on the main thread. Until the first LoginEvent arrives, the click areas keep
 * whatever visibility the layout declares. setmNativeAd stores a generic ad object of type T and
 * hands it to refreshNativeAd, and getmNativeAd returns it.
 */
package com.sky.novel.utils;

import com.jalvilia.util.LoginUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pointsculture.funflip.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

import org.greenrobot.eventbus.ThreadMode;

import event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Container view for a native ad; shows the click areas only while the user is logged in.
 */
public class NativeAdView<T> extends LinearLayout implements LifecycleObserver {
    /**
     * Kept only so onEvent can pass a Context to the login check.
     */
    private Context mContext;
    /**
     * Both click areas are looked up once in initView; onEvent null-checks them, so a layout
     * without these ids is tolerated.
     */
    private RelativeLayout rl_left_click;
    private RelativeLayout rl_right_click;
    private T mNativeAd;
    public MaxHeightRelativeLayout maxHeightRelativeLayout;

    public NativeAdView(Context context) {
        super(context);
        mContext=context;
        initView(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the unregister in onDetachedFromWindow; without it the bus would keep a
        // reference to a view that has left the window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Login state is read from LoginUtil when the event arrives, not from the event itself.
        if (LoginUtil.INSTANCE.isLogin(mContext)) {
            // Both areas always get the same visibility; GONE also removes them from layout, not
            // just from sight.
            if (rl_left_click != null) {
                rl_left_click.setVisibility(View.VISIBLE);
            }
            if (rl_right_click != null) {
                rl_right_click.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_left_click != null) {
                rl_left_click.setVisibility(View.GONE);
            }
            if (rl_right_click != null) {
                rl_right_click.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores first and then refreshes, so getmNativeAd returns the last value passed, even null.
     */
    public void setmNativeAd(T mNativeAd) {
        this.mNativeAd = mNativeAd;
        refreshNativeAd(mNativeAd);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView(context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destory() {

    }

    /**
     * Every constructor calls this; inflating with attachToRoot true adds the layout's views as
     * children of this view, which is why findViewById on this finds them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_native_ad_all_platfrom_layout, this, true);
        rl_left_click = findViewById(R.id.rl_left_click);
        rl_right_click = findViewById(R.id.rl_right_click);
    }

    private void refreshNativeAd(T nativeAd) {
        RelativeLayout rl = findViewById(R.id.ll_native_ad_all);
    }

    public T getmNativeAd() {
        return mNativeAd;
    }
}
