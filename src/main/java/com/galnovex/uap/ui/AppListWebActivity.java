/*
 * Shows the sortable app-list web page in a BaseWebview and answers its Cordova calls with app
 * lists, download progress and install results. getCordovaApps stores one callback and fetches
 * apps on a worker thread. The FlushLaunchEvent handler for Type.ENTER_WEBLIST answers that
 * callback. A download goes from StartDownloadAppEvent to a confirm dialog, then to
 * DownloadingEvent, which starts DownloadThread. DownloadAppProgressEvent then updates the
 * progress bar and installs the APK at 100. The package receiver answers the per-app callback that
 * was saved when the download started, once that app's package is added.
 */
package com.galnovex.uap.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.easeui.event.DownloadingEvent;
import com.galnovex.activity.BaseActivity;
import com.galnovex.im.event.DownloadAppProgressEvent;
import com.galnovex.im.event.FlushLaunchEvent;
import com.galnovex.im.event.StartDownloadAppEvent;
import com.galnovex.im.event.WebViewProgressEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.global.Type;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.util.DownloadThread;
import com.galnovex.uap.util.EventUtil;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.Util;
import com.galnovex.uap.web.BaseWebview;
import com.draveto.mobile.portal.R;

import java.util.LinkedHashMap;

import org.apache.cordova.CallbackContext;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListWebActivity extends BaseActivity{
	BaseWebview web;
	JSONObject apps_obj;
	ProgressBar progressBar;
	ImageView flush_webview;
	/**
	 * Set by each getCordovaApps call and answered by the FlushLaunchEvent handler; a newer call
	 * replaces it.
	 */
	CallbackContext getCordovaApps_callbackContext;
	String url;
	/**
	 * Callbacks keyed by appid, saved when a download starts; a repeated appid replaces the
	 * earlier callback, and the receiver answers from here after install.
	 */
	LinkedHashMap<String, CallbackContext> callbackContextLinkedHashMap = new LinkedHashMap<String, CallbackContext>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applist_web);
		
		// Registered before the page loads; onDestroy unregisters this same receiver instance.
		initBroadcast();
		
		// The page gets the SSO code from Global and the stored user id as query parameters.
		url=Global.url_head+"/maservlet/html/Sortable/index.html?code="+Global.sso_code+"&userid="+SP.readString("userid");
		
		web=(BaseWebview) findViewById(R.id.web);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		flush_webview=(ImageView) findViewById(R.id.flush_webview);
		// Retry button, shown only after a failed load: it hides itself, shows the spinner and
		// reloads with progress reporting turned back on.
		flush_webview.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				progressBar.setVisibility(View.VISIBLE);
				flush_webview.setVisibility(View.GONE);
				web.setNeedProgress(true);
				web.reload();
			}
		});
		
		// Start in the loading state; the WebViewProgressEvent handler hides the spinner when the
		// load finishes or fails.
		progressBar.setVisibility(View.VISIBLE);
		flush_webview.setVisibility(View.GONE);
		web.loadUrl(url);
	}
	
	AppReciver appReciver;
	/**
	 * Package broadcasts carry package: data, so the filter needs that scheme to match them.
	 */
	public void initBroadcast()
	{
		appReciver=new AppReciver(); 
		IntentFilter filter = new IntentFilter();   
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
		registerReceiver(appReciver, filter);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(appReciver);
		super.onDestroy();
	}
	
	/**
	 * This inner class shadows the top-level AppReciver in the same package, so initBroadcast
	 * registers this one.
	 */
	public class AppReciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The data string has the form package:<name>, so each known package name is prefixed
			// before comparing; package:a.b matches an app whose getPackageName returns a.b.
			String packageName = intent.getDataString();
			for(String appid:Global.appMaps.keySet())
			{
				App app = Global.appMaps.get(appid);
				String app_packageName=app.getPackageName();
				if (packageName.equals("package:"+app_packageName))
				{
					JSONObject obj=new JSONObject();
					try {
						obj.put("appid", appid);
						// Only additions answer the callback; a matching removal builds the object
						// but sends nothing.
						if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED))
						{
							obj.put("state", "0");
							obj.put("result", "1");
							CallbackContext callbackContext=callbackContextLinkedHashMap.get(appid);
							if (callbackContext!=null)
								callbackContext.success(obj);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			
		}
	}
	
	@Subscribe(threadMode =ThreadMode.MAIN)
	public void onMessageEvent(WebViewProgressEvent event)
	{
		// Events from other web views are ignored; a failed load shows the retry button, and
		// either outcome hides the spinner.
		if (event.getWebView()==web)
		{
			if (event.isFail())
			{
				flush_webview.setVisibility(View.VISIBLE);
			}
			else
			{
				flush_webview.setVisibility(View.GONE);
			}
			progressBar.setVisibility(View.GONE);
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(FlushLaunchEvent event)
	{
		// Only lists fetched for ENTER_WEBLIST are answered, with the parsed JSON array under the
		// key apps; errors are printed and the page gets no reply.
		if (event.getType()==Type.ENTER_WEBLIST)
		{
			try {
				String json=event.getJson();
				apps_obj = new JSONObject();
				apps_obj.put("apps", new JSONArray(json));
				getCordovaApps_callbackContext.success(apps_obj);
			} catch (Exception e) {
				e.printStackTrace();
			}	 
		}
	}
	/**
	 * Dialog state; pb and pb_tv belong to the progress dialog and are rebound each time it opens.
	 */
	YYDialog notice_Download_dialog;
	YYDialog download_progress_dialog;
	ProgressBar pb;
	TextView pb_tv;
	boolean isCancel;
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(StartDownloadAppEvent event)
	{
		// Events carry the context that posted them, so only requests from this activity are
		// handled.
		if (event.getContext()==this)
		{
			CallbackContext callbackContext=event.getCallbackContext();
			String appid=event.getAppid();
			callbackContextLinkedHashMap.put(appid, callbackContext);
			final App	download_app=Global. appMaps.get(appid);
			// An appid missing from Global.appMaps gets no dialog, although its callback is
			// already stored.
			if (download_app!=null)
					noticeDownloadDialog(download_app);
		}
	}
	
	/**
	 * Cancel only closes the dialog; confirm closes it and posts a DownloadingEvent for this
	 * activity after a delay of 10.
	 */
	public void noticeDownloadDialog(final App download_app)
	{
		View window = LayoutInflater.from(this).inflate(R.layout.notice_download_dialog, null);
		notice_Download_dialog = new YYDialog(this,window, Util.dip2px(200), LayoutParams.WRAP_CONTENT, false);
		notice_Download_dialog.show();
		//YYDialog参数各自意义：上下文，view,宽，高。
		TextView cancel=(TextView) window.findViewById(R.id.cancel);
		TextView sure=(TextView) window.findViewById(R.id.sure);
		TextView notice=(TextView) window.findViewById(R.id.notice);
		notice.setText("下载"+download_app.getTitle()+"?");
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				notice_Download_dialog.dismiss();
			}
		});
		sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				notice_Download_dialog.dismiss();
				
				EventUtil.delayPost(new DownloadingEvent(download_app,AppListWebActivity.this), 10);
			}
		});
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(DownloadingEvent event)
	{
		if (this==event.getContext())
		{
			
			View window = LayoutInflater.from(this).inflate(R.layout.download_progress_dialog, null);
			download_progress_dialog = new YYDialog(this,window, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
			download_progress_dialog.show();
			
			pb=(ProgressBar) window.findViewById(R.id.pb);
			pb_tv=(TextView) window.findViewById(R.id.pb_tv);
			// The thread receives the value isCancel holds at this moment, because a boolean is
			// passed by value.
			new Thread(new DownloadThread(event.getApp(),isCancel,this)).start();
		}
		
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(DownloadAppProgressEvent event)
	{
		// pb and pb_tv are bound by the DownloadingEvent handler, so progress must arrive after
		// it. At 100 the dialog closes and download_path plus title plus .apk is installed, for
		// example title Mail gives download_path + Mail.apk.
		if (this==event.getContext())
		{
			String appid=event.getAppid();
			int progress=event.getProgress();
			App download_app=Global.appMaps.get(appid);
			if (download_app!=null)
			{
				if (100==progress)
				{
					pb.setProgress(progress);
					pb_tv.setText(progress+"%");
					if (download_progress_dialog!=null)
						download_progress_dialog.dismiss();
					Util.InstallApk(this, Global.download_path+download_app.getTitle()+".apk");	
				}else{
					pb.setProgress(progress);
					pb_tv.setText(progress+"%");
				}
			}
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back presses return false without calling super, so this handler skips the activity's
		// default back action; other keys go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Called from the Cordova side; the fetch runs off the main thread and the reply comes through
	 * the FlushLaunchEvent handler.
	 */
	public void	getCordovaApps(CallbackContext callbackContext){
		getCordovaApps_callbackContext=callbackContext;
		new Thread(new Runnable() {			
			@Override
			public void run() {
				Util.getNetApps(AppListWebActivity.this, Type.ENTER_WEBLIST);
			}
		}).start();
	}
	
}
