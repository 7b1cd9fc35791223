package com.galnovex.uap.emm.util;

import android.app.admin.DeviceAdminReceiver;

/**
 * 设备管理器接收者, 策略见 R.xml.device_admin
 */
public class deviceAdminReceiver extends DeviceAdminReceiver {
}
