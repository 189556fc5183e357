package com.jalvilia.page.pay.entity;

/**
 * One store product as the H5 pages read it (sent as JSON to sendSkuDetailData): the product id
 * and its formatted price.
 */
public class SkuDetail {
    public String productId;
    public String price;
}
