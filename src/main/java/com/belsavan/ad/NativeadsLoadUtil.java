package com.belsavan.ad;

/**
 * Settings of the native ads, as the server configuration gives them. The timeout of the
 * app's own ("adproper") native ads is kept by NativeadsAdproperUtil.
 */
public class NativeadsLoadUtil {
    private static NativeadsLoadUtil mNativeadsUtil;
    /** Cache lifetime of the loaded native ads, in minutes. */
    private int timeOut = 30;
    private int numberOfAds = 1;

    public static NativeadsLoadUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsLoadUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsLoadUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setNumberOfAds(int numberOfAds) {
        this.numberOfAds = numberOfAds;
    }

    public void setAdproperAdTimeOut(int timeOut) {
        NativeadsAdproperUtil.getInstance().setTimeOut(timeOut);
    }
}
