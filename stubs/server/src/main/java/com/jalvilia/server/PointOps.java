// Stand-in for the app's API server (not available): points, top-up items and VIP.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class PointOps {
    private PointOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("saveTopUpItems", PointOps::topUpItems);
    }

    /**
     * The user's points and the items on sale: all of them for the front page, the limited-time
     * offers for participate "other". A first purchase bonus shows until the user has bought once.
     */
    static Object topUpItems(Call c) {
        boolean limitedOnly = c.str("participate").equals("other");
        long gold = c.user == null ? 0 : c.user.gold;
        boolean first = c.user == null || c.user.purchases == 0;
        JsonArray cards = new JsonArray();
        for (JsonObject item : c.store.list("topUpItems")) {
            boolean offer = item.get("isSpecialOffer").getAsBoolean();
            if (limitedOnly && !offer) {
                continue;
            }
            String price = item.get("price").getAsString();
            String unit = item.get("monetaryUnit").getAsString();
            int bonusDays = first ? item.get("firstBonusDays").getAsInt() : 0;
            JsonObject card = new JsonObject();
            card.addProperty("cardClassId", item.get("cardClassId").getAsInt());
            card.addProperty("type", item.get("type").getAsInt());
            card.addProperty("gold", item.get("gold").getAsLong());
            card.addProperty("goldCustom", item.get("gold").getAsString());
            card.addProperty("day", item.get("days").getAsInt());
            card.addProperty("days", item.get("days").getAsInt());
            card.addProperty("additionalDays", bonusDays);
            card.addProperty("isFirst", first ? 1 : 0);
            card.addProperty("isSpecialOffer", offer);
            card.addProperty("recommended", item.get("recommended").getAsInt());
            card.addProperty("isDefaultRecommend", item.get("recommended").getAsInt() == 1);
            card.addProperty("defaultSelected", item.get("recommended").getAsInt());
            card.addProperty("isDefault", item.get("recommended").getAsInt());
            card.addProperty("monetaryUnit", unit);
            card.addProperty("formattedPrice", unit + price);
            card.addProperty("googlePlayPrice", unit + price);
            card.addProperty("originalPrice", item.get("originalPrice").getAsString());
            card.addProperty("originalPriceCustom", unit + item.get("originalPrice").getAsString());
            card.addProperty("discount", Double.parseDouble(price) / Double.parseDouble(item.get("originalPrice").getAsString()));
            card.addProperty("isDiscount", price.equals(item.get("originalPrice").getAsString()) ? 0 : 1);
            card.addProperty("discountDisplay", price.equals(item.get("originalPrice").getAsString()) ? 0 : 1);
            card.addProperty("timeUnit", item.get("timeUnit").getAsString());
            card.addProperty("timeUnitLocal", item.get("timeUnit").getAsString());
            card.addProperty("allowSubscribe", item.get("type").getAsInt() == 2 ? 1 : 0);
            card.addProperty("paymentPlatformProductCode", item.get("productCode").getAsString());
            card.addProperty("paymentPlatformAmount", price);
            card.addProperty("paymentPlatformAmountStr", unit + price);
            card.addProperty("basePlanId", item.get("type").getAsInt() == 2 ? item.get("productCode").getAsString() + "-plan" : "");
            card.addProperty("offerId", "");
            card.addProperty("leftTips", bonusDays > 0 ? "+" + bonusDays + " days" : "");
            card.addProperty("rightTips", "");
            card.addProperty("subscriptionStatus", 0);
            cards.add(card);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userGold", gold);
        o.addProperty("userGoldCustom", String.valueOf(gold));
        o.addProperty("rewardRecordId", 0);
        o.addProperty("isKeepDecimal", 0);
        o.add("cardList", cards);
        return o;
    }
}
