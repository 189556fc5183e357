/*
 * Request body for confirming an in-app purchase or subscription with the server. The constructor
 * takes the store's product, token, order id, currency and amount, and adds the user id and the
 * current reading context (card class, novel, chapter, source) from shared state, so these hold
 * whatever values exist when the object is created.
 */
package com.jalvilia.page.pay.entity;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.page.home.HomeActivity;

import java.io.Serializable;

public class CheckInAppPurchaseRequest implements Serializable {
    /**
     * Fixed action name carried with every instance of this request.
     */
    public String Method = "subscriptionAdvertise";


    public String userId;

    public String priductId;

    public String paymentPlatformProductCode;
    public String subscriptionId;


    public String purchaseToken;

    public String transactionId;

    public String unit;

    public String amount;

    public String source;

    public String cardClassId;
    public String novelId;
    public String novelChapterId;

    public CheckInAppPurchaseRequest(String product, String token, String orderId, String currency, String amount) {

        this.userId = UserInfoUtils.getUserId();

        // The single product argument fills all three product fields, so they always match.
        this.priductId = product;
        this.paymentPlatformProductCode = product;
        this.subscriptionId = product;
        this.purchaseToken = token;

        this.transactionId = orderId;

        this.unit = currency;

        this.amount = amount;
        this.cardClassId = HomeActivity.Companion.getCardClassId();
        this.novelId = HomeActivity.Companion.getNovelId();
        this.novelChapterId = HomeActivity.Companion.getNovelChapterId();
        this.source = HomeActivity.Companion.getSource();
    }
}
