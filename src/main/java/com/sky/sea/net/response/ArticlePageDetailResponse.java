/*
 * Holds the detail data of one article page, parsed by Gson from a server JSON object. This covers
 * the author, counts, share and reward settings, reading-reward counters, comment restrictions and
 * a list of reward levels. The static factories turn JSON text into one object or a list, and
 * ItemBean has its own factory for a list of levels alone. Apart from parsing and a short
 * toString, the class only stores values. Accessors read and write fields directly with no checks,
 * so any field the JSON omits stays null, 0 or false.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gson matches JSON keys to these field names one for one, so a key spelled differently from every
 * field is dropped without error. The field names, not the getter names, define the JSON format
 * this class accepts.
 */
public class ArticlePageDetailResponse implements Serializable {
    private String summary;//小说描述
    private String title;
    private String commendNum; // 被打赏次数
    private String isCollectionAuthon;// 是否收藏作者
    private String authonId;// 作者id
    private int lv;// 等级值
    /**
     * A long, so values beyond the int range parse. If the JSON held a number too large for a
     * field's declared type, Gson would throw, and getclazz would return null for the whole
     * object.
     */
    private long lastrecommendtime;//荐小说时间
    private String appArticleEnable;  //小说跑马灯开关
    private String authonName;// 作者名称
    private int commentnumber;// 评论数
    private String author;
    private String complainurl;//举报小说url
    private String showurl ; //访问文章的地址
    private String publishtime; //发布时间
    private String guidesharingtext; //引导分享文字
    private String guidesharingtime; //引导分享次数
    private String isZan; // 是否点赞
    /**
     * Gson accepts a number or a numeric string for this int field. Any other string makes the
     * whole parse fail, and getclazz then returns null.
     */
    private int isfavorites; // 是否收藏
    private int isrecommend;// 是否荐小说
    private int shareState;// 分享状态
    private String guideruleguize; //小说页说明
    private String zanNum;//点赞次数
    private String isThemeArticle;//是否专栏小说
    private List<ItemBean> item;
    private String recommendid;
    private String slidethresold;//滑动加积分阈值
    private String clickgold;
    private String clickgoldStr;
    private long systemtime;
    private String secondthresold; //二级菜单加积分阈值
    private String injectJs; //WebView 注入 js 文件的 key
    /**
     * Paired with commentForbiddenTime. The class stores both as received and never derives one
     * from the other.
     */
    private String commentForbidden; // 是否禁言
    private long commentForbiddenTime; // 禁言解除时间时间戳
    private String turnprogress;//转圈进度条
    private int rewardState; // 打赏状态
    private int readTotalNum;// 阅读赚金币频率总次数
    /**
     * The counters arrive as plain ints. Nothing here keeps readRemainNum between 0 and
     * readTotalNum, so any such check is up to the code that reads them.
     */
    private int readRemainNum; // 阅读赚金币剩余次数
    private int readRewardgold;// 阅读奖励金币数
    private int readIsShow; // 是否显示阅读赚金币
    private String sharinginterfacehtml;
    private String commentCircleState;
    /**
     * An int here, unlike the boolean of the same name in ArticleNewPageListResponse, so for this
     * response the JSON value must be numeric or a numeric string.
     */
    private int jumpToOriginLink;// 是否跳转外部浏览器

