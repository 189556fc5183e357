/*
 * Parses a JSON reply into GetAppTaskStateResponse objects with Gson: getclazz returns a list and
 * getclazz2 returns a single object, which is the reverse of the other response classes. Gson
 * writes the private string fields directly by name, so each JSON key must match a field name
 * exactly. The getters and setters only read and write those same fields.
 */
package com.jalvilia.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 获取每日任务
 *
 */
public class GetAppTaskStateResponse implements Serializable{

	/** 解析返回的列表报文，失败时返回null  */
	public static List<GetAppTaskStateResponse> getclazz(String respStr){
		if(respStr == null) return null;
		List<GetAppTaskStateResponse> versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// If fromJson throws, the assignment below never completes, so the caller gets this
			// empty list rather than null.
			versionEntity = new ArrayList<>();
			versionEntity = jsonSerializer.fromJson(respStr, new TypeToken<List<GetAppTaskStateResponse>>(){}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

    /** 解析返回的报文，失败时返回null */
    public static GetAppTaskStateResponse getclazz2(String respStr){
        if(respStr == null)
            return null;
        GetAppTaskStateResponse versionEntity = null;
        try {
            Gson jsonSerializer = new Gson();
            versionEntity = jsonSerializer.fromJson(respStr, GetAppTaskStateResponse.class);
        } catch (Exception e) {
            // Any parse failure, such as a JSON array passed to this single-object method, is
            // printed and leaves versionEntity null.
            e.printStackTrace();
        }
        return versionEntity;
    }


	public String getAdcolonyFlag() {
		return adcolonyFlag;
	}

	public String getAdcolonyGold() {
		return adcolonyGold;
	}

	public String getIsViewTime() {
		return isViewTime;
	}

	public String getTaskRedPointState() {
		return taskRedPointState;
	}

	public String getTaskState() {
		return taskState;
	}

    public String getTtl() {
        return ttl;
    }

	public void setAdcolonyFlag(String adcolonyFlag) {
		this.adcolonyFlag = adcolonyFlag;
	}

	public void setAdcolonyGold(String adcolonyGold) {
		this.adcolonyGold = adcolonyGold;
	}

	public void setIsViewTime(String isViewTime) {
		this.isViewTime = isViewTime;
	}

	public void setTaskRedPointState(String taskRedPointState) {
		this.taskRedPointState = taskRedPointState;
	}

	public void setTaskState(String taskState) {
		this.taskState = taskState;
	}

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

	/**
	 * Each of these string fields stays null when its JSON key is absent, because Gson leaves
	 * unmatched fields untouched.
	 */
	private String taskState;
	private String taskRedPointState;
	private String adcolonyGold;
	private String adcolonyFlag;
	private String ttl;
	private String isViewTime;
	/** ttl in seconds as a number: how long a fetched state stays fresh. */
	public long ttlSecond;

	@Override
	public String toString() {
		// Only taskState is printed; the other fields are left out of the text.
		return  "GetAppTaskStateResponse{" +
				"taskState='" + taskState + '\'' +
				'}';
	}
}
