package com.belsavan.ad.banner;

import java.util.List;

/** Result of a banner-ad batch load requested through ADManage. */
public interface BannerAdsLoadListener {
    void loadADSuccess(List list);

    void loadADFail();
}
