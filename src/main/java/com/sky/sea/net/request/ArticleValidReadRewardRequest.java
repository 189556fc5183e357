/*
 * Claims a reading reward for one article via "ArticleValidReadReward", version "2.0". It carries
 * the read records, a count of show-all opens and a reward type.
 */
package com.sky.sea.net.request;

import java.util.List;

import com.example.mvvm.baseNet.BaseRequest;

public class ArticleValidReadRewardRequest extends BaseRequest {

    public ArticleValidReadRewardRequest(String userid, String articleid,
                                         List<RecordInfo> recordInfos, int showAllOpenNum, String rewardType) {
        super("ArticleValidReadReward", "2.0");
        this.articleid = articleid;
        this.userid = userid;
        this.recordInfos = recordInfos;
        this.showAllOpenNum = showAllOpenNum;
        this.rewardType = rewardType;
    }

    private String userid;
    private String articleid;

    /**
     * The caller's RecordInfo list is stored by reference, not copied.
     */
    private List<RecordInfo> recordInfos;
    private int showAllOpenNum;
    private String rewardType;

    /**
     * Prints the ids and the inherited request fields but not the records, the open count or the
     * reward type.
     */
    @Override
    public String toString() {
        return "FavoritesListRequest [userid=" + userid + ", articleid="
                + articleid + ", Method=" + Method + ", Infversion="
                + Infversion + ", Key=" + Key + ", UID=" + UID
                + "]";
    }


}
