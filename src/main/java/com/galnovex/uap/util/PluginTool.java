/*
 * Starts a barcode scan in CaptureActivity and routes its result. scan checks camera access before
 * launching: below API 23 it probes the camera through PermissionManager, and from API 23 up it
 * asks for CAMERA at runtime through PermissionUtil. When access is refused it shows a YYWarn or a
 * Toast instead of scanning. OpenWebviewAfterScan takes the Intent a scan returns, reads
 * SCAN_RESULT and opens WebappActivity for http or https URLs or ScanResultActivity for anything
 * else.
 */
package com.galnovex.uap.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.galnovex.activity.ScanResultActivity;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.ui.YYDialog;
import com.galnovex.uap.ui.YYWarn;
import com.draveto.mobile.portal.R;
import com.zxing.android.CaptureActivity;

import java.util.List;

public class PluginTool {

	public static void scan(final Activity activity, final int requestCode) {
		// Below API 23 permissions are granted at install time, so there is no runtime request and
		// the camera is probed directly instead.
		if (Build.VERSION.SDK_INT < 23) {
			if (!PermissionManager.isCameraUseable()) {
				// The warning is posted to the UI thread, so scan may be called from any thread
				// without the dialog being built off it.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						YYWarn yyWarn = new YYWarn(
								activity,
								"无法开启摄像头，请检查"
										+ activity.getResources().getString(
												R.string.app_name) + "是否有访问摄像头的权限");
						yyWarn.show();
					}
				});

			} else {
				Intent intentScan = new Intent(activity, CaptureActivity.class);
				intentScan.addCategory(Intent.CATEGORY_DEFAULT);
				// The caller's requestCode is passed through so its onActivityResult can tell this
				// scan's result apart.
				activity.startActivityForResult(intentScan,
						requestCode);
			}
		} else {
			// On API 23 and later the activity must be a FragmentActivity; any other Activity
			// throws ClassCastException here.
			PermissionUtil permission = new PermissionUtil(
					(FragmentActivity) activity);
			permission.requestPermissions(
					new String[] { Manifest.permission.CAMERA },
					new PermissionListener() {
						YYDialog yyDialog = null;

						@Override
						public void onGranted() {
							Intent intentScan = new Intent(activity,
									CaptureActivity.class);
							intentScan.addCategory(Intent.CATEGORY_DEFAULT);
							activity.startActivityForResult(intentScan,
									requestCode);
							System.out.println("启动时间"
									+ System.currentTimeMillis());

						}

						@Override
						public void onDenied(List<String> deniedPermission) {
							// Only the first denied permission is named, which is always CAMERA
							// because no other permission is requested.
							Toast.makeText(activity,
									"拒绝了权限" + deniedPermission.get(0),
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onShouldShowRationale(
								List<String> deniedPermission) {
							// When a rationale is due, the same warning as the pre-23 path is
							// shown and no scan is started.
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									YYWarn yyWarn = new YYWarn(
											activity,
											"无法开启摄像头，请检查"
													+ activity.getResources()
															.getString(
																	R.string.app_name)
													+ "是否有访问摄像头的权限");
									yyWarn.show();
								}
							});

						}

					});
		}

	}

	public static void OpenWebviewAfterScan(Context context, Intent data) {
		// A null Intent, as when no result comes back, opens nothing.
		if (data != null) {
			String code = data.getStringExtra("SCAN_RESULT");
			if ((!code.startsWith("http://")) && (!code.startsWith("https://"))) {
				Intent intent = new Intent(context,
						ScanResultActivity.class);
				intent.putExtra("result", code);
				context.startActivity(intent);
			} else {
				// 如果扫描的是url
				Intent intent = new Intent(context, WebappActivity.class);
				intent.putExtra("url", code);
				intent.putExtra("control_key", "");
				context.startActivity(intent);
			}
		}
	}

}
