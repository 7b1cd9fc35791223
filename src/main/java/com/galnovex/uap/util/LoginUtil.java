/*
 * Sends a logout request: POSTs the current Global.sso_code as username inside a JSON params field
 * to /maservlet/login/logout under Global.url_head. The response is only printed to standard
 * output and failures are ignored, so callers learn nothing about the outcome.
 */
package com.galnovex.uap.util;

import android.content.Context;

import com.galnovex.uap.global.Global;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class LoginUtil {
	public static void logoutMa(Context context) {
		String url = Global.url_head+"/maservlet/login/logout";
		final RequestParams parmars = new RequestParams(url);
		JSONObject json = new JSONObject();
		try {
			json.put("username", Global.sso_code);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		parmars.addBodyParameter("params", json.toString());
		XutilsTool.request(HttpMethod.POST, parmars, 10000,
				new StringCallBack(new StringListener() {

					@Override
					public void success(String result) {
						System.out.print(result);

					}

					@Override
					public void fail() {

					}
				}));
	}
}
