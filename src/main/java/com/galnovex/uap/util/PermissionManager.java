/*
 * Tests camera access by opening the default camera and applying its own parameters back to it.
 * Any exception gives false, and a camera that was opened is released before returning.
 */
package com.galnovex.uap.util;

import android.hardware.Camera;

public class PermissionManager {

	/**
	 * 6.0 以下通过打开摄像头判断是否有权限
	 */
	public static boolean isCameraUseable() {
		boolean canUse = true;
		Camera camera = null;
		try {
			camera = Camera.open();
			camera.setParameters(camera.getParameters());
		} catch (Exception e) {
			canUse = false;
		}
		if (camera != null) {
			camera.release();
		}
		return canUse;
	}
}
