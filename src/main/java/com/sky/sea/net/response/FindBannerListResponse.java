/*
 * Decodes a JSON object whose bannerItem array becomes a list of BannerItem values with Gson; each
 * item holds four strings and an int id. Parse errors are printed and return null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 获取Banner列表
 *
 */
public class FindBannerListResponse implements Serializable {

		public List<BannerItem> bannerItem;

		/** 解析返回的报文，失败时返回null  */
		public static FindBannerListResponse getclazz(String respStr){
			if(respStr == null) return null;
	        FindBannerListResponse versionEntity = null;
			try {
				Gson jsonSerializer = new Gson();
				versionEntity = jsonSerializer.fromJson(respStr, FindBannerListResponse.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return versionEntity;
		}

		public class BannerItem implements Serializable{

			public String imageUrl;
			public String jumpurl;
			public String type;
			/**
			 * Stays 0 when the item has no bannerId key.
			 */
			public int bannerId;
			public String extra;
		}
	}
