// Stand-in for anjlab android-inapp-billing-v3 (billing library, not served): a purchase as Play returned it (JSON + signature), with its fields read out.
package com.anjlab.android.iab.v3;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class PurchaseInfo {
    public final String responseData;
    public final String signature;
    public final PurchaseData purchaseData;

    public PurchaseInfo(String responseData, String signature) {
        this.responseData = responseData;
        this.signature = signature;
        this.purchaseData = parse(responseData);
    }

    private static PurchaseData parse(String responseData) {
        try {
            JSONObject json = new JSONObject(responseData);
            PurchaseData data = new PurchaseData();
            data.orderId = json.optString("orderId");
            data.packageName = json.optString("packageName");
            data.productId = json.optString("productId");
            long time = json.optLong("purchaseTime", 0);
            data.purchaseTime = time != 0 ? new Date(time) : null;
            int state = json.optInt("purchaseState", 1);
            // A state outside 0 to 3 reads as Canceled here; the library indexes
            // PurchaseState.values() directly, so such a value throws there instead.
            data.purchaseState = state >= 0 && state < PurchaseState.values().length
                    ? PurchaseState.values()[state] : PurchaseState.Canceled;
            data.developerPayload = json.optString("developerPayload");
            data.purchaseToken = json.getString("purchaseToken");
            data.autoRenewing = json.optBoolean("autoRenewing");
            return data;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
