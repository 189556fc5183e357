// Stand-in for Pangle (ad service): base of the loaded ads; the placeholder ads carry no revenue info.
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public interface PangleAd {
    PAGRevenueInfo getPAGRevenueInfo();
}
