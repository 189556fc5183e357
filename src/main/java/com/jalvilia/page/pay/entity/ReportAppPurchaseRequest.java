/*
 * Request body reporting a failed purchase check, built from the same store details and reading
 * context as the purchase-check request but with a single product field.
 */
package com.jalvilia.page.pay.entity;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.page.home.HomeActivity;

import java.io.Serializable;

public class ReportAppPurchaseRequest implements Serializable {
    public String Method = "checkInAppPurchaseFailure";


    public String userId;

    public String priductId;


    public String purchaseToken;

    public String transactionId;

    public String unit;

    public String amount;

    public String source;

    public String cardClassId;
    public String novelId;
    public String novelChapterId;

    /**
     * Not set by the constructor, so it stays null unless the caller assigns it before sending.
     */
    public String remark;
    public ReportAppPurchaseRequest(String product, String token, String orderId, String currency, String amount) {

        // The user id and the HomeActivity companion values are read at construction, not when the
        // request is sent.
        this.userId = UserInfoUtils.getUserId();

        this.priductId = product;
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
