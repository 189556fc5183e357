package com.jalvilia;

/** Result of loading the owned purchases once billing is connected. */
public interface OnBillingInitializedCallback {
    /** @param enableAutoSub whether an owned subscription renews automatically */
    void onSuccess(Boolean enableAutoSub);

    void onFailure(int code, Throwable error);
}
