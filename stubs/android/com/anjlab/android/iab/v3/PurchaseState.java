// Stand-in for anjlab android-inapp-billing-v3 (billing library, not served): purchase states.
package com.anjlab.android.iab.v3;

public enum PurchaseState {
    PurchasedSuccessfully, Canceled, Refunded, SubscriptionExpired
}
