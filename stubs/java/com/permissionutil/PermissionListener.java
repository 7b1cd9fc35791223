// Stand-in for the permissionutil library (com.permissionutil.PermissionListener): the answer to a permission request.
package com.permissionutil;

import java.util.List;

public interface PermissionListener {
	/** every permission asked for is granted */
	void onGranted();

	/** some were refused for good (no rationale to show) */
	void onDenied(List<String> deniedPermission);

	/** some were refused and Android says to explain why they are needed */
	void onShouldShowRationale(List<String> deniedPermission);
}
