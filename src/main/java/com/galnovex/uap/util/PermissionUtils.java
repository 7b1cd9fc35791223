/*
 * Checks and requests runtime permissions for audio, camera, storage, location, contacts, SMS and
 * phone. Two styles are mixed: the callback methods request through PermissionUtil from a
 * FragmentActivity and report the outcome through PermissionCallback, while the boolean methods
 * check with ContextCompat, call ActivityCompat.requestPermissions with
 * MY_PERMISSIONS_REQUEST_CODE when something is missing, and return whether everything was already
 * granted. For the boolean methods the user's answer arrives later in the Activity's
 * onRequestPermissionsResult, not in the return value. The callback methods return false on every
 * path, so callers must rely on the callback.
 */
package com.galnovex.uap.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.galnovex.uap.global.Global;

import java.io.File;
import java.util.List;

public class PermissionUtils {
    /**
     * Every ActivityCompat request in this class uses this code, so their results cannot be told
     * apart by request code.
     */
    public static final int MY_PERMISSIONS_REQUEST_CODE = 10001;

    /**
     * Calls success only when all three are granted; a denial, with or without the rationale case,
     * reports fail.
     */
    public static void checkAudioPermission(final Activity activity, final PermissionCallback permissionCallback) {
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException.
        PermissionUtil permissionUtil = new PermissionUtil((FragmentActivity) activity);
        permissionUtil.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                permissionCallback.success();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                permissionCallback.fail();
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermission) {
                permissionCallback.fail();
            }
        });
    }

    /**
     * Below Android 6.0 there are no runtime requests, so it probes the camera and makes sure
     * Global.download_path exists, creating it if needed; success comes only when the camera is
     * usable and the directory exists or was created. From 6.0 on, camera and both storage
     * permissions are requested together and success needs all three.
     */
    public static boolean checkCameraPermission(final Activity activity, final PermissionCallback permissionCallback) {
        // M is API 23, the level where runtime permission requests began.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (PermissionManager.isCameraUseable()) {
                if (!new File(Global.download_path).exists()) {
                    if (new File(Global.download_path).mkdirs()) {
                        permissionCallback.success();
                        return false;
                    } else {
                        permissionCallback.fail();
                        return false;
                    }
                } else {
                    permissionCallback.success();
                    return false;
                }
            } else {
                permissionCallback.fail();
                return false;
            }

        } else {
            PermissionUtil permissionUtil = new PermissionUtil((FragmentActivity) activity);
            permissionUtil.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
                @Override
                public void onGranted() {
                    permissionCallback.success();
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    permissionCallback.fail();
                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermission) {
                    permissionCallback.fail();
                }
            });
            return false;
        }
    }

    /**
     * 检查相机权限
     */
    public static boolean checkCameraScanPermission(Context context) {
        // Returns false right after requesting, even if the user then grants it; the answer
        // arrives with MY_PERMISSIONS_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CODE);
            return false;
        }

        return true;
    }

    /**
     * 读写文件权限
     */
    public static boolean checkExternalStoragePermission(Activity activity, final PermissionCallback permissionCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before 6.0 only the existence of the external storage root is tested; no permission
            // is checked.
            if (new File(Environment.getExternalStorageDirectory().getPath()).exists()) {
                permissionCallback.success();
                return false;
            } else {
                permissionCallback.fail();
                return false;
            }

        } else {
            PermissionUtil permissionUtil = new PermissionUtil((FragmentActivity) activity);
            permissionUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
                @Override
                public void onGranted() {
                    permissionCallback.success();
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    permissionCallback.fail();
                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermission) {
                    permissionCallback.fail();
                }
            });
            return false;
        }
    }

    /**
     * 获取定位权限
     */
    public static boolean checkLocationPermission(Context context) {
        boolean isHavePermission = true;

        // Coarse is checked first, then fine; if either is missing both are requested, and true
        // comes only when both are already held.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_CODE);
            return false;
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_CODE);
                return false;
            }
        }
        return isHavePermission;
    }

    /**
     * 获取联系人权限
     */
    public static boolean checkContactsPermission(Context context) {
        boolean isHavePermission = true;

        // True only when READ_CONTACTS is already granted; otherwise it is requested and false is
        // returned.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_REQUEST_CODE);

            return false;
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return isHavePermission;
    }

    /**
     * 获取发送短信权限
     */
    public static boolean checkSendSMSPermission(Context context) {
        // Starts false and becomes true only when SEND_SMS is already granted; otherwise the
        // permission is requested.
        boolean isHavePermission = false;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.SEND_SMS}, MY_PERMISSIONS_REQUEST_CODE);

        } else {
            isHavePermission = true;
        }

        return isHavePermission;
    }

    /**
     * 获取电话权限
     */
    public static boolean checkPhonePermission(Context context) {
        boolean isHavePermission = true;

        // READ_PHONE_STATE is checked first, then CALL_PHONE; if either is missing both are
        // requested, and true needs both already held.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CODE);
            return false;
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CODE);
                return false;
            }
        }
        return isHavePermission;
    }

}
