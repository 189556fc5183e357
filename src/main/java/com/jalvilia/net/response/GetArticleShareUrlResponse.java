/*
 * Decodes one JSON object of eleven string fields with Gson, either as a single object or as a
 * list of them. Gson fills the fields directly by name rather than through the setters, so each
 * key must match a field name exactly. articleid has two getter spellings and two setter
 * spellings, and all four read or write that one field.
 */
package com.jalvilia.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 获取文章分享链接
 *
 */
public class GetArticleShareUrlResponse implements Serializable{

	/**
	 * Static, so Gson skips it and it never comes from the JSON; getSerialVersionUID just returns
	 * this constant.
	 */
	private static final long serialVersionUID = 1L;

	private String title;
	private String summary;
	private String comment;
	private String image;
	private String shareurl;
	private String articleid;
	private String imagetext;
	private String type;
	/**
	 * The JSON key must be spelled longiamge for Gson to fill this field.
	 */
	private String longiamge;
	private String appH5ApplyForSharing;
	private String shareStatus;
	/** 解析返回的报文，失败时返回null  */
	public static GetArticleShareUrlResponse getclazz(String respStr){
		if(respStr == null) return null;
        GetArticleShareUrlResponse versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// A JSON array or malformed text throws inside fromJson; the exception is printed and
			// null is returned.
			versionEntity = jsonSerializer.fromJson(respStr, GetArticleShareUrlResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}



	public String getAppH5ApplyForSharing() {
		return appH5ApplyForSharing;
	}

	/** 解析返回的列表报文，失败时返回null  */
	public static List<GetArticleShareUrlResponse> getclazz2(String respStr){
		if(respStr == null) return null;
		List<GetArticleShareUrlResponse> versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// If fromJson throws, this empty list stays in place and is returned, so a failed
			// parse gives an empty list while a null input gives null.
			versionEntity = new ArrayList<>();
			versionEntity = jsonSerializer.fromJson(respStr, new TypeToken<List<GetArticleShareUrlResponse>>(){}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	/**
	 * Reads the same field as getArticleid, so the two spellings always return identical values.
	 */
	public String getArticleId() {
		return articleid;
	}

	public String getArticleid() {
		return articleid;
	}

	public String getComment() {
		return comment;
	}

	public String getImage() {
		return image;
	}

	public String getImagetext() {
		return imagetext;
	}

	public String getLongiamge() {
		return longiamge;
	}

	public String getShareStatus() {
		return shareStatus;
	}

	public String getShareurl() {
		return shareurl;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public void setAppH5ApplyForSharing(String appH5ApplyForSharing) {
		this.appH5ApplyForSharing = appH5ApplyForSharing;
	}

	/**
	 * Writes articleid, the same field that setArticleid writes, so whichever setter runs later
	 * wins.
	 */
	public void setArticleId(String articleId) {
		this.articleid = articleId;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImagetext(String imagetext) {
		this.imagetext = imagetext;
	}

	public void setLongiamge(String longiamge) {
		this.longiamge = longiamge;
	}

	public void setShareStatus(String shareStatus) {
		this.shareStatus = shareStatus;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Prints all eleven fields, and a null field shows as the quoted text, for example
		// title='null'.
		return "GetArticleShareUrlResponse{" +
				"title='" + title + '\'' +
				", summary='" + summary + '\'' +
				", comment='" + comment + '\'' +
				", image='" + image + '\'' +
				", shareurl='" + shareurl + '\'' +
				", articleid='" + articleid + '\'' +
				", imagetext='" + imagetext + '\'' +
				", type='" + type + '\'' +
				", longiamge='" + longiamge + '\'' +
				", appH5ApplyForSharing='" + appH5ApplyForSharing + '\'' +
				", shareStatus='" + shareStatus + '\'' +
				'}';
	}
}
