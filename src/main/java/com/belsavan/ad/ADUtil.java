package com.belsavan.ad;

import android.text.TextUtils;

import com.belsavan.ad.utils.SPUtils;

import java.util.List;

/**
 * Looks up ad slots in the position table the server sends (stored as JSON under
 * "adlistposition"). The parsed table is kept until {@link #cleanAdListPosition} is called or
 * another table is saved (the splash, home and detail screens each save the one they fetch).
 */
public class ADUtil {
    private static List<AdListPositionResponse> positions;
    private static String stored;

    private static synchronized List<AdListPositionResponse> positions() {
        String table = SPUtils.getString("adlistposition", "");
        if (positions == null || positions.isEmpty() || !table.equals(stored)) {
            stored = table;
            positions = AdListPositionResponse.getclazz2(table);
        }
        return positions;
    }

    /** The slot with this position code, searched through nested items too; null when absent. */
    public static AdListPositionResponse getAdListPositionResponse(String adPositionCode) {
        if (TextUtils.isEmpty(adPositionCode)) return null;
        return find(positions(), adPositionCode);
    }

    private static AdListPositionResponse find(List<AdListPositionResponse> list, String code) {
        if (list == null) return null;
        for (AdListPositionResponse item : list) {
            if (item == null) continue;
            if (code.equals(item.getAdpositioncode())) return item;
            AdListPositionResponse nested = find(item.getItem(), code);
            if (nested != null) return nested;
        }
        return null;
    }

    /** Whether the slot exists and the server has switched it on (enableflag "1"). */
    public static boolean isShowAdViewByCode(String adPositionCode) {
        AdListPositionResponse response = getAdListPositionResponse(adPositionCode);
        return response != null && "1".equals(response.getEnableflag());
    }

    /** Drops the parsed table, so the next lookup reads the newly stored one. */
    public static synchronized void cleanAdListPosition() {
        positions = null;
    }
}
