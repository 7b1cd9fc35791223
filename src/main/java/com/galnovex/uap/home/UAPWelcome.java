/*
 * Welcome screen that shows its layout and can ask the user to activate a device administrator.
 * getAdmin sends the activation request with RESULT_ENABLE, and onActivityResult finishes the
 * screen when admin is still inactive or shows a success toast. Both rely on mDPM and
 * mDeviceAdminSample, which only checkDPM sets, so checkDPM must run first.
 */
package com.galnovex.uap.home;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.galnovex.activity.BaseActivity;
import com.galnovex.uap.emm.util.deviceAdminReceiver;
import com.draveto.mobile.portal.R;

/**
 * 欢迎界面，可申请激活设备管理器
 */
public class UAPWelcome extends  BaseActivity
{

	/**
	 * Request code that ties the activation request to its result.
	 */
	private  final int RESULT_ENABLE = 123;
	private DevicePolicyManager mDPM;//获取设备管理器服务
	private ComponentName mDeviceAdminSample;//设备管理组件 
	
 
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uapwelcome);
	}
 
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
		case RESULT_ENABLE:
			// Checks the admin state itself rather than resultCode.
			boolean active = mDPM.isAdminActive(mDeviceAdminSample);
			if (!active)
			{
				finish();
			}else
			{
				Toast.makeText(this, "激活成功", Toast.LENGTH_LONG).show();

			}
			break;
		}
	}
	
	private void checkDPM() {
		mDPM = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		mDeviceAdminSample = new ComponentName(UAPWelcome.this, deviceAdminReceiver.class);
		boolean active = mDPM.isAdminActive(mDeviceAdminSample);
		if (!active)
		{
			getAdmin();
		}
	}
 

	public void getAdmin()
	{
		Intent intent = new Intent(
				DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
				mDeviceAdminSample);
		intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
				"欢迎使用示例UAP门户");
		startActivityForResult(intent, RESULT_ENABLE);
	}
	
}
