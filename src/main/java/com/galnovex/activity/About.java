package com.galnovex.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galnovex.uap.global.Global;
import com.draveto.mobile.portal.R;

/**
 * 关于: 应用名称和版本
 */
public class About extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		findViewById(R.id.back).setOnClickListener(this);
		((TextView) findViewById(R.id.apptitle)).setText(R.string.app_name);
		String version = Global.version;
		if (version == null) {
			try {
				version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		((TextView) findViewById(R.id.version)).setText("版本 " + version);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}
	}
}
