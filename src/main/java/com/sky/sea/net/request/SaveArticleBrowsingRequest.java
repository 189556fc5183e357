/*
 * Builds a BaseRequest for saveArticleBrowsing at version 2.0 that records a user viewing an
 * article, with open time, end time and a recommend flag, all as strings.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveArticleBrowsingRequest extends BaseRequest {

    private  String userid;
    private  String articleId;
    private  String openTime;
    private  String endTime;
    private  String recommendFlag;

    public SaveArticleBrowsingRequest(String userid, String articleId, String openTime, String endTime, String recommendFlag) {
        super( "saveArticleBrowsing", "2.0" );
        this.userid = userid;
        this.articleId = articleId ;
        this.openTime = openTime;
        this.endTime = endTime;
        this.recommendFlag = recommendFlag;
    }

    /**
     * Prints only userid and the inherited systemtype; the article id, times and flag are left out
     * of the text.
     */
    @Override
    public String toString() {
        return "SaveArticleBrowsingRequest{" +
                "userid='" + userid + '\'' +
                ", systemtype='" + systemtype + '\'' +
                '}';
    }
}
