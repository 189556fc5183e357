package com.sky.sea.callback;

import com.sky.sea.net.response.ArticleValidReadRewardResponse;

/** Told when the reading-task tip goes away, with the reading reward it showed. */
public interface IRedTipDismisListener {

    void onRedTipDismis(ArticleValidReadRewardResponse response);
}
