package com.sky.sea.util;

import android.text.TextUtils;

import com.sky.sea.net.response.AdListPositionResponse;

/**
 * Reads the ad position an H5 page hands to the bridge as JSON: valid when it parses into a position.
 */
public final class AdResponseHelper {

    private AdResponseHelper() {
    }

    public static boolean isValid(String json) {
        return !TextUtils.isEmpty(json) && parse(json) != null;
    }

    public static AdListPositionResponse parse(String json) {
        return AdListPositionResponse.getclazz(json);
    }
}
