/*
 * Wraps a list of ad resources parsed from JSON with Gson. Each AdResource carries the ad's ids,
 * text, image URLs, promotion target and sponsor. The static helpers parse either one JSON object
 * or an array of such objects. They print any exception and return null on null input or on a
 * parse failure.
 */
package com.belsavan.ad;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAdResourceResponse implements Serializable {
    /**
     * Stays null, not empty, when the JSON has no adResourceList key, so check it before
     * iterating.
     */
    private List<AdResource> adResourceList;

    /**
     * This is a non-static inner class, so every instance holds a reference to an enclosing
     * GetAdResourceResponse. Code outside this class creates one with outer.new AdResource().
     */
    public class AdResource {
        private String adId;
        private String adTitle;
        private String copywriting;
        private String materialType;
        /**
         * The three photo URL fields are independent strings, and any of them is null if the JSON
         * leaves it out.
         */
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        private String planId;
        private String promotionGoal;
        private String promotionUrl;
        private String sponsorName;
        private String sponsorPhoto;

        /**
         * Declared explicitly, but as an inner-class constructor it still takes the enclosing
         * instance as a hidden parameter.
         */
        public AdResource() {
        }

        public String getAdId() {
            return this.adId;
        }

        public String getAdTitle() {
            return this.adTitle;
        }

        public String getCopywriting() {
            return this.copywriting;
        }

        public String getMaterialType() {
            return this.materialType;
        }

        public String getPhotoUrl1() {
            return this.photoUrl1;
        }

        public String getPhotoUrl2() {
            return this.photoUrl2;
        }

        public String getPhotoUrl3() {
            return this.photoUrl3;
        }

        public String getPlanId() {
            return this.planId;
        }

        public String getPromotionGoal() {
            return this.promotionGoal;
        }

        public String getPromotionUrl() {
            return this.promotionUrl;
        }

        public String getSponsorName() {
            return this.sponsorName;
        }

        public String getSponsorPhoto() {
            return this.sponsorPhoto;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPromotionGoal(String promotionGoal) {
            this.promotionGoal = promotionGoal;
        }

        public void setPromotionUrl(String promotionUrl) {
            this.promotionUrl = promotionUrl;
        }

        public void setSponsorName(String sponsorName) {
            this.sponsorName = sponsorName;
        }

        public void setSponsorPhoto(String sponsorPhoto) {
            this.sponsorPhoto = sponsorPhoto;
        }
    }

    public List<AdResource> getAdResourceList() {
        return this.adResourceList;
    }

    public void setAdResourceList(List<AdResource> adResourceList) {
        this.adResourceList = adResourceList;
    }

    /**
     * Expects a JSON object at the top level. A top-level array makes Gson throw, which ends in
     * null here, so use getclazz2 for arrays.
     */
    public static GetAdResourceResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, GetAdResourceResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetAdResourceResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            // The TypeToken captures List<GetAdResourceResponse> so that Gson fills each element
            // as this class; the raw List cast only satisfies the compiler.
            return (List) gson.fromJson(json, new TypeToken<List<GetAdResourceResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