    /**
     * Parses one object from jsonText. Null comes back both for null input and when parsing throws, so
     * a null result does not mean the input was empty. The exception is only printed.
     */
    public static ArticlePageDetailResponse getclazz(String jsonText) {
        if (jsonText == null) {
            return null;
        }

        try {
            Gson json = new Gson();
            // Malformed JSON, or a type mismatch in any one field, throws here. One bad value
            // therefore loses the whole object, not just that field.
            ArticlePageDetailResponse clazz = json.fromJson(jsonText, ArticlePageDetailResponse.class);
            return clazz;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a JSON array of detail objects. It returns null on null input or on any failure, and
     * the caught exception is printed, not rethrown.
     */
    public static List<ArticlePageDetailResponse> getclazz2(String jsonText) {
        if (jsonText == null) {
            return null;
        }
        try {
            Gson json = new Gson();
            List<ArticlePageDetailResponse> list = new ArrayList<ArticlePageDetailResponse>();

            // The TypeToken keeps the element type at runtime, so each array element becomes an
            // ArticlePageDetailResponse rather than a generic map.
            Type type = new TypeToken<List<ArticlePageDetailResponse>>() {
            }.getType();

            list = json.fromJson(jsonText, type);

            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAuthonId() {
        return authonId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClickgold() {
        return clickgold;
    }

    public String getCommendNum() {
        return commendNum;
    }

    public String getIsCollectionAuthon() {
        return isCollectionAuthon;
    }


    public String getAuthonName() {
        return authonName;
    }

    public int getCommentnumber() {
        return commentnumber;
    }

    public String getAuthor() {
        return author;
    }

    public String getShowurl() {
        return showurl;
    }

    public String getIsZan() {
        return isZan;
    }

    public String getZanNum() {
        return zanNum;
    }

    public String getRecommendid() {
        return recommendid;
    }

    public String getIsThemeArticle() {
        return isThemeArticle;
    }

    public void setAuthonId(String authonId) {
        this.authonId = authonId;
    }

    public void setIsCollectionAuthon(String isCollectionAuthon) {
        this.isCollectionAuthon = isCollectionAuthon;
    }

    public void setCommendNum(String commendNum) {
        this.commendNum = commendNum;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public void setShowurl(String showurl) {
        this.showurl = showurl;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public String getGuidesharingtext() {
        return guidesharingtext;
    }

    public String getGuidesharingtime() {
        return guidesharingtime;
    }

    public String getGuideruleguize() {
        return guideruleguize;
    }

    public String getComplainurl() {
        return complainurl;
    }

    public long getLastrecommendtime() {
        return lastrecommendtime;
    }

    public void setLastrecommendtime(long lastrecommendtime) {
        this.lastrecommendtime = lastrecommendtime;
    }

    public int getShareState() {
        return shareState;
    }

    public int getIsfavorites() {
        return isfavorites;
    }

    /**
     * Reads a field declared further down the class. Inside methods Java allows use before the
     * declaration point, and Gson still maps the recommendlimittime key.
     */
    public int getRecommendlimittime() {
        return recommendlimittime;
    }

    public void setComplainurl(String complainurl) {
        this.complainurl = complainurl;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public void setSecondthresold(String secondthresold) {
        this.secondthresold = secondthresold;
    }

    public String getSecondthresold() {
        return secondthresold;
    }

    public String getSlidethresold() {
        return slidethresold;
    }

    public void setGuideruleguize(String guideruleguize) {
        this.guideruleguize = guideruleguize;
    }

    public void setGuidesharingtime(String guidesharingtime) {
        this.guidesharingtime = guidesharingtime;
    }

    public void setGuidesharingtext(String guidesharingtext) {
        this.guidesharingtext = guidesharingtext;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public void setClickgold(String clickgold) {
        this.clickgold = clickgold;
    }

    public void setClickgoldStr(String clickgoldStr) {
        this.clickgoldStr = clickgoldStr;
    }

    public String getClickgoldStr() {
        return clickgoldStr;
    }

    public void setIsfavorites(int isfavorites) {
        this.isfavorites = isfavorites;
    }

    public void setRecommendlimittime(int recommendlimittime) {
        this.recommendlimittime = recommendlimittime;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through getItem.
     */
    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public void setAuthonName(String authonName) {
        this.authonName = authonName;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthonPhoto(String authonPhoto) {
        this.authonPhoto = authonPhoto;
    }

    /**
     * Declared among the methods but handled like any other field. Gson fills recommendlimittime
     * and authonPhoto from keys of the same names.
     */
    private int recommendlimittime;
    private String authonPhoto;


    public void setCommentnumber(int commentnumber) {
        this.commentnumber = commentnumber;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public int getRewardState() {
        return rewardState;
    }

    public void setRewardState(int rewardState) {
        this.rewardState = rewardState;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public long getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public void setCommentForbiddenTime(long commentForbiddenTime) {
        this.commentForbiddenTime = commentForbiddenTime;
    }

    public void setSlidethresold(String slidethresold) {
        this.slidethresold = slidethresold;
    }

    public void setIsThemeArticle(String isThemeArticle) {
        this.isThemeArticle = isThemeArticle;
    }

    public void setRecommendid(String recommendid) {
        this.recommendid = recommendid;
    }

    public int getReadTotalNum() {
        return readTotalNum;
    }

    public void setReadTotalNum(int readTotalNum) {
        this.readTotalNum = readTotalNum;
    }

    public String getInjectJs() {
        return injectJs;
    }

    public int getReadRemainNum() {
        return readRemainNum;
    }

    public void setReadRemainNum(int readRemainNum) {
        this.readRemainNum = readRemainNum;
    }

    public int getReadRewardgold() {
        return readRewardgold;
    }

    public void setReadRewardgold(int readRewardgold) {
        this.readRewardgold = readRewardgold;
    }

    public int getReadIsShow() {
        return readIsShow;
    }

    public void setReadIsShow(int readIsShow) {
        this.readIsShow = readIsShow;
    }

    public String getCommentCircleState() {
        return commentCircleState;
    }

    public void setCommentCircleState(String commentCircleState) {
        this.commentCircleState = commentCircleState;
    }

    public void setCommentForbidden(String commentForbidden) {
        this.commentForbidden = commentForbidden;
    }

    public String getCommentForbidden() {
        return commentForbidden;
    }

    public String getAuthonPhoto() {
        return authonPhoto;
    }

    public String getTurnprogress() {
        return turnprogress;
    }

    public void setTurnprogress(String turnprogress) {
        this.turnprogress = turnprogress;
    }

    public String getSharinginterfacehtml() {
        return sharinginterfacehtml;
    }

    public void setSharinginterfacehtml(String sharinginterfacehtml) {
        this.sharinginterfacehtml = sharinginterfacehtml;
    }

    public String getAppArticleEnable() {
        return appArticleEnable;
    }

    public void setAppArticleEnable(String appArticleEnable) {
        this.appArticleEnable = appArticleEnable;
    }

    public int getJumpToOriginLink() {
        return jumpToOriginLink;
    }

    public void setJumpToOriginLink(int jumpToOriginLink) {
        this.jumpToOriginLink = jumpToOriginLink;
    }

    /**
     * Includes only nine fields. Item is rendered through ItemBean.toString for each level, while
     * fields such as authonName or the reading counters do not appear.
     */
    @Override
    public String toString() {
        return "ArticlePageDetailResponse{" +
                "summary='" + summary + '\'' +
                ", title='" + title + '\'' +
                ", complainurl='" + complainurl + '\'' +
                ", lv=" + lv +
                ", commentnumber=" + commentnumber +
                ", isfavorites='" + isfavorites + '\'' +
                ", showurl='" + showurl + '\'' +
                ", guideruleguize='" + guideruleguize + '\'' +
                ", item=" + item +
                '}';
    }

    /**
     * One reward level: image, name, coin amount and id, parsed from each element of the item
     * array. It is static nested, so Gson builds it without an enclosing detail object.
     */
    public static class ItemBean {

        private String levelimg;
        private String levelname;
        private int levelclickgold;
        private int levelid;

        public String getLevelimg() {
            return levelimg;
        }

        public void setLevelimg(String levelimg) {
            this.levelimg = levelimg;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public int getLevelclickgold() {
            return levelclickgold;
        }

        public void setLevelclickgold(int levelclickgold) {
            this.levelclickgold = levelclickgold;
        }

        public int getLevelid() {
            return levelid;
        }

        public void setLevelid(int levelid) {
            this.levelid = levelid;
        }

        /**
         * Parses a bare JSON array of levels, without the surrounding detail object. Null input or
         * any parse failure gives null, and the exception is only printed.
         */
        public static List<ItemBean> getclazz2(String jsonText) {
            if (jsonText == null) {
                return null;
            }
            try {
                Gson json = new Gson();
                List<ItemBean> list = new ArrayList<>();
                Type type = new TypeToken<List<ItemBean>>() {
                }.getType();

                list = json.fromJson(jsonText, type);

                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Lists all four fields. The outer toString relies on it to print each element of item.
         */
        @Override
        public String toString() {
            return "ItemBean{" +
                    "levelimg='" + levelimg + '\'' +
                    ", levelname='" + levelname + '\'' +
                    ", levelclickgold=" + levelclickgold +
                    ", levelid=" + levelid +
                    '}';
        }
    }
}
