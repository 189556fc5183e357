// Stand-in for the app's API server (not available): points, top-up items and VIP.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class PointOps {
    private PointOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("saveTopUpItems", PointOps::topUpItems);
        ops.put("querySubscription", PointOps::subscriptions);
        ops.put("subscriptionAdvertise", PointOps::checkPurchase);
        ops.put("checkInAppPurchaseFailure", PointOps::purchaseFailure);
        ops.put("queryCardClassInfo", PointOps::redeemCards);
        ops.put("byCardClassInfo", PointOps::redeemCard);
        ops.put("getShowChatConfig", PointOps::chatConfig);
        ops.put("subscribeCoupons", PointOps::offerCoupon);
        ops.put("homepageCouponPopup", PointOps::couponPopup);
        ops.put("getCouponRewardsMessage", PointOps::couponRewards);
        ops.put("chatAccess", PointOps::chatAccess);
        ops.put("confirmOptin", PointOps::confirmOptin);
    }

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * The user's points and the items on sale: all of them for the front page, the limited-time
     * offers and the items also redeemable with points (redeemCards) for participate "other".
     * A first purchase bonus shows until the user has bought once.
     */
    static Object topUpItems(Call c) {
        boolean limitedOnly = c.str("participate").equals("other");
        long gold = c.user == null ? 0 : c.user.gold;
        boolean first = c.user == null || c.user.purchases == 0;
        JsonArray cards = new JsonArray();
        for (JsonObject item : c.store.list("topUpItems")) {
            boolean offer = item.get("isSpecialOffer").getAsBoolean();
            for (JsonObject r : c.store.list("redeemCards")) {
                offer |= r.get("cardClassId").getAsInt() == item.get("cardClassId").getAsInt();
            }
            if (limitedOnly && !offer) {
                continue;
            }
            cards.add(card(c, item, first));
        }
        return cardList(gold, cards);
    }

    /**
     * A top-up item as the app's BuyPoint: its prices, days and Play product. An item that is also
     * a card redeemable with points (redeemCards, the same id) is offered for that card's points.
     */
    private static JsonObject card(Call c, JsonObject item, boolean first) {
        User user = c.user;
        long points = item.get("gold").getAsLong();
        long originalPoints = points;
        for (JsonObject r : c.store.list("redeemCards")) {
            if (r.get("cardClassId").getAsInt() == item.get("cardClassId").getAsInt()) {
                points = r.get("gold").getAsLong();
                originalPoints = r.get("originalGold").getAsLong();
            }
        }
        boolean offer = item.get("isSpecialOffer").getAsBoolean();
        String price = item.get("price").getAsString();
        String unit = item.get("monetaryUnit").getAsString();
        int bonusDays = first ? item.get("firstBonusDays").getAsInt() : 0;
        JsonObject card = new JsonObject();
        card.addProperty("cardClassId", item.get("cardClassId").getAsInt());
        card.addProperty("type", item.get("type").getAsInt());
        card.addProperty("gold", points);
        card.addProperty("goldCustom", String.valueOf(points));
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
        card.addProperty("googlePlayOriginalPrice", unit + item.get("originalPrice").getAsString());
        card.addProperty("originalPrice", item.get("originalPrice").getAsString());
        // The app shows it as the points the card cost before ("Original price: 600 points").
        card.addProperty("originalPriceCustom", String.valueOf(originalPoints));
        card.addProperty("discount", Double.parseDouble(price) / Double.parseDouble(item.get("originalPrice").getAsString()));
        card.addProperty("isDiscount", price.equals(item.get("originalPrice").getAsString()) ? 0 : 1);
        card.addProperty("discountDisplay", price.equals(item.get("originalPrice").getAsString()) ? 0 : 1);
        card.addProperty("timeUnit", item.get("timeUnit").getAsString());
        card.addProperty("timeUnitLocal", item.get("timeUnit").getAsString());
        // Every item is sold through Play; a points pack shows "spend $0.99 / 500 points".
        card.addProperty("allowSubscribe", 1);
        card.addProperty("paymentPlatformProductCode", item.get("productCode").getAsString());
        card.addProperty("paymentPlatformAmount", price);
        card.addProperty("paymentPlatformAmountStr", unit + price);
        card.addProperty("basePlanId", item.get("type").getAsInt() == 2 ? item.get("productCode").getAsString() + "-plan" : "");
        card.addProperty("offerId", "");
        card.addProperty("leftTips", bonusDays > 0 ? "+" + bonusDays + " days" : "");
        card.addProperty("rightTips", "");
        card.addProperty("subscriptionStatus", 0);
        // A special offer runs for the user's first day, or while a coupon for it lasts.
        long until = user == null || !offer ? 0 : Math.max(user.createTime + DAY_MS,
                user.offerCoupons.getOrDefault(item.get("productCode").getAsString(), 0L));
        long left = until - System.currentTimeMillis();
        card.addProperty("overTime", Math.max(0, left));
        return card;
    }

    private static JsonObject cardList(long gold, JsonArray cards) {
        JsonObject o = new JsonObject();
        o.addProperty("userGold", gold);
        o.addProperty("userGoldCustom", String.valueOf(gold));
        o.addProperty("rewardRecordId", 0);
        o.addProperty("isKeepDecimal", 0);
        o.add("cardList", cards);
        return o;
    }

    /** The VIP subscriptions on sale (type 2 items), for the VIP page and its pop-up alike. */
    static Object subscriptions(Call c) {
        boolean first = c.user == null || c.user.purchases == 0;
        JsonArray cards = new JsonArray();
        for (JsonObject item : c.store.list("topUpItems")) {
            if (item.get("type").getAsInt() == 2) {
                cards.add(card(c, item, first));
            }
        }
        return cardList(c.user == null ? 0 : c.user.gold, cards);
    }

    /**
     * The server side of a Play purchase: the product must be on sale and its purchase token new
     * (each purchase is credited once). A points pack adds its points, a VIP item its days (plus
     * the first purchase bonus) to the VIP time, counted on from now or from a VIP end still ahead.
     */
    static Object checkPurchase(Call c) throws ApiError {
        User u = c.requireUser();
        String product = c.str("paymentPlatformProductCode", c.str("priductId"));
        String token = c.str("purchaseToken");
        if (token.isEmpty()) {
            throw new ApiError(1001, "The purchase has no token");
        }
        JsonObject item = null;
        for (JsonObject i : c.store.list("topUpItems")) {
            if (i.get("productCode").getAsString().equals(product)) {
                item = i;
            }
        }
        if (item == null) {
            throw new ApiError(1001, "No such product: " + product);
        }
        if (!c.store.purchaseTokens.add(token)) {
            throw new ApiError(1001, "This purchase has been credited already");
        }
        long points = item.get("gold").getAsLong();
        u.gold += points;
        int days = item.get("days").getAsInt() * daysPerUnit(item) + (u.purchases == 0 ? item.get("firstBonusDays").getAsInt() : 0);
        if (item.get("type").getAsInt() == 2) {
            addVipDays(u, days);
        }
        u.purchases++;
        System.out.println("purchase " + product + " user=" + u.id + " points=" + u.gold + " vipTime=" + u.vipTime);
        return AccountOps.userInfo(u, c.self);
    }

    /** A purchase that did not go through (cancelled, billing unavailable ...): kept on the user, nothing credited. */
    static Object purchaseFailure(Call c) throws ApiError {
        User u = c.requireUser();
        u.failedPurchases.add(c.str("priductId") + ":" + c.str("remark"));
        System.out.println("purchase failed user=" + u.id + " " + c.str("priductId") + " " + c.str("remark"));
        return null;
    }

    /** The VIP and ad-free cards the user can redeem with points, with the user's points. */
    static Object redeemCards(Call c) {
        JsonArray cards = new JsonArray();
        for (JsonObject item : c.store.list("redeemCards")) {
            JsonObject card = new JsonObject();
            card.addProperty("cardClassId", item.get("cardClassId").getAsInt());
            card.addProperty("type", item.get("kind").getAsString().equals("vip") ? 2 : 3);
            card.addProperty("gold", item.get("gold").getAsLong());
            card.addProperty("goldCustom", item.get("gold").getAsString());
            card.addProperty("originalPriceCustom", item.get("originalGold").getAsString());
            card.addProperty("day", item.get("days").getAsInt());
            card.addProperty("days", item.get("days").getAsInt());
            card.addProperty("timeUnit", item.get("timeUnit").getAsString());
            card.addProperty("timeUnitLocal", item.get("timeUnit").getAsString());
            card.addProperty("isDiscount", 0);
            card.addProperty("allowSubscribe", 0);
            card.addProperty("paymentPlatformProductCode", "");
            cards.add(card);
        }
        return cardList(c.user == null ? 0 : c.user.gold, cards);
    }

    /**
     * Redeems a card with points: refused when the user has fewer points than it costs; else the
     * points are taken and the card's days added to the VIP time. The answer is the new VIP end.
     */
    static Object redeemCard(Call c) throws ApiError {
        User u = c.requireUser();
        long id = c.number("cardClassId", -1);
        JsonObject card = null;
        for (JsonObject i : c.store.list("redeemCards")) {
            if (i.get("cardClassId").getAsLong() == id) {
                card = i;
            }
        }
        if (card == null) {
            throw new ApiError(1001, "No such card");
        }
        long cost = card.get("gold").getAsLong();
        if (u.gold < cost) {
            throw new ApiError(1001, "Not enough points");
        }
        u.gold -= cost;
        addVipDays(u, card.get("days").getAsInt() * daysPerUnit(card));
        System.out.println("redeemed card " + id + " user=" + u.id + " points=" + u.gold + " vipTime=" + u.vipTime);
        return u.vipTime;
    }

    /**
     * A coupon for a special offer whose time ran out (the VIP page's leaving dialog asks for it):
     * the offer is on again for an hour. The answer is the time it has left.
     */
    static Object offerCoupon(Call c) throws ApiError {
        User u = c.requireUser();
        String product = c.str("paymentPlatformProductCode");
        boolean offer = false;
        for (JsonObject i : c.store.list("topUpItems")) {
            offer |= i.get("productCode").getAsString().equals(product) && i.get("isSpecialOffer").getAsBoolean();
        }
        if (!offer) {
            throw new ApiError(1001, "No offer for " + product);
        }
        long hour = 60L * 60 * 1000;
        u.offerCoupons.put(product, System.currentTimeMillis() + hour);
        JsonObject o = new JsonObject();
        o.addProperty("overTime", hour);
        return o;
    }

    /** The top-up item of the user's first coupon still running, or null. */
    private static JsonObject liveCoupon(Call c) {
        if (c.user == null) {
            return null;
        }
        for (JsonObject item : c.store.list("topUpItems")) {
            if (c.user.offerCoupons.getOrDefault(item.get("productCode").getAsString(), 0L) > System.currentTimeMillis()) {
                return item;
            }
        }
        return null;
    }

    /** The coupon the home page shows: the user's running offer coupon, with its time left; none, null. */
    static Object couponPopup(Call c) {
        JsonObject item = liveCoupon(c);
        if (item == null) {
            return null;
        }
        JsonObject o = coupon(c, item);
        o.addProperty("balanceDiamonds", String.valueOf(c.user.gold));
        o.addProperty("type", item.get("type").getAsString());
        return o;
    }

    /** What the running offer coupon gives: its discount, time left and points; none, null. */
    static Object couponRewards(Call c) {
        JsonObject item = liveCoupon(c);
        if (item == null) {
            return null;
        }
        JsonObject o = coupon(c, item);
        o.addProperty("gold", item.get("gold").getAsString());
        return o;
    }

    private static JsonObject coupon(Call c, JsonObject item) {
        String product = item.get("productCode").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("couponId", product);
        o.addProperty("couponName", product);
        o.addProperty("discount", String.valueOf(Double.parseDouble(item.get("price").getAsString())
                / Double.parseDouble(item.get("originalPrice").getAsString())));
        o.addProperty("overTime", String.valueOf(c.user.offerCoupons.get(product) - System.currentTimeMillis()));
        return o;
    }

    /** The address of a chat offered in chatTypes; refused for a chat not offered. */
    static Object chatAccess(Call c) throws ApiError {
        for (JsonElement e : c.store.seed.getAsJsonArray("chatTypes")) {
            JsonObject chat = e.getAsJsonObject();
            if (chat.get("chatType").getAsString().equals(c.str("chatType")) && chat.has("url")) {
                JsonObject o = new JsonObject();
                o.addProperty("url", chat.get("url").getAsString());
                return o;
            }
        }
        throw new ApiError(1001, "This chat is not offered");
    }

    /**
     * The WhatsApp opt-in: before the user confirmed it, isOptIn "N" with the WhatsApp chat's
     * address; the call confirms it, so later calls answer "Y".
     */
    static Object confirmOptin(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("isOptIn", u.optIn ? "Y" : "N");
        o.addProperty("whatsappUrl", "");
        for (JsonElement e : c.store.seed.getAsJsonArray("chatTypes")) {
            JsonObject chat = e.getAsJsonObject();
            if (chat.get("chatType").getAsString().equals("whatsapp") && chat.has("url")) {
                o.addProperty("whatsappUrl", chat.get("url").getAsString());
            }
        }
        o.addProperty("linkUrl", "");
        o.addProperty("defaultPhone", "");
        o.addProperty("mobileRegionCode", "");
        u.optIn = true;
        return o;
    }

    /** The customer-service chats offered on the VIP page (none are configured here). */
    static Object chatConfig(Call c) {
        JsonObject o = new JsonObject();
        o.add("chatTypeList", c.store.seed.getAsJsonArray("chatTypes"));
        return o;
    }

    private static int daysPerUnit(JsonObject item) {
        return item.get("timeUnit").getAsString().equals("month") ? 30 : 1;
    }

    private static void addVipDays(User u, int days) {
        long now = System.currentTimeMillis();
        long from = u.isVip() ? Long.parseLong(u.vipTime) : now;
        u.vipTime = String.valueOf(from + days * DAY_MS);
    }
}
