/*
 * Decides how the launch screen ad is shown: showSplash either opens SplashAdDialog at once from
 * data already stored under the two SPUtils keys, or starts a timeout timer and asks
 * JavaToKotlinNet for fresh ad data. A response is serialized with Gson into the
 * Splash_AD_Last_Json key, and its popcontent URL is downloaded by Glide in loadSplashImage.
 * copyFile then copies that file to splash_cache.png in the app cache directory and records the
 * path under Splash_AD_Cache_Img_Path. The flags timerFinished and hasCachedAd are shared by the
 * timer and the download callback and decide whether a finished download still opens the dialog;
 * when it does, the timer is cancelled.
 */
package com.jalvilia.util.splashAD;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.OpenScreenShowTimeRequest;
import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.util.AppCountDownTimer;
import com.belsavan.ad.utils.SPUtils;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 开屏广告控制器
 * 负责处理开屏广告的请求、缓存和展示
 */
public class SplashAdController2 {
    public Activity activity;              // 当前Activity
    /**
     * Receives beforeShow, setSplashAdDialog and splashAdClose; showSplash returns without doing
     * anything when it is null.
     */
    public SplashAdController callback;    // 广告回调接口
    /**
     * Created only on the path without cached ad data, so it stays null while the cached dialog is
     * shown.
     */
    public AppCountDownTimer countDownTimer;     // 倒计时器，超时未展示广告则关闭开屏
    /**
     * Set by the timer's onFinish; once true, a download that completes later is still copied to
     * the cache but opens no dialog.
     */
    public boolean timerFinished = false;        // 标记倒计时是否结束
    /**
     * Read only when showSplash builds the timer, so a new value must be set before that call.
     */
    public int timeoutMillis = 3000;       // 广告展示超时时间，默认3秒
    /**
     * Set when showSplash finds stored data; it stops the refresh download started after that
     * dialog closes from opening a second dialog.
     */
    public boolean hasCachedAd = false;          // 标记是否有可用的缓存广告

