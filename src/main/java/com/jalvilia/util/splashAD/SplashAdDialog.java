/*
 * Full-screen popup that shows the cached splash ad image with a skip countdown and forwards user
 * actions to a SplashAdListener. The static isShowing flag is set in show and cleared in dismiss,
 * and SplashAdController.beforeShow reads it to refuse a second dialog. onCreate loads the image
 * from the path stored in preferences, or asks the listener to close when there is none. It then
 * starts a timer whose finish acts like a skip. Once shown, the listener's afterShow runs, and
 * taps on the image and the skip label go to onClick and userCancelShow.
 */
package com.jalvilia.util.splashAD;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.AppCountDownTimer;
import com.jalvilia.util.ClickUtil2;
import com.belsavan.ad.utils.SPUtils;

import java.io.File;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SplashAdDialog extends FullScreenPopupView {
    public Activity activity;
    public SplashAdListener listener;
    /**
     * Shared by all instances; true from a successful show until dismiss.
     */
    public static boolean isShowing;
    public AppCountDownTimer countDownTimer;


    public SplashAdDialog(Activity activity, SplashAdListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_splash_ad;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new TranslateAlphaAnimator(getPopupContentView(), 100, PopupAnimation.TranslateAlphaFromRight);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_close = findViewById(R.id.tv_close);
        ImageView bgImageView = findViewById(R.id.iv_ad);
        tv_close.setOnClickListener(this::onCloseClicked);

        String splashCacheImgPath = SPUtils.getString("Splash_AD_Cache_Img_Path", "");
        // A destroyed activity is treated like a missing image, and the listener closes the ad.
        if (!splashCacheImgPath.isEmpty()
                && (activity != null && !activity.isDestroyed())) {
            File file = new File(splashCacheImgPath);
            if(file.exists()){
                // Memory and disk caching are both skipped, so the image is read from the file
                // each time.
                Glide.with(activity)
                        .load(file)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(bgImageView);
            }else{
                if (listener != null) listener.splashAdClose();
            }
        } else {
            if (listener != null) listener.splashAdClose();
        }

        bgImageView.setOnClickListener(this::onAdClicked);

        OpenScreenAdvResponse openScreenAdvResponse = null;
        try {
            String splashAdJson = SPUtils.getString("Splash_AD_Last_Json", "");
            Gson gson = new Gson();
            if (!splashAdJson.isEmpty()) {
                openScreenAdvResponse = gson.fromJson(splashAdJson, OpenScreenAdvResponse.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        int countDownSecond = 5;
        if (openScreenAdvResponse != null) {
            // The ad's show time in seconds; it stays 5 when no ad JSON is stored or the JSON
            // fails to parse.
            countDownSecond = openScreenAdvResponse.getOpenScreenShowTime();
        }
        // Total time in milliseconds with one-second ticks; for example, 5 seconds passes 5000 and
        // 1000.
        countDownTimer = new AppCountDownTimer(countDownSecond * 1000, 1000L) {
            @Override
            public void onFinish() {
                String remainTime = String.format(activity.getString(R.string.skip) + " (%d)", 0);
                tv_close.setText(remainTime);
                // Finishing goes through the listener's userCancelShow, the same path as tapping
                // skip; with no listener the dialog stays open.
                if((getListener(SplashAdDialog.this)) != null) {
                    (getListener(SplashAdDialog.this)).userCancelShow();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 4999 ms left shows as 4.
                int remainSeconds = (int) (millisUntilFinished / 1000);
                String remainTime = String.format(activity.getString(R.string.skip) + " (%d)", remainSeconds);
                tv_close.setText(remainTime);
            }
        };
        countDownTimer.start();
    }

    @Override
    public int getMaxWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public BasePopupView show() {
        // A null, destroyed or finishing activity makes show return null without setting
        // isShowing.
        if (activity == null) return null;
        if (activity.isDestroyed() || activity.isFinishing()) return null;
        isShowing = true;
        return super.show();
    }

    private void onCloseClicked(View v) {
        // The fast-click check, keyed by the view id, drops quick repeat taps.
        if (ClickUtil2.isFastClick(v.getId())) return;
        if (listener != null) {
            listener.userCancelShow();
        } else {
            dismiss();
        }
    }

    private void onAdClicked(View v) {
        if (ClickUtil2.isFastClick(v.getId())) return;
        if(listener !=null){
            listener.onClick();
        }
    }

    public static SplashAdListener getListener(SplashAdDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling the timer keeps a later onFinish from calling userCancelShow for a dialog
        // already dismissed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        isShowing = false;
    }

    @Override
    public void doAfterShow() {
        super.doAfterShow();
        if (listener != null) {
            listener.afterShow();
        }
    }
}
