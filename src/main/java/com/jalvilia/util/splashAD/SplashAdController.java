/*
 * Decides when the splash ad may show and reacts to the dialog's events, using shared preferences
 * to hold the ad's JSON, the cached image path, the last show time and an on/off flag. beforeShow
 * answers whether a dialog may show and parses the JSON into openScreenAdvResponse. afterShow
 * re-reads it, stamps the show time and reports the impression. onClick closes the ad, reports the
 * click and jumps to its target through the dialog's activity, and closing clears the cached image
 * path.
 */
package com.jalvilia.util.splashAD;

import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.ShowOpenScreenAdvRequest;
import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.JumpHelper;
import com.belsavan.ad.utils.SPUtils;

import java.io.File;

public class SplashAdController implements SplashAdListener {
    /**
     * Last parsed ad, kept across calls; when the stored JSON is empty or fails to parse,
     * afterShow and onClick use the previous value.
     */
    OpenScreenAdvResponse openScreenAdvResponse;
    private SplashAdDialog splashAdDialog;
    private int timeOut = 2000;
    private Gson gson = new Gson();

    @Override
    public void onClick() {
        // Closing comes first, so the dialog is dismissed even if reporting or the jump fails.
        splashAdClose();
        if (openScreenAdvResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putString("splash_ad_id", openScreenAdvResponse.getPopid());
            App.fireBaseInstance.logEvent("Splash_ad_click", bundle);
            EventUtils.INSTANCE.sendEvent("click", "Splash_ad_click_" + openScreenAdvResponse.getPopid(), openScreenAdvResponse.getPopid());
            if (splashAdDialog != null) {
                try {
                    // Uses the dialog's activity, so the jump happens only after setSplashAdDialog
                    // has been called.
                    JumpHelper.jump(splashAdDialog.activity, openScreenAdvResponse.getProptype(), openScreenAdvResponse.getPopurl(),openScreenAdvResponse.getExtra());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void afterShow() {
        try {
            String splashAdJson = SPUtils.getString("Splash_AD_Last_Json", "");
            if (!splashAdJson.isEmpty()) {
                openScreenAdvResponse = gson.fromJson(splashAdJson, OpenScreenAdvResponse.class);
            }
        } catch (Exception e) {
            // ignore
        }
        // The show time is stamped even when no ad could be parsed, which restarts the replay
        // interval checked in beforeShow.
        SPUtils.putLong("Splash_AD_Last_Show_Time", System.currentTimeMillis());

        if (openScreenAdvResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putString("splash_ad_id", openScreenAdvResponse.getPopid());
            App.fireBaseInstance.logEvent("Splash_ad_show", bundle);
            EventUtils.INSTANCE.sendEvent("show", "Splash_ad_show_" + openScreenAdvResponse.getPopid(), openScreenAdvResponse.getPopid());
            ShowOpenScreenAdvRequest showOpenScreenAdvRequest = new ShowOpenScreenAdvRequest(openScreenAdvResponse.getPopid(),openScreenAdvResponse.getPoprate());
            JavaToKotlinNet.INSTANCE.showOpenScreenAdv(showOpenScreenAdvRequest);
        }

    }

    @Override
    public void splashAdClose() {
        if (splashAdDialog != null) {
            splashAdDialog.dismiss();
        }
        // With the path cleared, a later dialog's onCreate finds no image and closes at once until
        // a path is stored again.
        SPUtils.putString("Splash_AD_Cache_Img_Path", "");
    }

    @Override
    public void userCancelShow() {
        splashAdClose();
    }

    public void setSplashAdDialog(SplashAdDialog splashAdDialog) {
        this.splashAdDialog = splashAdDialog;
    }


    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public boolean beforeShow() {
        if (SplashAdDialog.isShowing) return false;
        // A flag of 0, which is also the value when the flag is unset, disables the splash ad.
        if (SPUtils.getInt("show_open_screen", 0) == 0) return false;

        try {
            String splashAdJson = SPUtils.getString("Splash_AD_Last_Json", "");
            String splashCacheImgPath = SPUtils.getString("Splash_AD_Cache_Img_Path", "");
            // A stored path whose file no longer exists is cleared here.
            if (!splashCacheImgPath.isEmpty()) {
                File file = new File(splashCacheImgPath);
                if (!file.exists()) {
                    SPUtils.putString("Splash_AD_Cache_Img_Path", "");
                }
            }
            // With no stored ad, nothing limits showing, so the answer is true.
            if (splashAdJson.isEmpty()) {
                return true;
            } else {
                openScreenAdvResponse = gson.fromJson(splashAdJson, OpenScreenAdvResponse.class);
                if (System.currentTimeMillis() > Long.parseLong(openScreenAdvResponse.getEndtime())) {
                    // stop show splash ad
                    SPUtils.putString("Splash_AD_Last_Json", "");
                    return true;
                }
                // Shows only when the time since the last show exceeds the replay time (seconds
                // times 1000) and now lies strictly between begin and end time, all in epoch
                // milliseconds. Example: replay 600 gives 600000 ms; last show at 1000000 and now
                // at 1500000 gives 500000, not more, so the result is false.
                return  ((System.currentTimeMillis() - SPUtils.getLong("Splash_AD_Last_Show_Time", 0L))
                        > (openScreenAdvResponse.getOpenScreenReplayTime() * 1000)) &&
                        System.currentTimeMillis() > Long.parseLong(openScreenAdvResponse.getBegintime()) &&
                        System.currentTimeMillis() < Long.parseLong(openScreenAdvResponse.getEndtime());
            }
        } catch (Exception e) {
            // Any parse failure, including a non-numeric begin or end time, drops the stored JSON
            // and allows showing.
            SPUtils.putString("Splash_AD_Last_Json", "");
            return true;
        }

    }

}
