/*
 * Brings up three ad SDKs, Google Mobile Ads, AppLovin MAX and Pangle, once per process, each
 * behind a static flag that is set only in that SDK's success callback. Each init method takes an
 * optional SdkInitListener, which is called when the SDK reports success, or straight away if the
 * flag is already set. AdMob is started on a new background thread, while AppLovin and Pangle are
 * started on the calling thread. Instances separately hold a list of ad position entries that
 * loadAdConfig fills from stored preferences.
 */
package com.belsavan.ad.utils;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.init.PAGMConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.easyad.R;

import java.util.Arrays;
import java.util.List;

public class ADPlatformInitUtils {

    /**
     * Callback run when an SDK finishes initializing, or at once when it was already initialized;
     * every caller checks for a null listener and skips it.
     */
    public interface SdkInitListener{
        void onSdkInitialized();
    }

    /**
     * admob广告初始化
     */
    private static volatile boolean isAdMobInit = false;

    /**
     * applovin广告初始化
     */
    private static boolean isApplovinInit = false;

    /**
     * Also called from the AppLovin success callback; passing false makes the next initApplovin
     * call run initialization again.
     */
    public static  void setApplovinInit(boolean init) {
        isApplovinInit = init;
    }
    /**
     * 穿山甲广告初始化
     */
    private static boolean isPangleInit = false;

    /**
     * Also called from the Pangle success callback; passing false makes the next initPangle call
     * run PAGMSdk.init again.
     */
    public static  void setPangleInit(boolean init) {
        isPangleInit = init;
    }

    /**
     * 初始化AdMob
     * @param context
     * @param isTestModel
     * @param listener
     */
    public static void initAdMob(Context context, boolean isTestModel, SdkInitListener listener){
        // The flag check and MobileAds setup run on a fresh thread, so initAdMob returns before
        // the SDK is ready; when AdMob is already initialized, the listener is called on that new
        // thread.
        new Thread(() -> {
            if(!isAdMobInit){
                // In test mode one fixed device is registered as a test device, and this
                // configuration is applied before initialize so it is in place for the first
                // requests.
                if(isTestModel) {
                    List<String> testDeviceIds = Arrays.asList("debf74dc-3a0e-4b87-a034-7b6ec8d047b9");
                    RequestConfiguration configuration =
                            new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                    MobileAds.setRequestConfiguration(configuration);
                }

                // The application context is passed rather than the given one, so a passed-in
                // Activity is not handed to the SDK.
                MobileAds.initialize(context.getApplicationContext(), new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // The flag is set before the listener runs, so an initAdMob call made from
                        // inside the listener takes the already-initialized branch.
                        isAdMobInit = true;
                        if (listener != null) {
                            listener.onSdkInitialized();
                        }
                    }
                });
            }
            else{
                if (listener != null) {
                    listener.onSdkInitialized();
                }
            }
        }).start();
    }


    /**
     * 初始化Applovin
     * @param context
     * @param apiKey
     * @param isTestModel
     * @param listener
     */
    public static void initApplovin(Context context, String apiKey, boolean isTestModel, SdkInitListener listener){
        // Unlike AdMob, AppLovin setup runs synchronously on the caller's thread up to the
        // initialize call.
        if(!isApplovinInit) {
            AppLovinSdkSettings settings = AppLovinSdk.getInstance(context.getApplicationContext()).getSettings();
            // The user id from ADManage is forwarded only when it is neither null nor empty.
            if(!TextUtils.isEmpty(ADManage.getInstance().getUserID())) {
                settings.setUserIdentifier(ADManage.getInstance().getUserID());
            }
            // Turns on the terms and privacy policy alert for users in GDPR regions.
            settings.getTermsAndPrivacyPolicyFlowSettings().setShowTermsAndPrivacyPolicyAlertInGdpr(true);
            // apiKey is used as the SDK key, and "max" selects the MAX mediation provider.
            AppLovinSdkInitializationConfiguration initConfig =
                    AppLovinSdkInitializationConfiguration.builder(apiKey)
                            .setMediationProvider("max")
                            .build();

            AppLovinSdk.getInstance(context.getApplicationContext()).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                    setApplovinInit(true);
                    if (listener != null) {
                        listener.onSdkInitialized();
                    }
                }
            });

        }
        else{
            if (listener != null) {
                listener.onSdkInitialized();
            }
        }
    }

    /**
     * 初始化穿山甲广告
     * @param context
     * @param listener
     */
    public static void initPangle(Context context, SdkInitListener listener){
        // Already initialized: notify and return without calling PAGMSdk.init a second time.
        if(isPangleInit){
            if (listener != null) {
                listener.onSdkInitialized();
            }
            return;
        }
        // Pangle is given the raw context, unlike the other two SDKs, along with the app id, the
        // app icon drawable and debug logging turned off.
        PAGMSdk.init(context,
                new PAGMConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .appIcon(R.drawable.icon)
                        .debugLog(false)
                        .build(),
                new PAGMSdk.PAGMInitCallback() {
                    @Override
                    public void success(PAGMInitSuccessModel successModel) {
                        // Setting the flag before notifying means a nested initPangle call from
                        // the listener returns at once.
                        setPangleInit(true);
                        if (listener != null) {
                            listener.onSdkInitialized();
                        }
                    }

                    @Override
                    public void fail(PAGErrorModel errorModel) {
                    }
                });

    }










    /**
     * Per-instance, unlike the static init flags; it stays null until loadAdConfig runs.
     */
    private List<AdListPositionResponse> adListPositionResponseList;


    public void loadAd(String code){
        // CollectionUtils.isEmpty treats null and empty alike, so nothing is visited before
        // loadAdConfig has filled the list.
        if(!CollectionUtils.isEmpty(adListPositionResponseList)) {
            for (AdListPositionResponse adListPositionResponse : adListPositionResponseList) {

            }
        }
    }


    /**
     * 获取广告配置信息
     */
    public void loadAdConfig(){
        // Storage is read only while the list is null or empty, so once a non-empty list is
        // parsed, later calls keep it; the string under "adlistposition", with "" as the default,
        // goes to AdListPositionResponse.getclazz2.
        if(CollectionUtils.isEmpty(adListPositionResponseList)) {
            adListPositionResponseList = AdListPositionResponse.getclazz2(SPUtils.getString("adlistposition", ""));
        }
    }




}
