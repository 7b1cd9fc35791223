// Stand-in for the permissionutil library (com.permissionutil.PermissionFragment): headless support
// Fragment of one permission request; it receives Android's answer, reports it and removes itself.
package com.permissionutil;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
	static final int REQUEST_CODE = 42;

	PermissionListener listener;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode != REQUEST_CODE || listener == null) {
			return;
		}
		PermissionListener l = listener;
		listener = null;
		getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		if (permissions.length == 0) {
			// the request was interrupted: no answer to report
			return;
		}

		List<String> denied = new ArrayList<String>();
		List<String> rationale = new ArrayList<String>();
		for (int i = 0; i < permissions.length; i++) {
			if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				denied.add(permissions[i]);
				if (shouldShowRequestPermissionRationale(permissions[i])) {
					rationale.add(permissions[i]);
				}
			}
		}
		if (denied.isEmpty()) {
			l.onGranted();
		} else if (!rationale.isEmpty()) {
			l.onShouldShowRationale(rationale);
		} else {
			l.onDenied(denied);
		}
	}
}
