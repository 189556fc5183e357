// Stand-in for Play Billing (billing service): product details, built from Play's JSON form (a product id and type are enough); prices only where the JSON gives them.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String json;
    private final JSONObject parsed;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    /**
     * An empty or missing productId or type is accepted here, while Play Billing's constructor
     * throws IllegalArgumentException for either.
     */
    public ProductDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
        JSONObject one = parsed.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTime = one == null ? null : new OneTimePurchaseOfferDetails(one);
        JSONArray subs = parsed.optJSONArray("subscriptionOfferDetails");
        if (subs == null) {
            this.subscriptionOffers = null;
        } else {
            this.subscriptionOffers = new ArrayList<>();
            for (int i = 0; i < subs.length(); i++) {
                subscriptionOffers.add(new SubscriptionOfferDetails(subs.getJSONObject(i)));
            }
        }
    }

    public String getProductId() {
        return parsed.optString("productId");
    }

    public String getProductType() {
        return parsed.optString("type");
    }

    public String getTitle() {
        return parsed.optString("title");
    }

    public String getName() {
        return parsed.optString("name");
    }

    public String getDescription() {
        return parsed.optString("description");
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject o;

        OneTimePurchaseOfferDetails(JSONObject o) {
            this.o = o;
        }

        public String getFormattedPrice() {
            return o.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return o.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return o.optString("priceCurrencyCode");
        }
    }

    public static final class SubscriptionOfferDetails {
        private final JSONObject o;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject o) throws JSONException {
            this.o = o;
            JSONArray phases = o.optJSONArray("pricingPhases");
            this.pricingPhases = new PricingPhases(phases == null ? new JSONArray() : phases);
        }

        public String getBasePlanId() {
            return o.optString("basePlanId");
        }

        public String getOfferId() {
            return o.has("offerId") ? o.optString("offerId") : null;
        }

        public String getOfferToken() {
            return o.optString("offerIdToken");
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) {
                list.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final JSONObject o;

        PricingPhase(JSONObject o) {
            this.o = o;
        }

        public String getFormattedPrice() {
            return o.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return o.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return o.optString("priceCurrencyCode");
        }

        public String getBillingPeriod() {
            return o.optString("billingPeriod");
        }

        public int getBillingCycleCount() {
            return o.optInt("billingCycleCount");
        }

        public int getRecurrenceMode() {
            return o.optInt("recurrenceMode");
        }
    }
}
