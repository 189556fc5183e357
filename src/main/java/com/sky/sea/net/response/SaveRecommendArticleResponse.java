/*
 * Maps the JSON result of saving a recommendation, a recommendId and a rewardGold, into an object
 * or a list using Gson. Both values are text. Both parsers return null when given null or when
 * Gson throws. The accessors for recommendId use a lowercase r, as in getrecommendId and
 * setrecommendId.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SaveRecommendArticleResponse implements Serializable {
    private String recommendId;
    /**
     * Held as text; a JSON number here arrives converted to its string form, so callers parse it
     * before doing arithmetic.
     */
    private String rewardGold;

    /**
     * Null input returns null at once; a malformed document, or an array where an object is
     * expected, is caught, printed and turned into null.
     */
    public static SaveRecommendArticleResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            return serializer.fromJson(jsonString, SaveRecommendArticleResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects a JSON array; each element becomes one instance, "[]" gives an empty list, and a
     * lone object makes Gson throw so null comes back.
     */
    public static List<SaveRecommendArticleResponse> getclazz2(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            new ArrayList<>();
            return (List) serializer.fromJson(jsonString, new TypeToken<List<SaveRecommendArticleResponse>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getRewardGold() {
        return this.rewardGold;
    }

    /**
     * Named with a lowercase r after get, so code that looks up properties by the usual getter
     * naming will not find it as recommendId.
     */
    public String getrecommendId() {
        return this.recommendId;
    }

    public void setRewardGold(String rewardGold) {
        this.rewardGold = rewardGold;
    }

    public void setrecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
}
