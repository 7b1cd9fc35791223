/*
 * Main screen whose bottom tabs are built from the "tabs" array in the asset named
 * Global.json_name plus .json. Each tab's name is also its fragment class name and its key in
 * Global.positions. The screen registers an install/uninstall receiver for as long as it lives. It
 * drives the download-and-install flow from a confirm dialog, through a progress dialog fed by
 * DownloadAppProgressEvent, to installing the APK. It also routes web app-list and scan results.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovex.im.event.DownloadAppProgressEvent;
import com.galnovex.im.event.FlushLaunchEvent;
import com.galnovex.im.event.MessageNumEvent;
import com.galnovex.im.event.ToastEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.global.Type;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.ui.AppReciver;
import com.galnovex.uap.ui.YYDialog;
import com.galnovex.uap.util.DownloadThread;
import com.galnovex.uap.util.PermissionCallback;
import com.galnovex.uap.util.PermissionUtils;
import com.galnovex.uap.util.PluginTool;
import com.galnovex.uap.util.Util;
import com.galnovex.widget.BadgeView;
import com.draveto.mobile.portal.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面: 底部菜单由 assets 中的配置 (Global.json_name) 生成
 */
public class MainActivity extends BaseActivity {

	private FragmentTabHost tabHost;
	/**
	 * Set only when a tab named TaskFragment exists; otherwise badge updates are dropped.
	 */
	private BadgeView taskBadge;
	private YYDialog download_progress_dialog;
	private ProgressBar pb;
	private TextView pb_tv;
	/**
	 * Set by startDownload. While it is null, progress events are ignored.
	 */
	private App download_app;
	private AppReciver appReciver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(), R.id.fragment_container);
		initTabs();
		// 应用安装/卸载广播 (Android 8 起须在运行时注册)
		appReciver = new AppReciver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
		registerReceiver(appReciver, filter);
		// Global.positions holds TaskFragment only if initTabs added that tab, so the notice count
		// is fetched only when there is a place to show it.
		if (Global.positions.containsKey("TaskFragment")) {
			Util.getNoticeNum(true);
		}
	}

	@Override
	protected void onDestroy() {
		// Paired with the registerReceiver call in onCreate; unregistering a receiver that is not
		// registered throws.
		unregisterReceiver(appReciver);
		super.onDestroy();
	}

	private void initTabs() {
		// Cleared first so that positions reflect only this screen's tabs, in the order of the
		// config.
		Global.positions.clear();
		try {
			// Each tab entry needs name, select, icon and title.
			JSONArray tabs = new JSONObject(Util.getAssetString(this, Global.json_name + ".json")).getJSONArray("tabs");
			for (int i = 0; i < tabs.length(); i++) {
				JSONObject tab = tabs.getJSONObject(i);
				String name = tab.getString("name");
				View item = LayoutInflater.from(this).inflate(R.layout.portal_tabhost_item, null);
				StateListDrawable icon = new StateListDrawable();
				// The selected state is added before the empty-state default because
				// StateListDrawable uses the first state that matches. In the reverse order the
				// selected icon would never show.
				icon.addState(new int[] { android.R.attr.state_selected }, getResources().getDrawable(drawable(tab.getString("select"))));
				icon.addState(new int[] {}, getResources().getDrawable(drawable(tab.getString("icon"))));
				((ImageView) item.findViewById(R.id.portal_tabhost_icon)).setImageDrawable(icon);
				((TextView) item.findViewById(R.id.portal_tabhost_text)).setText(tab.getString("title"));
				if ("TaskFragment".equals(name)) {
					taskBadge = (BadgeView) item.findViewById(R.id.unread_msg_number);
				}
				TabHost.TabSpec spec = tabHost.newTabSpec(name).setIndicator(item);
				// The name is resolved to com.galnovex.fragment.<name>. For example, TaskFragment
				// loads com.galnovex.fragment.TaskFragment.
				tabHost.addTab(spec, Class.forName("com.galnovex.fragment." + name), null);
				// Maps the tab name to its index. The third entry in the config maps to 2.
				Global.positions.put(name, i);
			}
		} catch (JSONException | ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	private int drawable(String name) {
		// Looks up a drawable in this package by its resource name; getIdentifier returns 0 when
		// no drawable has that name.
		return getResources().getIdentifier(name, "drawable", getPackageName());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageNumEvent event) {
		if (event.isNeedChangeMeun() && taskBadge != null) {
			// optInt returns 0 when taskcenter is missing or not a number.
			taskBadge.setBadgeCount(event.getObject().optInt("taskcenter"));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ToastEvent event) {
		Toast.makeText(this, event.getText(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * 提示下载未安装的应用
	 */
	public void noticeDownloadDialog(final App app) {
		View window = LayoutInflater.from(this).inflate(R.layout.notice_download_dialog, null);
		// The dialog is 300 dp wide; -2 is the value of WRAP_CONTENT for its height.
		final YYDialog dialog = new YYDialog(this, window, Util.dip2px(300), -2, false);
		((TextView) window.findViewById(R.id.notice)).setText("您尚未安装" + app.getTitle() + ",是否下载?");
		window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		window.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The download starts only after the storage permission is granted; a refusal
				// shows a notice and nothing is downloaded.
				PermissionUtils.checkExternalStoragePermission(MainActivity.this, new PermissionCallback() {
					@Override
					public void success() {
						startDownload(app);
					}

					@Override
					public void fail() {
						Util.notice(MainActivity.this, "无法读写文件，请检查" + getResources().getString(R.string.app_name) + "是否有读写文件的权限");
					}
				});
			}
		});
		dialog.show();
	}

	private void startDownload(App app) {
		// Assigned before the thread starts so that the first progress event is not dropped by the
		// null check in the handler.
		download_app = app;
		View window = LayoutInflater.from(this).inflate(R.layout.download_progress_dialog, null);
		download_progress_dialog = new YYDialog(this, window, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
		download_progress_dialog.show();
		pb = (ProgressBar) window.findViewById(R.id.pb);
		pb_tv = (TextView) window.findViewById(R.id.pb_tv);
		new Thread(new DownloadThread(app, false, this)).start();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(DownloadAppProgressEvent event) {
		// Events from downloads started by other screens, or arriving before any download here,
		// are ignored.
		if (event.getContext() != this || download_app == null) {
			return;
		}
		pb.setProgress(event.getProgress());
		pb_tv.setText(event.getProgress() + "%");
		// Progress is a percentage. At exactly 100 the dialog closes and the APK is installed from
		// download_path + title + ".apk"; for an app titled X that is download_path + "X.apk".
		if (100 == event.getProgress()) {
			download_progress_dialog.dismiss();
			Util.InstallApk(this, Global.download_path + download_app.getTitle() + ".apk");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The web app list answers with START_WEB_APPLIST as its result code too. Its appids extra
		// becomes the JSON of the refresh event.
		if (requestCode == Global.START_WEB_APPLIST && resultCode == Global.START_WEB_APPLIST && data != null) {
			EventBus.getDefault().post(new FlushLaunchEvent(Type.FROM_WEB_APPLIST_FLUSH, null, data.getStringExtra("appids")));
		} else if (requestCode == 14 && resultCode == RESULT_OK) {
			PluginTool.OpenWebviewAfterScan(this, data);
		}
	}
}
