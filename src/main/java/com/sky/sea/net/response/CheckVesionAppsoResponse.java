/*
 * Decodes a JSON reply with a string appso and an int levelid into this class with Gson, either as
 * one object or as a list. Both paths print any parse exception and swallow it.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 检测版本appso响应类
 *
 */
public class CheckVesionAppsoResponse implements Serializable{

	private String appso;
	/**
	 * Stays 0 when levelid is absent, and getLevelid cannot tell that apart from a real 0.
	 */
	private int levelid;


	/** 解析返回的报文，失败时返回null  */
	public static CheckVesionAppsoResponse getclazz(String respStr){
		if(respStr == null) return null;
		CheckVesionAppsoResponse versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// A JSON array given here throws, so the result is null.
			versionEntity = jsonSerializer.fromJson(respStr, CheckVesionAppsoResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

    /** 解析返回的列表报文，失败时返回null  */
    public static List<CheckVesionAppsoResponse> getclazz2(String respStr){
        if(respStr == null) return null;
        List<CheckVesionAppsoResponse> versionEntity = null;
        try {
            Gson jsonSerializer = new Gson();
            // When fromJson throws, this empty list is what comes back, not null.
            versionEntity = new ArrayList<>();
            versionEntity = jsonSerializer.fromJson(respStr,
					new TypeToken<List<CheckVesionAppsoResponse>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionEntity;
    }

    public String getAppso() {
		return appso;
	}

	public int getLevelid() {
		return levelid;
	}

	public void setAppso(String appso) {
		this.appso = appso;
	}

	public void setLevelid(int levelid) {
		this.levelid = levelid;
	}
}
