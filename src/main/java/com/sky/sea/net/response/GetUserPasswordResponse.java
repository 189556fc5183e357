/*
 * Carries one status string from a JSON reply. getclazz1 parses a JSON object and getclazz2 a JSON
 * array, and both return null on null input or on a swallowed parse error.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetUserPasswordResponse implements Serializable
{
	private  String status;

	public String getStatus() {
	
		return status;
	}

	public void setStatus(String status) {
	
		this.status = status;
	}


	/**
	 * Named getclazz1, not getclazz as in the other responses, so callers must use this exact
	 * name.
	 */
	public static GetUserPasswordResponse getclazz1(String jsonStr)
	{
		if (jsonStr == null)
			return null;
		Gson jc = null;
		try
		{
			jc = new Gson();
			return jc.fromJson(jsonStr, GetUserPasswordResponse.class);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}



	public static List<GetUserPasswordResponse> getclazz2(String jsonStr)
	{
		if (jsonStr == null)
			return null;
		Gson jc = null;
		try
		{
			jc = new Gson();
			List<GetUserPasswordResponse> starInfo = new ArrayList<GetUserPasswordResponse>();
			starInfo = jc.fromJson(jsonStr, new TypeToken<List<GetUserPasswordResponse>>()
			{
			}.getType());
			return starInfo;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;

	}

	@Override
	public String toString() {
		// Only status is printed: a status of ok gives GetUserPasswordResponse{status='ok'}, and a
		// missing one gives status='null'.
		return "GetUserPasswordResponse{" +
				"status='" + status + '\'' +
				'}';
	}
}