    /**
     * 构造函数
     * @param activity 当前Activity
     * @param callback 广告回调接口
     */
    public SplashAdController2(Activity activity, SplashAdController callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 加载开屏广告图片
     * @param imageUrl 图片URL
     */
    public final void loadSplashImage(String imageUrl) {
        // Downloads to a file instead of decoding an image, so the bytes can be copied into the
        // cache under a fixed name; submit() runs the load without a target view.
        Glide.with(App.instance)
                .downloadOnly()
                .load(imageUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; nothing is shown
                        // here, so on the uncached path the timer later closes the splash.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // 将图片保存到缓存目录
                        String cacheImgPath = App.instance.getCacheDir().getAbsolutePath();
                        String cacheName = "/splash_cache.png";
                        // Every download overwrites the same file, so only the latest ad image is
                        // kept; copyFile also stores this path for the next launch.
                        boolean success = copyFile(resource.getAbsolutePath(), cacheImgPath + cacheName);
                        
                        if (success) {
                            // 如果倒计时未结束且没有缓存广告，则显示广告
                            if (!timerFinished && !hasCachedAd) {
                                SplashAdDialog splashAdDialog = new SplashAdDialog(activity, callback);
                                callback.setSplashAdDialog(splashAdDialog);
                                new XPopup.Builder(activity).hasShadowBg(false)
                                        .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                                        .dismissOnBackPressed(Boolean.FALSE).asCustom(splashAdDialog).show();
                                // 取消倒计时
                                if (countDownTimer != null) {
                                    // Cancelled so the timer cannot call splashAdClose while the
                                    // dialog is on screen.
                                    countDownTimer.cancel();
                                }
                            }
                        }
                        return false;
                    }
                })
                .submit();
    }

    /**
     * 显示开屏广告
     * 首先检查是否有缓存广告可用，如果没有则请求新的广告
     */
    public void showSplash() {
        // Both are needed to build the dialog and to report closing; if either is missing, no
        // callback is made at all.
        if (callback == null || activity == null) return;
        
        // When beforeShow refuses, the splash is closed at once and no ad data is requested.
        if (!callback.beforeShow()) {
            callback.splashAdClose();
            return;
        }

        // 检查是否有缓存的广告图片和数据
        if (!SPUtils.getString("Splash_AD_Cache_Img_Path", "").isEmpty()
                && !SPUtils.getString("Splash_AD_Last_Json", "").isEmpty()) {
            
            // 标记有可用的缓存广告
            hasCachedAd = true;
            
            // 使用缓存的广告数据
            SplashAdDialog splashAdDialog = new SplashAdDialog(activity, callback);
            // Both stored keys hold values on this path, so the dialog opens right away, with no
            // network wait and no timer.
            callback.setSplashAdDialog(splashAdDialog);
            new XPopup.Builder(activity).hasShadowBg(false).popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                    .setPopupCallback(new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    // The refresh request is made only after the cached dialog closes, so the next
                    // launch gets new data without delaying this one.
                    super.onDismiss(popupView);
                    // 请求新的广告数据
                    OpenScreenShowTimeRequest openScreenShowTimeRequest = new OpenScreenShowTimeRequest();
                    JavaToKotlinNet.INSTANCE.openScreenShowTime(openScreenShowTimeRequest, response -> cacheAdResponse(response));
                }

                // Works like handleAdResponse but ignores null responses and failures, because the
                // dialog has already closed; loadSplashImage opens no second dialog here because
                // hasCachedAd is true.
                public final void cacheAdResponse(OpenScreenAdvResponse response) {
                    if (response != null) {
                        try {
                            // 缓存广告数据并下载图片
                            String json = new Gson().toJson(response);
                            SPUtils.putString("Splash_AD_Last_Json", json);
                            loadSplashImage(response.getPopcontent());
                        } catch (Exception ignored) {
                        }
                    }
                }
            }).dismissOnBackPressed(Boolean.FALSE).asCustom(splashAdDialog).show();
        } else {
            // 设置倒计时器，如果超过指定时间没有广告则关闭开屏
            countDownTimer = new AppCountDownTimer(timeoutMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {}

                @Override
                public void onFinish() {
                    // Cancelling here also covers handleAdResponse, which calls onFinish directly
                    // to end the splash early.
                    countDownTimer.cancel();
                    timerFinished = true;
                    if (callback != null) {
                        callback.splashAdClose();
                    }
                }
            };
            // Started before the request, so a slow or missing response still closes the splash
            // after timeoutMillis.
            countDownTimer.start();

            // 请求广告数据
            OpenScreenShowTimeRequest openScreenShowTimeRequest = new OpenScreenShowTimeRequest();
            JavaToKotlinNet.INSTANCE.openScreenShowTime(openScreenShowTimeRequest, response -> handleAdResponse(response));
        }
    }

    /**
     * 处理广告响应
     * @param response 广告响应数据
     */
    public final void handleAdResponse(OpenScreenAdvResponse response) {
        // A null response leaves the timer running, so the splash closes only when the timer runs
        // out.
        if (response == null) {
            return;
        }
        
        // A response without a popid carries no ad; onFinish is called directly so the splash
        // closes now instead of after the timeout.
        if (response.getPopid() == null) {
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
            return;
        }
        
        try {
            // 保存广告数据并加载图片
            String json = new Gson().toJson(response);
            SPUtils.putString("Splash_AD_Last_Json", json);
            // The JSON is stored before the download, so the next launch takes the cached path
            // once copyFile has also stored the image path.
            loadSplashImage(response.getPopcontent());
        } catch (Exception e) {
            // A failure while storing the data or starting the download ends the splash at once
            // through the same onFinish path.
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
        }
    }

    /**
     * 复制文件
     * @param oldPath 源文件路径
     * @param newPath 目标文件路径
     * @return 复制是否成功
     */
    public final boolean copyFile(String oldPath, String newPath) {
        // Any exception, such as an I/O error while copying, makes the method return false, so
        // loadSplashImage opens no dialog.
        try {
            File oldFile = new File(oldPath);
            File newFile = new File(newPath);
            
            // 如果目标文件已存在，先删除
            if (newFile.exists()) {
                newFile.delete();
            }
            
            if (oldFile.exists()) {
                try (InputStream inStream = new FileInputStream(oldPath);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    int byteread;
                    // Copies in buffer-sized chunks until read returns -1 at end of file;
                    // try-with-resources closes both streams even when a write throws.
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
            
            // 保存缓存路径
            SPUtils.putString("Splash_AD_Cache_Img_Path", newPath);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
