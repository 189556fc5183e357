/*
 * Coordinates rewarded video ads from AppLovin MAX, AdMob and Pangle behind one singleton.
 * loadRewardAd reads the active_check_in position and starts a load on the network its resource id
 * names. playRewardAd looks up the position for an event code, remembers it in
 * currentPLayAdResponse and shows whatever ad that network has ready. The isRequest flag,
 * requestTime and retryAttempt are shared by all three networks, and the AdMob and Pangle callback
 * classes update them through package-private setters. setCurrentActivity must supply an activity
 * before loads or shows, and destroy clears it along with the ads.
 */
package com.belsavan.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.ToastUtils;
import com.belsavan.easyad.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardAdUtil {

    private static boolean isExit;
    private static RewardAdUtil rewardAdUtil = null;
    private RewardInterface rewardInterface;
    /**
     * Created lazily with double-checked locking. The first call also builds the Handler field,
     * which binds to the calling thread's Looper, so it has to happen on a thread that has one,
     * such as the main thread.
     */
    public static RewardAdUtil getInstance() {
        if (rewardAdUtil == null) {
            synchronized (RewardAdUtil.class) {
                if (rewardAdUtil == null) {
                    rewardAdUtil = new RewardAdUtil();
                }
            }
        }
        return rewardAdUtil;
    }
    /**
     * Resource ids from the position response that select a network: 9 for Pangle, 10 for MAX and
     * 11 for AdMob. They are matched by string equality in the load and play dispatchers.
     */
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";

    /**
     * True while a load is in flight on any network. Load methods treat it as stale and clear it
     * once requestTime is more than 60 s old, so a callback that never arrives cannot block
     * loading forever.
     */
    boolean isRequest;
    private long requestTime;

    private MaxRewardedAd maxRewardedAd;

    /**
     * Backoff counter shared by every network. It is reset to 1 on any successful load and raised
     * by one on each failure.
     */
    private int retryAttempt = 1;
    private Handler handler = new Handler();
    /**
     * MAX retry: reloads the existing MaxRewardedAd instance rather than creating one, and only
     * while an activity is set. It marks the request in flight before calling loadAd.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (maxRewardedAd != null) {
                if (mContext != null) {
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    maxRewardedAd.loadAd();
                }
            }
        }
    };

    private RewardedAd adMobRewardedAd;

    /**
     * AdMob retry posted by AdmobLoadCallback. It reloads with requestAdResponse, the position
     * stored by loadRewardAd, through the usual loadAdmobAd checks.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null) {
                if (requestAdResponse != null) {
                    loadAdmobAd(requestAdResponse);
                }
            }
        }
    };

    private Activity mContext;
    /**
     * Set by loadRewardAd and read by the AdMob and Pangle retry runnables to rebuild their
     * requests.
     */
    private AdListPositionResponse requestAdResponse;

    private PAGRewardedAd pangleRewardedAd;

    /**
     * Drops the reward receiver, the activity and the loaded ads, and cancels pending retries.
     * requestAdResponse and isRequest are kept, so a load started before this call still blocks
     * new loads until its callback or the 60 s timeout.
     */
    public void destroy() {
        this.rewardInterface = null;
        mContext = null;
        if (maxRewardedAd != null) {
            // The MAX instance is destroyed before its reference is dropped; AdMob and Pangle ads
            // are only dereferenced.
            maxRewardedAd.destroy();
        }
        maxRewardedAd = null;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        adMobRewardedAd = null;
        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }
        pangleRewardedAd = null;
        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
    }

    public interface RewardAdReadyListener {
        void isRewardAdReady(boolean isReady);
    }

    /**
     * Reports through the listener in a fixed order: MAX, then AdMob, then Pangle. An AdMob ad
     * counts as ready whenever it is non-null, because its reference is set only on load success
     * and cleared on dismissal, show failure, load failure or destroy.
     */
    public void isRewardAdReady(RewardAdReadyListener rewardAdReadyListener) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            rewardAdReadyListener.isRewardAdReady(true);
        } else if (adMobRewardedAd != null) {
            rewardAdReadyListener.isRewardAdReady(true);
        } else if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            rewardAdReadyListener.isRewardAdReady(true);
        } else {
            rewardAdReadyListener.isRewardAdReady(false);
        }
    }

    public void loadRewardAd() {
        // Always loads for the active_check_in position, whichever event plays later. A missing
        // position or an enableflag other than "1" starts nothing, and an unknown resource id is
        // ignored.
        AdListPositionResponse rewardAdResponse = ADUtil.getAdListPositionResponse("active_check_in");
        if (rewardAdResponse == null) {
            return;
        } else {
            requestAdResponse = rewardAdResponse;
            if (rewardAdResponse.getEnableflag().equals("1")) {
                String adresourceid = rewardAdResponse.getAdresourceid();
                if (applovinMaxString.equals(adresourceid)) {
                    loadApplovinMaxAd(rewardAdResponse);
                } else if (adMobString.equals(adresourceid)) {
                    loadAdmobAd(rewardAdResponse);
                } else if (pangleString.equals(adresourceid)) {
                    loadPangleAd(rewardAdResponse);
                }
            }
        }
    }

    AdListPositionResponse currentPLayAdResponse;

    /**
     * Shows whatever ad is ready for the event's network without loading one. Reward and revenue
     * callbacks take position data from currentPLayAdResponse, which is set here only when the
     * resource id matches a known network. The interface is stored even when the call returns
     * early.
     */
    public void playRewardAd(String eventCode, RewardInterface rewardInterface) {
        this.rewardInterface = rewardInterface;
        isExit = false;
        AdListPositionResponse responseBody = ADUtil.getAdListPositionResponse(eventCode);
        if (responseBody == null)
            return;
        if (!responseBody.getEnableflag().equals("1")) {
            return;
        }
        String adresourceid = responseBody.getAdresourceid();
        if (applovinMaxString.equals(adresourceid)) {
            currentPLayAdResponse = responseBody;
            playApplovinMaxAd(responseBody);
        } else if (adMobString.equals(adresourceid)) {
            currentPLayAdResponse = responseBody;
            playAdmobAd(responseBody);
        } else if (pangleString.equals(adresourceid)) {
            currentPLayAdResponse = responseBody;
            playPangleAd(responseBody);
        }
    }

    /**
     * Same dispatch as the two-argument version, except that when no ad is ready and isFetchFailed
     * is true, the reward listener's not-available dialog replaces the toast.
     */
    public void playRewardAd(String eventCode, RewardInterface rewardInterface, boolean isFetchFailed) {
        this.rewardInterface = rewardInterface;
        isExit = false;
        AdListPositionResponse responseBody = ADUtil.getAdListPositionResponse(eventCode);
        if (responseBody == null)
            return;
        if (!responseBody.getEnableflag().equals("1")) {
            return;
        }
        String adresourceid = responseBody.getAdresourceid();
        if (applovinMaxString.equals(adresourceid)) {
            currentPLayAdResponse = responseBody;
            playApplovinMaxAd(isFetchFailed, responseBody);
        } else if (adMobString.equals(adresourceid)) {
            currentPLayAdResponse = responseBody;
            playAdmobAd(isFetchFailed, responseBody);
        } else if (pangleString.equals(adresourceid)) {
            currentPLayAdResponse = responseBody;
            playPangleAd(isFetchFailed, responseBody);
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.mContext = activity;
    }

    /**
     * Returns false without checking any ad when ADUtil says the event's ad view should not show;
     * otherwise it uses the same readiness order as the listener version.
     */
    public boolean isRewardAdReady(String eventCode) {
        boolean showAdViewByCode = ADUtil.isShowAdViewByCode(eventCode);
        if (!showAdViewByCode) {
            return false;
        }
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            return true;
        }
        if (adMobRewardedAd != null) {
            return true;
        }
        return pangleRewardedAd != null && pangleRewardedAd.isReady();
    }

    public boolean isRewardAdReady() {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            return true;
        }
        if (adMobRewardedAd != null) {
            return true;
        }
        return pangleRewardedAd != null && pangleRewardedAd.isReady();
    }

    private void loadAdmobAd(AdListPositionResponse responseBody) {
        if (adMobRewardedAd != null)
            return;
        if (mContext == null)
            return;

        // Example: requestTime 100000 and now 161000 give 61000 > 60000, so the flag is cleared
        // and the load proceeds. Since requestTime starts at 0, the first call always clears it.
        if ((System.currentTimeMillis() - requestTime) > (1000 * 60L)) {
            isRequest = false;
        }
        if (isRequest) {
            return;
        }
        if (adMobRewardedAd != null) {
            return;
        }
        // The flag and timestamp are set before the asynchronous load so that a second call in the
        // meantime returns early. Any queued AdMob retry is dropped because this load replaces it.
        isRequest = true;
        requestTime = System.currentTimeMillis();
        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback keeps this response so the full-screen listeners can reload the same
        // position after the ad is used.
        RewardedAd.load(mContext, responseBody.getAdrespositionid(), adRequest, new AdmobLoadCallback(this, responseBody));
    }

    private void loadApplovinMaxAd(AdListPositionResponse responseBody) {
        //如果该Rewarded广告已经加载成功，请跳过它并直接使用它
        if ((maxRewardedAd == null || !maxRewardedAd.isReady()) && (ADManage.getInstance().activity != null || mContext != null)) {
            if (AppLovinSdk.getInstance(ADManage.getInstance().activity == null ? mContext : ADManage.getInstance().activity).isInitialized()) {
                // Passes the app's user id to the SDK settings whenever one is set, using the
                // application context of mContext.
                if (!TextUtils.isEmpty(ADManage.getInstance().getUserID())) {
                    if (mContext != null && mContext.getApplicationContext() != null) {
                        AppLovinSdk.getInstance(mContext.getApplicationContext()).getSettings().setUserIdentifier(ADManage.getInstance().getUserID());
                    }
                }
            } else {
                return;
            }
        } else {
            return;
        }
        if ((System.currentTimeMillis() - requestTime) > (1000 * 60L)) {
            isRequest = false;
        }
        if (isRequest) {
            return;
        }
        // A MaxRewardedAd instance is fetched for the position's unit, and the listeners are
        // attached before loadAd so the first load result reaches them.
        maxRewardedAd = MaxRewardedAd.getInstance(responseBody.getAdrespositionid(), ADManage.getInstance().activity == null ? mContext : ADManage.getInstance().activity);
        setMaxListener();
        maxRewardedAd.loadAd();
        isRequest = true;
        requestTime = System.currentTimeMillis();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Installs the load, display and reward listener plus a revenue listener on the current MAX
     * instance. It does nothing when no instance exists.
     */
    private void setMaxListener() {
        if (maxRewardedAd == null) {
            return;
        }
        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                //广告已隐藏后，提前加载广告
                if (maxRewardedAd != null) {
                    // Reloads the same instance as soon as the ad closes. This bypasses the
                    // isRequest check but still marks the request in flight and restarts the 60 s
                    // window.
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    maxRewardedAd.loadAd();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // 成功后，获取奖励
                if (reward != null) {
                    // The reward is recorded through the upload path first, then the caller is
                    // told. The position code fills both the adCode and the final adPositionClass
                    // argument.
                    saveIncentiveVideoReward("" + reward.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
                if (getRewardInterface() != null) {
                    getRewardInterface().onReward(true, "" + reward.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Rewarded广告加载失败。
                isRequest = false;
                setRetryAttempt(getRetryAttempt() + 1);
                // Same backoff as AdmobLoadCallback, with the exponent capped at 8: delays run 4
                // s, 8 s, and so on up to 256 s. No retry is posted once the shared counter passes
                // 8.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, getRetryAttempt())));
                if (handler != null && runnable != null && getRetryAttempt() <= 8) {
                    handler.postDelayed(runnable, delayMillis);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                //Rewarded广告加载成功。
                isRequest = false;
                setRetryAttempt(1);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                //Rewarded广告已显示，但渲染失败
                if (maxRewardedAd != null) {
                    // A failed display triggers an immediate reload of the same instance, handled
                    // like onAdHidden.
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    maxRewardedAd.loadAd();
                }
            }
        });
        maxRewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // MAX revenue is reported with an empty returnJson and a fixed USD currency,
                    // and the impression id is the creative id. A JSONException drops the record
                    // silently.
                    jsonObject.put("returnJson", new JSONObject());
                    jsonObject.put("currency", "USD");
                    jsonObject.put("publisherRevenue", ad.getRevenue());
                    jsonObject.put("networkName", ad.getNetworkName());
                    jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                    jsonObject.put("adPositionClass", "rewarded_video");
                    jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                    jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                    jsonObject.put("impressionId", ad.getCreativeId());
                    jsonObject.put("adType", "max");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Shows the MAX ad under the position name when it is ready. Otherwise it shows a
     * not-available dialog when isFetchFailed is set and a listener exists, or else a long toast
     * in mContext.
     */
    private void playApplovinMaxAd(boolean isFetchFailed, AdListPositionResponse responseBody) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            maxRewardedAd.showAd(responseBody.adPositionName);
        } else if (isFetchFailed) {
            if (ADManage.getInstance().getRewardListener() != null) {
                ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
            }
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
        }
    }

    private void playApplovinMaxAd(AdListPositionResponse responseBody) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            maxRewardedAd.showAd(responseBody.adPositionName);
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
        }
    }

    /**
     * Pangle shows in mContext after its own isReady check; otherwise it uses the same dialog or
     * toast fallback as MAX.
     */
    private void playPangleAd(boolean isFetchFailed, AdListPositionResponse responseBody) {
        if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            pangleRewardedAd.show(mContext);
        } else if (isFetchFailed) {
            if (ADManage.getInstance().getRewardListener() != null) {
                ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
            }
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
        }
    }

    private void playPangleAd(AdListPositionResponse responseBody) {
        if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            pangleRewardedAd.show(mContext);
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
        }
    }

    /**
     * AdMob needs both a held ad and an activity; if either is missing, the dialog or toast
     * fallback runs. The reward listener passed to show records and reports the reward as the
     * other networks do.
     */
    private void playAdmobAd(boolean isFetchFailed, AdListPositionResponse responseBody) {
        if (adMobRewardedAd == null || mContext == null) {
            if (isFetchFailed) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
            return;
        }
        adMobRewardedAd.show(mContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // 成功后，获取奖励
                if (rewardItem != null) {
                    saveIncentiveVideoReward("" + rewardItem.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "admob", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
                if (getRewardInterface() != null) {
                    getRewardInterface().onReward(true, rewardItem != null ? "" + rewardItem.getAmount() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "admob", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
            }
        });
    }

    /**
     * Unlike the MAX and Pangle one-argument paths, this AdMob variant returns silently when it
     * cannot show, with no toast.
     */
    private void playAdmobAd(AdListPositionResponse responseBody) {
        if (adMobRewardedAd == null || mContext == null) {
            return;
        }
        adMobRewardedAd.show(mContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // 成功后，获取奖励
                if (rewardItem != null) {
                    saveIncentiveVideoReward("" + rewardItem.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "admob", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
                if (getRewardInterface() != null) {
                    getRewardInterface().onReward(true, rewardItem != null ? "" + rewardItem.getAmount() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "admob", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
            }
        });
    }

    protected RewardInterface getRewardInterface() {
        return rewardInterface;
    }

    RewardedAd getAdMobRewardedAd() {
        return adMobRewardedAd;
    }

    void setAdMobRewardedAd(RewardedAd adMobRewardedAd) {
        this.adMobRewardedAd = adMobRewardedAd;
    }

    void setPangleRewardedAd(PAGRewardedAd pangleRewardedAd) {
        this.pangleRewardedAd = pangleRewardedAd;
    }

    int getRetryAttempt() {
        return retryAttempt;
    }

    void setRetryAttempt(int retryAttempt) {
        this.retryAttempt = retryAttempt;
    }

    Handler getHandler() {
        return handler;
    }

    Runnable getAdmobRunnable() {
        return admobRunnable;
    }

    Runnable getPangleRunnable() {
        return pangleRunnable;
    }

    /**
     * These static bridges let the callback classes reach the private loaders.
     */
    static void invokeLoadAdmobAd(RewardAdUtil rewardAdUtil, AdListPositionResponse responseBody) {
        rewardAdUtil.loadAdmobAd(responseBody);
    }

    static void invokeLoadPangleAd(RewardAdUtil rewardAdUtil, AdListPositionResponse responseBody) {
        rewardAdUtil.loadPangleAd(responseBody);
    }

    /**
     * Forwards a reward to ADManage's reward listener for upload. Nothing happens when no listener
     * is registered.
     */
    void saveIncentiveVideoReward(String coinAmount, String adgroupid, String adCode, String type, String adPositionClass) {
        if (ADManage.getInstance().getRewardListener() != null) {
            ADManage.getInstance().getRewardListener().uploadInfo(coinAmount, adgroupid, adCode, type, adPositionClass);
        }
    }

    /**
     * Pangle retry posted by PangleLoadCallback. Like the AdMob runnable, it reloads
     * requestAdResponse only while an activity is set.
     */
    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null) {
                if (requestAdResponse != null) {
                    loadPangleAd(requestAdResponse);
                }
            }
        }
    };

    private void loadPangleAd(AdListPositionResponse responseBody) {
        // Skips when a ready Pangle ad is held, no activity is set, or a request on any network
        // started less than 60 s ago. A held ad that is not ready does not stop a new load.
        boolean ready = pangleRewardedAd != null && pangleRewardedAd.isReady();
        if (ready) {
            return;
        }
        if (mContext == null)
            return;
        if ((System.currentTimeMillis() - requestTime) > (1000 * 60L)) {
            isRequest = false;
        }
        if (isRequest) {
            return;
        }
        if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            return;
        }
        isRequest = true;
        requestTime = System.currentTimeMillis();
        // Drops a queued Pangle retry, since this load replaces it.
        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
        PAGRewardedRequest request = new PAGRewardedRequest(mContext);
        // When a user id is set, it is attached to the request as media_extra extra info. The
        // request is built from mContext either way.
        if (!TextUtils.isEmpty(ADManage.getInstance().getUserID())) {
            if (mContext != null && mContext.getApplicationContext() != null) {
                Map<String, Object> infoMap = new HashMap<>();
                infoMap.put("media_extra", ADManage.getInstance().getUserID());
                request.setExtraInfo(infoMap);
            }
        }
        // The callback keeps this response so a dismissal or failed show reloads the same
        // position.
        PAGRewardedAd.loadAd(responseBody.getAdrespositionid(), request, new PangleLoadCallback(this, responseBody));
    }
}
