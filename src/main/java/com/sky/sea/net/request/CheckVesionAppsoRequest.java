/*
 * Sends only the session user id, read at construction, to "CheckVesionAppso", version "1.0".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class CheckVesionAppsoRequest extends BaseRequest{
	public CheckVesionAppsoRequest(){
		super("CheckVesionAppso", "1.0");
	}
	private String userid = UserSession.getUserId();
}
