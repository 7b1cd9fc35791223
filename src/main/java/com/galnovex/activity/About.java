/*
 * About screen that shows the app name resource and the text "版本 " followed by Global.version. The
 * back button closes the screen.
 */
package com.galnovex.activity;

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
		// Only the back view gets a click listener, so onClick needs to handle just that id.
		findViewById(R.id.back).setOnClickListener(this);
		((TextView) findViewById(R.id.apptitle)).setText(R.string.app_name);
		((TextView) findViewById(R.id.version)).setText("版本 " + Global.version);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}
	}
}
