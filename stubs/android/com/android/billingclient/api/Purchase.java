// Stand-in for Play Billing (billing service): a purchase in Play's JSON form (the stand-in client itself never reports one).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject parsed;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsed = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return parsed.optString("orderId", null);
    }

    public String getPurchaseToken() {
        return parsed.optString("purchaseToken", parsed.optString("token"));
    }

    public List<String> getProducts() {
        List<String> ids = new ArrayList<>();
        JSONArray arr = parsed.optJSONArray("productIds");
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                ids.add(arr.optString(i));
            }
        } else if (parsed.has("productId")) {
            ids.add(parsed.optString("productId"));
        }
        return ids;
    }

    /** Play's JSON keeps 0 = purchased, 4 = pending; the API answers PURCHASED/PENDING. */
    public int getPurchaseState() {
        // Only 0 and 4 map to a known state here; any other value, including the default 1 used
        // when the key is absent, gives UNSPECIFIED_STATE, whereas the Play Billing library
        // reports PURCHASED for every value but 4.
        switch (parsed.optInt("purchaseState", 1)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public boolean isAcknowledged() {
        return parsed.optBoolean("acknowledged", true);
    }

    public boolean isAutoRenewing() {
        return parsed.optBoolean("autoRenewing");
    }
}
