/*
 * Carries a user id for the "AdListPosition" call, version "2.0"; toString also prints the
 * systemtype field inherited from BaseRequest.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class AdListPositionRequest extends BaseRequest {
	public AdListPositionRequest(String userid){
		 super("AdListPosition", "2.0");
		 this.userid = userid; 
	}
	
	private String userid; 

	@Override
	public String toString() {
		return "AdListPositionRequest{" +
				"userid='" + userid + '\'' +
				", systemtype='" + systemtype + '\'' +
				'}';
	}
}
