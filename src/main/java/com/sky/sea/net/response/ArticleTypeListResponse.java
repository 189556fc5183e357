/*
 * Holds one catalog entry parsed by Gson from server JSON: an id, a name, a hot-comment flag, a
 * recommend value, a URL and a list of picture-and-link items. The static factories parse either
 * one entry or a JSON array of entries. Both return null on null input or on any parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ArticleTypeListResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized entries readable after changes to the class
     * that stay serialization-compatible.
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
     * Public fields with no accessors. Gson fills picpath and url from keys of the same names.
     */
    public class Item {
        public String picpath;
        public String url;
    }

    public static ArticleTypeListResponse getclazz(String jsonText) {
        if (jsonText == null) {
            return null;
        }

        try {
            Gson json = new Gson();
            ArticleTypeListResponse clazz = json.fromJson(jsonText, ArticleTypeListResponse.class);
            return clazz;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ArticleTypeListResponse> getclazz2(String jsonText) {
        if (jsonText == null) {
            return null;
        }
        try {
            Gson json = new Gson();
            List<ArticleTypeListResponse> list = new ArrayList<ArticleTypeListResponse>();
            // The TypeToken keeps the element type, so each array element becomes an entry, not a
            // generic map.
            Type type = new TypeToken<List<ArticleTypeListResponse>>() {
            }.getType();

            list = json.fromJson(jsonText, type);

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
     * Prints only the id and name. The items, URLs and flags are left out.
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
