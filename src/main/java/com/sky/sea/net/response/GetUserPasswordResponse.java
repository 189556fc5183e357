package com.sky.sea.net.response;

import IlLLII1I.iIu4e28LLL1_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ll1i.IL1Iii_2;

/**
 * Holds only a status string. Its single-object parser is named getclazz1, not getclazz as in the
 * neighbouring responses.
 */
public class GetUserPasswordResponse implements Serializable
{
	private  String status;

	public String getStatus() {
	
		return status;
	}

	public void setStatus(String status) {
	
		this.status = status;
	}


	public static GetUserPasswordResponse getclazz1(String jsonStr)
	{
		// Null for null input and for any exception.
		if (jsonStr == null)
			return null;
		iIu4e28LLL1_2 jc = null;
		try
		{
			jc = new iIu4e28LLL1_2();
			return jc.丨il(jsonStr, GetUserPasswordResponse.class);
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
		iIu4e28LLL1_2 jc = null;
		try
		{
			jc = new iIu4e28LLL1_2();
			List<GetUserPasswordResponse> starInfo = new ArrayList<GetUserPasswordResponse>();
			starInfo = jc.ILL(jsonStr, new IL1Iii_2<List<GetUserPasswordResponse>>()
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
		// Status is printed in quotes, so an unset value shows as 'null'.
		return "GetUserPasswordResponse{" +
				"status='" + status + '\'' +
				'}';
	}
}
