package com.belsavan.ad.banner;

/**
 * Settings of the native banner ads, as the server configuration gives them. The timeout of the
 * app's own ("adproper") banner ads is kept by NativeadsBannerAdproperUtil.
 */
public class NativeadsBannerLoadUtil {
    private static NativeadsBannerLoadUtil mNativeadsUtil;
    private int timeOut = 30;

    public static NativeadsBannerLoadUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsBannerLoadUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsBannerLoadUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setAdproperAdTimeOut(int timeOut) {
        NativeadsBannerAdproperUtil.getInstance().setTimeOut(timeOut);
    }
}
