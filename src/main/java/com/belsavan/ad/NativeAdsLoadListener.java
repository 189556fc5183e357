package com.belsavan.ad;

import java.util.List;

/** Result of a native-ad batch load requested through ADManage. */
public interface NativeAdsLoadListener {
    void loadADSuccess(List list);

    void loadADFail();
}
