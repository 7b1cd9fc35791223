/*
 * Fetches a group's members with a POST and caches each member's display name in SP. The key is
 * the lowercased member id plus "IMUSERNAMEKEY", which EaseUserUtils.getNick and setAvatar read.
 * Nothing is returned or called back to the caller.
 */
package com.easemob.easeui.utils;

import android.content.Context;

import com.galnovex.uap.global.Global;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.StringCallBack;
import com.galnovex.uap.util.StringListener;
import com.galnovex.uap.util.XutilsTool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class GroupCache {
	private static String USERNAMEKEY = "IMUSERNAMEKEY";
	public static void groupNameCache(final Context context, String groupid){
		String url=Global.url_head+"/maservlet/IM/groupUsers";
		RequestParams params1 = new RequestParams(url);
		JSONObject json1=new JSONObject();
		try {
			json1.put("groupid",groupid);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		params1.addBodyParameter("params", json1.toString());
		XutilsTool.request(HttpMethod.POST, params1, 10000, new StringCallBack(new StringListener() {
		@Override
		public void success(String result) {
				try {
					JSONObject json=new JSONObject(result);
					if(json.getString("flag").equals("0") ) {
						JSONArray datas=json.optJSONArray("data");
						for(int i=0;i<datas.length();i++){
							JSONObject j =(JSONObject) datas.opt(i);
							String userid=j.optString("member");
							// Rows without a member id use the owner id, e.g. {"owner":"U1"}
							// writes key "u1IMUSERNAMEKEY".
							if (userid.equals(""))
								userid=j.optString("owner");
							String userName = j.optString("username");
							// With no username, the id itself becomes the cached name.
							if (userName.equals(""))
								userName=userid;

							SP.writeBase(userid.toLowerCase()+USERNAMEKEY, userName);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
			}

		}

		@Override
		public void fail() {
		}
	}));
	}
}
