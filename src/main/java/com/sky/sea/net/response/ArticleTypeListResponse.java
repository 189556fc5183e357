package com.sky.sea.net.response;

import IlLLII1I.iIu4e28LLL1_2;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ll1i.IL1Iii_2;

public class ArticleTypeListResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances loadable after compatible
     * field changes. Changing the value makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String catalogid;
    private String catalogname;
    private String isLoadHotComment;
    private List<Item> item;
    private String showUrl;
    private String recommend ;

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    /**
     * Inner class with public fields and no accessors. The item list that holds these has no
     * getter or setter in this class.
     */
    public class Item {
        public String picpath;
        public String url;
    }

    /**
     * Returns null for null input and also when parsing throws, so null alone does not show which
     * happened.
     */
    public static ArticleTypeListResponse getclazz(String str) {
        if (str == null) {
            return null;
        }

        try {
            iIu4e28LLL1_2 json = new iIu4e28LLL1_2();
            ArticleTypeListResponse clazz = json.丨il(str, ArticleTypeListResponse.class);
            return clazz;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ArticleTypeListResponse> getclazz2(String str) {
        if (str == null) {
            return null;
        }
        try {
            iIu4e28LLL1_2 json = new iIu4e28LLL1_2();
            List<ArticleTypeListResponse> list = new ArrayList<ArticleTypeListResponse>();
            Type type = new IL1Iii_2<List<ArticleTypeListResponse>>() {
            }.getType();

            list = json.ILL(str, type);

            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCatalogid() {
        return catalogid;
    }

    public void setCatalogid(String catalogid) {
        this.catalogid = catalogid;
    }

    public String getCatalogname() {
        return catalogname;
    }

    public void setCatalogname(String catalogname) {
        this.catalogname = catalogname;
    }

    public String getIsLoadHotComment() {
        return isLoadHotComment;
    }

    public void setIsLoadHotComment(String isLoadHotComment) {
        this.isLoadHotComment = isLoadHotComment;
    }

    /**
     * Prints only catalogid and catalogname. item, showUrl, recommend and isLoadHotComment are
     * left out.
     */
    @Override
    public String toString() {
        return "ArticleTypeListResponse [catalogid=" + catalogid
                + ", catalogname=" + catalogname + "]";
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }
}
