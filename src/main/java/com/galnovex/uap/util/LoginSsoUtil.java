/*
 * Requests sign-on data from Global.sso_url and turns it into something to open. Both request
 * methods POST a JSON string in the form field params, built from the shared Global sign-on fields
 * plus an app id. loginSso gives its listener a URL: a target not starting with http comes back
 * unchanged, otherwise the response's data object is flattened by toQuery and merged into the URL
 * by combin. openApp acts on the response itself, opening a web page, an installed app or an
 * in-app screen according to the app's scope type, and brackets the request with WaitEvent posts.
 */
package com.galnovex.uap.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.galnovex.activity.MainActivity;
import com.galnovex.im.event.WaitEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.project.amap.map.MarkerActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class LoginSsoUtil {
	public static void loginSso(final Context context,String appid, final String webAppurl, boolean isAuth,
			final LoginSsoListener loginSsoListener) {
		RequestParams requestParams = new RequestParams(Global.sso_url);
		JSONObject json = new JSONObject();
		try {
			json.put("userid", Global.sso_userid);
			json.put("appid", appid);
			json.put("code", Global.sso_code);
			json.put("ext", Global.sso_ext);
			json.put("isAuth", isAuth);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		requestParams.addBodyParameter("params", json.toString());
		XutilsTool.request(HttpMethod.POST, requestParams, 10000,
				new StringCallBack(new StringListener() {
					@Override
					public void success(String result) {
						// For these targets the response and its flag are not read at all, so the
						// listener gets success whatever the server answered.
						if (!webAppurl.startsWith("http")) {
							loginSsoListener.success(webAppurl);
						} else {
							JSONObject response;
							try {
								response = new JSONObject(result);
								// A flag of "1" is a refusal: its desc is shown, which needs the
								// context to be an Activity for the cast.
								if (response.getString("flag").equals("1")) {
									Util.notice((Activity) context, response.getString("desc"));
									loginSsoListener.fail();
								} else {
									JSONObject data = response.getJSONObject("data");
									String expand = toQuery(data);
									
									loginSsoListener.success(combin(webAppurl,expand));
								}
							} catch (Exception e) {
								e.printStackTrace();
								loginSsoListener.error();
							}

						}
					}

					@Override
					public void fail() {
						Log.d("tag", "valida失败");
						
					}
				}));
	}
	/**
	 * Joins every key of obj as key=value pairs separated by &, in the object's iteration order,
	 * without URL-encoding keys or values; getString turns non-string values into their text. An
	 * empty object gives an empty string, and {"a":"1","b":"x y"} gives "a=1&b=x y".
	 */
	public static String toQuery(JSONObject obj) {
		String temp = "";
		Iterator<String> it = obj.keys();
		while (it.hasNext()) {
			String key = it.next();
			try {
				String value = obj.getString(key);
				temp += key + "=" + value + "&";
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (temp.endsWith("&")) {
			temp = temp.substring(0, temp.length() - 1);
		}
		return temp;
	}
	public static String combin(String weburl,String expand) {
		if (weburl.contains("?")) {
			weburl = weburl.replaceFirst("\\?", "?" + expand + "&");
		} else if (weburl.contains("#")) {
			weburl = weburl.replaceFirst("#", "?" + expand + "#");
		} else {
			weburl = weburl  + "?" + expand;
		}
		return weburl;
		
	}
	/**
	 * Sends the same sign-on request for app and, unless refused, opens it by app.getScop_type():
	 * "1" opens the app's web URL with the sign-on data merged in, "2" launches the installed
	 * package passing data's token, "3" starts an in-app screen chosen by the package name. A
	 * refusal only shows desc.
	 */
	public static void openApp(final Context context, final App app, final String title) {
		RequestParams requestParams = new RequestParams(Global.sso_url);
		JSONObject json = new JSONObject();
		try {
			json.put("userid", Global.sso_userid);
			json.put("appid", app.getApplicationId());
			json.put("code", Global.sso_code);
			json.put("ext", Global.sso_ext);
			json.put("isAuth", true);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		requestParams.addBodyParameter("params", json.toString());
		// Shows the wait indicator; both callbacks below post the matching false event.
		EventBus.getDefault().post(new WaitEvent(context,true));
		XutilsTool.request(HttpMethod.POST, requestParams, 10000,new StringCallBack(new StringListener() {
					@Override
					public void success(String result) {
						try{
						try {
							JSONObject response = new JSONObject(result);
							if (response.getString("flag").equals("1")) {
								Util.notice((Activity) context, response.getString("desc"));
							} else {
								String scop_type=app.getScop_type();
								JSONObject data = response.getJSONObject("data");
								if(scop_type.equals("1")){//主页
									String expand = toQuery(data);
									
									String weburl;
									
									weburl = app.getWeburl();
									
									weburl = LoginSsoUtil.combin(weburl,expand);
									OpenWebviewUtil.open(context, weburl,"",app.getNav(),title,false);
								}else if("2".equals(scop_type)){//手机应用
								
									// Null means the package has no launch intent, for example
									// when it is not installed; then a MainActivity context offers
									// a download and nothing is launched.
									Intent intent = context.getPackageManager()
											.getLaunchIntentForPackage(
													app.getPackageName());
									if (intent == null) {
										if(context instanceof MainActivity){
											((MainActivity)context).noticeDownloadDialog(app);
										}
										// Returning here still runs the outer finally, so the wait
										// indicator is cleared.
										return;
									}
									try {
										// Without a token in data the user gets a toast and the
										// app is not launched.
										if (!data.has("token")) {
											Toast.makeText(context, "获取token失败",
													Toast.LENGTH_SHORT).show();
											return;
										}
										String token = data
												.getString("token");
										if (app.getApplicationId().equals("seeyou")) {
											intent.putExtra("ticket", token);
											context.startActivity(intent);
										} else if(app.getApplicationId().equals("m3")){
											JSONObject ticketJson = new JSONObject();
											ticketJson.put("oaticket", token);
											String ticketParams=ticketJson.toString();
											try {
												ticketParams = URLEncoder.encode(ticketParams, "utf-8");
												String url="seeyon://m3?loginParams="+ticketParams;
												
												Intent seeyou = new Intent(
														Intent.ACTION_VIEW,
														Uri.parse(url));
												// NEW_TASK lets the link start even when context is
												// not an Activity.
												seeyou.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												context.startActivity(seeyou);
											} catch (UnsupportedEncodingException e) {
												e.printStackTrace();
											}
											
										} else {
											intent.putExtra("token", token);
											context.startActivity(intent);

										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}else if("3".equals(scop_type)){//原生应用
									// Only the package name MarkerActivity is recognised; any
									// other value opens nothing.
									if(app.getPackageName().equals("MarkerActivity")){
										Intent intent=new Intent(context,MarkerActivity.class);
										context.startActivity(intent);
									}
								}
								
							}
						} catch (JSONException e1) {
							e1.printStackTrace();
						}}finally{
							// Runs on every exit from success, including the early returns and
							// uncaught exceptions.
							EventBus.getDefault().post(new WaitEvent(context,false));
						}
					}

					@Override
					public void fail() {
						EventBus.getDefault().post(new WaitEvent(context,false));
						
					}
				}));
	}

	
}
