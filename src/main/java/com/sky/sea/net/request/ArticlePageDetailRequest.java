/*
 * Requests one article's detail page through "ArticlePageDetail", version "1.0". It sends the
 * article id, whether the app was woken from outside, and a recommendation flag. The user id comes
 * from the session, but every field except recommendFlag can be replaced through a setter.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ArticlePageDetailRequest extends BaseRequest {
    public ArticlePageDetailRequest(String articleid, boolean isoutsidewakeup, String recommendFlag) {
        super("ArticlePageDetail", "1.0");
        this.articleid = articleid;
        this.isoutsidewakeup = isoutsidewakeup;
        this.recommendFlag = recommendFlag;
    }

    /**
     * Concatenating with "" turns the session value into a String, so a null id becomes the text
     * "null".
     */
    private String userid = "" + UserSession.getUserId();

    private String articleid;

    private boolean isoutsidewakeup;

    private String recommendFlag;

    public String getArticleid() {
        return articleid;
    }

    /**
     * These accessors expose the inherited Infversion, which lets a caller replace the "1.0" that
     * super() was given.
     */
    public String getInfversion() {
        return Infversion;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isIsoutsidewakeup() {
        return isoutsidewakeup;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public void setInfversion(String infversion) {
        Infversion = infversion;
    }

    public void setIsoutsidewakeup(boolean isoutsidewakeup) {
        this.isoutsidewakeup = isoutsidewakeup;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


    /**
     * recommendFlag is not part of the printed text.
     */
    @Override
    public String toString() {
        return "ArticleDetailRequest [userid='" + userid + "" +
                ", articleid='" + articleid + "" +
                ", Infversion='" + Infversion +
                ", isoutsidewakeup='" + isoutsidewakeup
                + "]";
    }

}
