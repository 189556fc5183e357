/*
 * Carries an account balance and a list of purchasable cards as public fields with no methods, so
 * values are read and written directly. userGold and gold arrive as numbers, while their Custom
 * counterparts are separate strings. Nothing here derives one form from the other.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class BuyPointResponse implements Serializable {

    public long userGold;
    public String userGoldCustom;
    public int rewardRecordId;
    public int isKeepDecimal;
    public List<BuyPoint> cardList;

    /**
     * One purchasable option in cardList. It is a static nested class, so instances need no
     * enclosing BuyPointResponse and a reflection-based parser can build them on their own.
     */
    public static class BuyPoint {
        public boolean isSpecialOffer;
        public int recommended;
        public boolean isDefaultRecommend;
        public int cardClassId;
        public int type;
        public int day;
        public String formattedPrice;
        public int isDiscount;
        public int isDefault;
        public int days;

        public String monetaryUnit;

        public int allowSubscribe;
        public String googlePlayPrice;
        public String googlePlayOriginalPrice;
        public String basePlanId;
        public String offerId;
        public String subscriptionOfferDetails;

        public double discount;
        public long gold;
        public String goldCustom;
        public String timeUnit;
        public String timeUnitLocal;
        public String originalPrice;
        public String originalPriceCustom;
        public String oneMonthPrice;

        public String paymentPlatformProductCode;
        public String paymentPlatformAmountStr;
        public String paymentPlatformAmount;

        public int discountDisplay;

        public int isFirst;

        public int additionalDays;
        public String leftTips;
        public String rightTips;

        public long overTime;
        public int defaultSelected; // 是否设置默认选择
        public int subscriptionStatus;
    }
}
