/*
 * Reports whether external storage is mounted read-write; read-only or absent media gives false.
 */
package com.galnovex.uap.ui.cropper;

import android.os.Environment;

public class StorageUtil {
    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state));
    }
}
