// Stand-in for Pangle (ad service): revenue info of a shown ad.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGRevenueInfo {
    private final PAGAdEcpmInfo showEcpm;

    public PAGRevenueInfo(PAGAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public PAGAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
