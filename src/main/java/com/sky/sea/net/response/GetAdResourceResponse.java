/*
 * Decodes a JSON reply whose adResourceList array becomes a list of AdResource entries, each
 * holding twelve strings and one int, with Gson. It parses either one reply or a list of replies.
 * The outer class only carries that list, and AdResource holds each entry's fields behind getters
 * and setters, which Gson fills directly by field name. A missing adResourceList leaves the list
 * null rather than empty, so callers must check for null before iterating.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 *获取广告数据
 *
 */
public class GetAdResourceResponse implements Serializable{

	/**
	 * Gson reads the element type from this field's generic signature, so each array element is
	 * decoded as an AdResource.
	 */
	private List<AdResource> adResourceList;
	

	/** 解析返回的报文，失败时返回null  */
	public static GetAdResourceResponse getclazz(String respStr){
		if(respStr == null) return null;
		GetAdResourceResponse versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			versionEntity = jsonSerializer.fromJson(respStr, GetAdResourceResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	/** 解析返回的列表报文，失败时返回null  */
	public static List<GetAdResourceResponse> getclazz2(String respStr){
		if(respStr == null)
			return null;
		List<GetAdResourceResponse> versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// When fromJson throws, this empty list is returned instead of null.
			versionEntity = new ArrayList<>();
			versionEntity = jsonSerializer.fromJson(respStr,
					new TypeToken<List<GetAdResourceResponse>>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}


	public List<AdResource> getAdResourceList() {
		// Returns the stored list itself, so changes the caller makes to it show up in this
		// object.
		return adResourceList;
	}

	public void setAdResourceList(List<AdResource> adResourceList) {
		this.adResourceList = adResourceList;
	}

	/**
	 * Not static, so code outside this class needs an outer GetAdResourceResponse instance to
	 * create one with new.
	 */
	public class AdResource{
		private String adId;
		/**
		 * The only int field: a missing key leaves 0, and a non-numeric value makes the whole
		 * parse fail.
		 */
		private int adMaterialId;
		private String adTitle;
		private String copywriting;
		private String materialType;
		/**
		 * Three separate image fields rather than an array; each maps to its own JSON key and may
		 * be null independently.
		 */
		private String photoUrl1;
		private String photoUrl2;
		private String photoUrl3;
		private String planId;
		private String promotionGoal;
		private String promotionUrl;
		private String sponsorName;
		private String sponsorPhoto;

		public String getAdId() {
			return adId;
		}

		public int getAdMaterialId() {
			return adMaterialId;
		}

		public String getAdTitle() {
			return adTitle;
		}

		public String getCopywriting() {
			return copywriting;
		}

		public String getMaterialType() {
			return materialType;
		}

		public String getPhotoUrl1() {
			return photoUrl1;
		}

		public String getPhotoUrl2() {
			return photoUrl2;
		}

		public String getPhotoUrl3() {
			return photoUrl3;
		}

		public String getPlanId() {
			return planId;
		}

		public String getPromotionGoal() {
			return promotionGoal;
		}

		public String getPromotionUrl() {
			return promotionUrl;
		}

		public String getSponsorName() {
			return sponsorName;
		}

		public String getSponsorPhoto() {
			return sponsorPhoto;
		}

		public void setAdId(String adId) {
			this.adId = adId;
		}

		public void setAdMaterialId(int adMaterialId) {
			this.adMaterialId = adMaterialId;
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


}
