package com.sky.sea.util;

import android.text.TextUtils;

import com.belsavan.ad.ADUtil;
import com.sky.sea.net.response.AdListPositionResponse;

import java.util.List;

import prefs.SharedPrefs;

/**
 * The ad positions of the table the server sends (stored under "adlistposition"): whether one is
 * switched on (the app's ADUtil), and the position itself.
 */
public final class AdPositionUtil {

    private AdPositionUtil() {
    }

    public static boolean isAdEnabled(String code) {
        return ADUtil.isShowAdViewByCode(code);
    }

    /** The position with this code, searched through nested items too; null when absent. */
    public static AdListPositionResponse getAdPosition(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        return find(AdListPositionResponse.getclazz2(SharedPrefs.getString("adlistposition", "")), code);
    }

    private static AdListPositionResponse find(List<AdListPositionResponse> list, String code) {
        if (list == null) {
            return null;
        }
        for (AdListPositionResponse item : list) {
            if (item == null) {
                continue;
            }
            if (code.equals(item.getAdpositioncode())) {
                return item;
            }
            AdListPositionResponse nested = find(item.getItem(), code);
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }
}
