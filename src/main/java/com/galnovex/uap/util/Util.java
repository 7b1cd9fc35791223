/*
 * Gathers static helpers for the launcher screen. It asks the server for the app version and the
 * user's app list, merges that list with the per-user cached list, and reports results through
 * EventBus events rather than return values. Network calls go through XutilsTool with a
 * StringCallBack, so outcomes arrive in callbacks and callers learn of them only by subscribing to
 * UpdateEvent, FlushLaunchEvent, MessageNumEvent or ToastEvent. The cached list under key "apps"
 * is the shared state: getNetApps reads it to choose an endpoint, and updateData or dealRecommends
 * rewrite it together with Global.appMaps. Other helpers cover installation state, unit
 * conversion, toasts, a top overlay banner and asset reading.
 */
package com.galnovex.uap.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovex.im.event.FlushLaunchEvent;
import com.galnovex.im.event.MessageNumEvent;
import com.galnovex.im.event.ToastEvent;
import com.galnovex.im.event.UpdateEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.global.Type;
import com.galnovex.uap.javabean.App;
import com.draveto.mobile.portal.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class Util {

	public static final int MAIN = 0;
	public static final int ME = 1;
	public static final int CLICK = 2;
	public static final int FIRST = 3;

	/**
	 * A single Toast is reused by showToast, so a fast series of calls changes the text of one
	 * toast instead of queueing several. It keeps the context passed on the first call.
	 */
	private static Toast toast;

	/**
	 * Both densities are read once at class load from Global.application, so that field must be
	 * set before Util is first used, or class initialisation fails.
	 */
	static final float scale = Global.application.getResources().getDisplayMetrics().density;
	static final float fontScale = Global.application.getResources().getDisplayMetrics().scaledDensity;

	/**
	 * Reports through an UpdateEvent. The full form is posted when the result code is "0";
	 * otherwise the form with empty strings and the fourth argument true is posted, and that form
	 * also covers network failure and any parsing error.
	 */
	public static void checkVsion(final Context context, final int flag) {
		String APPUPDATEURL = "/maservlet/app/getVersionForAppid";
		String url = Global.url_head + APPUPDATEURL;
		JSONObject jo = new JSONObject();
		try {
			jo.put("appid", Global.appid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("params",jo.toString());
		// 3000 becomes both the connect and the read timeout inside XutilsTool.request.
		XutilsTool.request(HttpMethod.POST, params,3000,new StringCallBack(new StringListener() {
			@Override
			public void success(String s) {
				try {

					JSONObject json = new JSONObject(s);
					JSONObject result = json.optJSONObject("result");	
					JSONObject data = json.optJSONObject("data");
					String code = result.optString("code");
					
					// This is read before the code check, so a reply missing result, data or
					// appdetail throws here or just above. It then falls to the catch, which posts
					// the failure event even when the code would have been "0".
					JSONObject appdetail = data.getJSONObject("appdetail");
					if ("0".equals(code)) {
						// 符合跟新条件
						String net_version =  appdetail.optString("andversion");
						String down_url =  appdetail.optString("andurl");
						String and_version_desc =  appdetail.optString("and_version_desc");
						// Compares the server's andversion with the running Global.version. The
						// event carries the download URL, flag, version and description whatever
						// the comparison returns.
						boolean isNeedUpdate = AppUtil.isNeedUpdate(net_version, Global.version);
						
						EventBus.getDefault().post(new UpdateEvent(context, down_url, flag, false, isNeedUpdate,net_version,and_version_desc));
					} else {
						// 不符合更新条件
						EventBus.getDefault().post(new UpdateEvent(context, "", flag, true, false,"",""));
					}
				} catch (Exception e) {
					EventBus.getDefault().post(new UpdateEvent(context, "", flag, true, false,"",""));
					e.printStackTrace();
				}
			}

			@Override
			public void fail() {
				EventBus.getDefault().post(new UpdateEvent(context, "", flag, true, false,"",""));
			}
		}));

	}

	/**
	 * Returns at once, because the file check and startActivity run on a new thread. A path that
	 * does not exist is ignored without any event. FLAG_ACTIVITY_NEW_TASK lets a non-activity
	 * context start the installer.
	 */
	public static void InstallApk(final Context context, final String filePath) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				File Apkfile = new File(filePath);
				if (Apkfile.exists()) {
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						// Android 7.0 特殊处理
						Uri contentUri = OpenFiles.getUri(context, Apkfile);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
					} else {
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setDataAndType(Uri.fromFile(Apkfile), "application/vnd.android.package-archive");
					}
					context.startActivity(intent);
				}
			}
		}).start();
	}

	/**
	 * Chooses the endpoint from the cache. With no "apps" cached for the user, it fetches
	 * recommendations and rebuilds the list with dealRecommends. Otherwise it merges through
	 * updateData, using the recommendations endpoint when Global.json_name is "wuju" and the apps
	 * endpoint in every other case. context is cast to Activity when the apps endpoint answers
	 * code "0".
	 */
	public static void getNetApps(final Context context, final Type type) {
		boolean first = false;
		String user = Global.sso_code;
		JSONObject obj = new JSONObject();
		try {
			obj.put("code", user);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String url;
		if (SP.readObjectByUser("apps", null) == null) {
			first = true;
			url = Global.url_head + "/maservlet/app/myRecommends";
		} else {
			if (Global.json_name.equals("wuju")) {
				url = Global.url_head + "/maservlet/app/myRecommends";
			} else {
				url = Global.url_head + "/maservlet/app/apps";
			}
		}
		// Copied to a final local so the anonymous callback can read it.
		final boolean temp_first = first;
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("params",obj.toString());
		XutilsTool.request(HttpMethod.POST, params,10000,new StringCallBack(new StringListener() {

			@Override
			public void success(String result) {
				try {
					if (temp_first) {
						JSONObject data = new JSONObject(result);
						JSONArray array = data.getJSONArray("data");
						dealRecommends(array, type);
					} else {
						if (Global.json_name.equals("wuju")) {
							JSONObject data = new JSONObject(result);
							JSONArray array = data.getJSONArray("data");
							// 获取最新的数据 并更新
							updateData(array, type);
						} else {
							JSONObject data = new JSONObject(result);
							// The apps endpoint nests code, msg and apps inside data. Code "0"
							// shows msg and empties the list by merging an empty array; any other
							// code merges the apps array.
							JSONObject datas = data.getJSONObject("data");
							String code = datas.getString("code");
							String msg = datas.getString("msg");
							if ("0".equals(code)) {
								notice((Activity) context, msg);
								updateData(new JSONArray(), type);
							} else {
								JSONArray array = datas.getJSONArray("apps");
								if (array != null) {
									updateData(array, type);
								}
							}

						}
					}
				} catch (JSONException e) {
					// A reply that fails to parse before the merge posts a toast event and leaves
					// the cached list as it was.
					e.printStackTrace();
					EventBus.getDefault().post(new ToastEvent("获取应用数据异常"));
				}
			}

			@Override
			public void fail() {
				EventBus.getDefault().post(new ToastEvent("获取应用数据异常"));
			}
		}));
	}

	/**
	 * Merges the server list into the cached one. Cached apps still on the server keep their
	 * cached position but take every field from the server entry. Cached apps absent from the
	 * server are dropped, and server apps not cached are appended in server order. Example: cached
	 * [A, B, C] and server [C, D, A] give [A, C, D]. The result replaces the cache and is posted
	 * in a FlushLaunchEvent.
	 */
	public static void updateData(JSONArray arrayApp, Type type) {
		Global.appMaps.clear();
		Map<String, JSONObject> objMaps = new HashMap<>();
		List<App> newApps = new ArrayList<>();
		List<App> apps = (List<App>) SP.readObjectByUser("apps", new ArrayList<App>());
		int i;
		// Seeds the map with every cached app so the final loop can tell which server entries are
		// new.
		for (i = 0; i < apps.size(); i++) {
			App app = apps.get(i);		
			String applicationId = app.getApplicationId();
			Global.appMaps.put(applicationId, app);
		}
		// Indexes server entries by applicationId. With duplicate ids the later entry wins here,
		// and an entry without applicationId is skipped.
		for (int j = 0; j < arrayApp.length(); j++) {
			try {
				JSONObject obj = arrayApp.getJSONObject(j);
				String netId = obj.getString("applicationId");
				objMaps.put(netId, obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		for (i = 0; i < apps.size(); i++) {
			JSONObject obj = objMaps.get(apps.get(i).getApplicationId());
			if (obj != null) {
				App app = new App();
				JSONObject newJson = new JSONObject();
				try {
					// Every key read with getString is required, appgroupname included, and an
					// entry that fails is left out of the new list. Only nav is optional and
					// defaults to "0".
					String title = obj.getString("title");
					String appid = obj.getString("applicationId");
					String andversion = obj.getString("andversion");
					String webiconurl = obj.getString("webiconurl");
					String iconurl = obj.getString("iconurl");
					String appgroupname = obj.getString("appgroupname");
					String scop_type = obj.getString("scop_type");
					String nav =obj.optString("nav", null);
					if(nav == null){
						nav = "0";
					}					
					app.setApplicationId(appid);
					app.setTitle(title);
					app.setAndversion(andversion);
					app.setWebiconurl(webiconurl);
					app.setIconurl(iconurl);

					app.setNav(nav);

					
					app.setUrl(obj.getString("url"));
					app.setPackageName(obj.getString("packageName"));
					app.setScop_type(scop_type);
					app.setWeburl(obj.getString("weburl"));
					Global.appMaps.put(appid, app);
					newApps.add(app);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				// Removing the dropped app keeps the map in step with the new list.
				Global.appMaps.remove(apps.get(i).getApplicationId());
			}
		}
		for (int k = 0; k < arrayApp.length(); k++) {
			try {
				JSONObject obj = arrayApp.getJSONObject(k);
				App app = null;
				String appid = obj.getString("applicationId");
				// Only ids not yet in the map are new. Once the first occurrence is added, a
				// repeated id later in the server array is skipped.
				if (!Global.appMaps.containsKey(appid)) {
					app = new App();
					String title = obj.getString("title");
					String andversion = obj.getString("andversion");
					String webiconurl = obj.getString("webiconurl");
					String iconurl = obj.getString("iconurl");
					String appgroupname = obj.getString("appgroupname");
					String scop_type = obj.getString("scop_type");
					String nav =obj.optString("nav", null);
					if(nav == null){
						nav = "0";
					}	

					app.setApplicationId(appid);
					app.setTitle(title);
					app.setAndversion(andversion);
					app.setWebiconurl(webiconurl);
					app.setIconurl(iconurl);

					app.setNav(nav);
					
					app.setUrl(obj.getString("url"));
					app.setPackageName(obj.getString("packageName"));
					app.setScop_type(scop_type);
					app.setWeburl(obj.getString("weburl"));
					Global.appMaps.put(appid, app);
					newApps.add(app);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Written per user. getNetApps reads this same key to decide whether the next fetch counts
		// as a first one.
		SP.writeObjectByUser("apps", newApps);
		EventBus.getDefault().post(new FlushLaunchEvent(type, newApps, null));
	}

	/**
	 * Replaces the cache with the server array outright, in server order, with no merge. Entries
	 * that fail to parse are skipped, and an empty array writes an empty list.
	 */
	public static void dealRecommends(JSONArray arrayApp, Type type) {
		Global.appMaps.clear();
		App app = null;
		List<App> newApps = new ArrayList<>();
		for (int j = 0; j < arrayApp.length(); j++) {
			app = null;
			try {
				JSONObject obj = arrayApp.getJSONObject(j);
				app = new App();
				String appid = obj.getString("applicationId");
				String title = obj.getString("title");
				String andversion = obj.getString("andversion");
				String webiconurl = obj.getString("webiconurl");
				String iconurl = obj.getString("iconurl");
				String appgroupname = obj.getString("appgroupname");
				String scop_type = obj.getString("scop_type");
				String nav = obj.optString("nav", null);
				if (nav == null) {
					nav = "0";
				}
				app.setApplicationId(appid);
				app.setTitle(title);
				app.setAndversion(andversion);
				app.setWebiconurl(webiconurl);
				app.setIconurl(iconurl);
				app.setNav(nav);
				app.setUrl(obj.getString("url"));
				app.setPackageName(obj.getString("packageName"));
				app.setScop_type(scop_type);
				app.setWeburl(obj.getString("weburl"));
				Global.appMaps.put(appid, app);
				newApps.add(app);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		SP.writeObjectByUser("apps", newApps);
		EventBus.getDefault().post(new FlushLaunchEvent(type, newApps, null));
	}

	/**
	 * Returns INSTALL when the package is not installed. Returns UPDATE when AppUtil.isNeedUpdate
	 * returns true for the server andversion against the installed versionName, and OPEN
	 * otherwise.
	 */
	public static Type checkeApp(App app) {
		Type type;
		try {
			PackageInfo appInfo = Global.application.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (AppUtil.isNeedUpdate(app.getAndversion(), appInfo.versionName)) {
				type = Type.UPDATE;
			} else {
				type = Type.OPEN;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			type = Type.INSTALL;
		}
		return type;
	}

	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel. At density 1.5, 15 dp gives 22.5
	 * + 0.5 = 23 px.
	 */
	public static int dip2px(float dpValue) {
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Uses the same rounding with the scaled density. 36 px at fontScale 3.0 gives 12 + 0.5 =
	 * 12.5, which the cast turns into 12 sp.
	 */
	public static int px2sp(float pxValue) {
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * Can be called from a callback thread because the toast is posted to the activity's UI
	 * thread.
	 */
	public static void notice(final Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * The string resource is also resolved inside the posted Runnable, on the UI thread.
	 */
	public static void notice(final Activity activity, final int id) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String msg = activity.getResources().getString(id);
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Posts a MessageNumEvent through EventUtil.delayPost with delay 100, holding a taskcenter
	 * value. That value is the unhandled count when flag is "0", and -1 on any other flag, network
	 * failure, missing data, non-numeric count or JSON error. isNeedChangeMeun is passed through
	 * unchanged.
	 */
	public static void getNoticeNum(final boolean isNeedChangeMeun) {

		String url = Global.url_head + "/maservlet/taskcenter/taskCount";
		RequestParams parmars = new RequestParams(url);
		JSONObject json = new JSONObject();
		try {
			json.put("userid", Global.sso_userid);
			json.put("statuskey", "ishandled");
			json.put("billtypes", "");
			parmars.addBodyParameter("params", json.toString());
			XutilsTool.request(HttpMethod.GET, parmars,10000, new StringCallBack(new StringListener() {
				@Override
				public void success(String result) {
					try {
						JSONObject obj = new JSONObject(result);
						if (obj.getString("flag").equals("0")) {
							String count = obj.optJSONObject("data").optString("unhandled");
							JSONObject obj1 = new JSONObject();
							// Example: "unhandled":"7" becomes {"taskcenter":7}. A non-numeric
							// count makes parseInt throw, which ends in startFail.
							obj1.put("taskcenter", Integer.parseInt(count));
							EventUtil.delayPost(new MessageNumEvent(obj1, isNeedChangeMeun), 100);
						} else {
							new Util().startFail(isNeedChangeMeun);
						}
					} catch (Exception e) {
						e.printStackTrace();
						new Util().startFail(isNeedChangeMeun);
					}
				}
				@Override
				public void fail() {
					new Util().startFail(isNeedChangeMeun);
				}
			}));
		} catch (JSONException e) {
			e.printStackTrace();
			new Util().startFail(isNeedChangeMeun);
		}
	}

	/**
	 * This is an instance method, hence the new Util() at each call site. Here -1 takes the place
	 * of the count.
	 */
	private void startFail(boolean isNeedChangeMeun) {
		JSONObject obj1 = new JSONObject();
		try {
			obj1.put("taskcenter", -1);
			EventUtil.delayPost(new MessageNumEvent(obj1, isNeedChangeMeun), 100);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Posts the whole data object from the reply in a MessageNumEvent with false, with delay 200.
	 * Any other flag, parse error or network failure posts nothing.
	 */
	public static void getTaskCountByAppid() {
		String url = Global.url_head + "/maservlet/app/getTaskCountByAppid";
		RequestParams parmars = new RequestParams(url);
		JSONObject json = new JSONObject();
		try {
			json.put("userid", Global.sso_userid);
			parmars.addBodyParameter("params", json.toString());
			XutilsTool.request(HttpMethod.GET, parmars,10000, new StringCallBack(new StringListener() {
				@Override
				public void success(String result) {
					try {
						JSONObject obj = new JSONObject(result);
						if (obj.getString("flag").equals("0")) {
							JSONObject data = obj.optJSONObject("data");
							EventUtil.delayPost(new MessageNumEvent(data,false),200);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void fail() {
				}
			}));
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sleeps on a fresh thread, not the caller's, then runs ui.deal on the activity's UI thread.
	 * If the sleep is interrupted, deal never runs.
	 */
	public static void delayUI(final Activity activity, final long time, final UIImplements ui) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(time);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ui.deal();
						}
					});
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Only the first call creates the toast; later calls change its text and show it again.
	 */
	public static void showToast(Context context, String content) {
		if (toast == null) {
			toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		} else {
			toast.setText(content);
		}
		toast.show();
	}

	/**
	 * From KitKat this delegates to checkOp with op 24. Below KitKat it reads the application
	 * flags instead: the result is true exactly when bit 27 is set, since 1 << 27 equals
	 * 134217728.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static boolean isFloatWindowOpAllowed(Context context) {
		final int version = Build.VERSION.SDK_INT;
		if (version >= Build.VERSION_CODES.KITKAT) {
			return checkOp(context, 24);
		} else {
			if ((context.getApplicationInfo().flags & 1 << 27) == 134217728) {
				return true;
			} else {
				return false;
			}
		}
	}

	// 检测安卓是否开启悬浮窗权限
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static boolean checkOp(Context context, int op) {
		// Calls AppOpsManager.checkOp(int, int, String) through reflection, passing the binder
		// calling uid and this package name. Returns true only when the mode is MODE_ALLOWED.
		// Returns false below KitKat and whenever the lookup or the invocation throws.
		final int version = Build.VERSION.SDK_INT;
		if (version >= Build.VERSION_CODES.KITKAT) {
			AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			try {
				Method method = manager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class);
				int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());

				if (AppOpsManager.MODE_ALLOWED == property) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Shows content in a bar 30 dp high across the top of the screen as a system overlay. The bar
	 * slides down over 1000 ms, waits 1000 ms, slides back up over 800 ms and is then removed. The
	 * first animation starts before addView, and any exception is swallowed, so the banner may
	 * simply not appear.
	 */
	public static void showNotification(Context context, final String content) {

		try {
			final int h = dip2px(30);
			final WindowManager mWindowManager;
			mWindowManager = (WindowManager) Global.application.getSystemService(Context.WINDOW_SERVICE);
			LayoutInflater inflater = LayoutInflater.from(context);
			final View view = inflater.inflate(R.layout.notification, null);
			TextView textview = (TextView) view.findViewById(R.id.content);
			textview.setText(content);
			final ObjectAnimator o = ObjectAnimator.ofFloat(view, "translationY", -h, 0); // 沿着Y轴移动
			o.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// Starts only after the slide-in ends, so the bar stays about 1000 + 1000 +
					// 800 = 2800 ms in all.
					final ObjectAnimator o2 = ObjectAnimator.ofFloat(view, "translationY", 0, -h);
					o2.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							// the view is not attached where the window type is refused
							if (view.getParent() != null) {
								mWindowManager.removeView(view);
							}
							o2.cancel();
						}
					});
					o2.setDuration(800).setStartDelay(1000);
					o2.start();
					o.cancel();
				}
			});
			o.setDuration(1000).start();
			WindowManager.LayoutParams mWindowParams;
			mWindowParams = new WindowManager.LayoutParams();

			mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
			// 会盖住下面的一层 不会触发点击
			mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

			// 设置窗口初始停靠位置.
			mWindowParams.format = PixelFormat.TRANSLUCENT;
			mWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
			mWindowParams.x = 0;
			mWindowParams.y = 0;
			mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			// The window height equals the slide distance h, so at translationY -h the bar sits
			// fully outside its window.
			mWindowParams.height = h;
			mWindowManager.addView(view, mWindowParams);
		} catch (Exception e) {
		}
	}

	/**
	 * Never returns null: a missing or non-object value gives a new empty JSONObject. Unlike the
	 * other helpers, this is an instance method.
	 */
	public JSONObject optJSONObject(JSONObject jsonObject, String key) {
		JSONObject json = jsonObject.optJSONObject(key);
		if (json == null) {
			json = new JSONObject();
		}
		return json;
	}

	/**
	 * Lines are joined with no separator, so an asset holding "a\nb" returns "ab". An IOException
	 * prints its stack trace and returns "".
	 */
	@SuppressWarnings("resource")
	public static String getAssetString(Context context, String fileName) {
		try {
			InputStreamReader in = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
			BufferedReader br = new BufferedReader(in);
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
			in.close();
			return sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}
}
