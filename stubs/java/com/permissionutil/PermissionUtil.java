// Stand-in for the permissionutil library (com.permissionutil.PermissionUtil): asks Android for
// permissions through a headless support Fragment and reports the user's answer.
package com.permissionutil;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
	private final FragmentActivity activity;

	public PermissionUtil(FragmentActivity activity) {
		this.activity = activity;
	}

	/** Permissions already granted report granted at once; the others are asked for. */
	public void requestPermissions(String[] permissions, PermissionListener listener) {
		if (Build.VERSION.SDK_INT < 23) {
			listener.onGranted();
			return;
		}
		List<String> missing = new ArrayList<String>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			listener.onGranted();
			return;
		}
		PermissionFragment fragment = new PermissionFragment();
		fragment.listener = listener;
		activity.getSupportFragmentManager().beginTransaction()
				.add(fragment, PermissionFragment.class.getName())
				.commitNowAllowingStateLoss();
		fragment.requestPermissions(missing.toArray(new String[missing.size()]), PermissionFragment.REQUEST_CODE);
	}
}
