/*
 * Security settings screen that only inflates its layout and closes itself on the back button.
 */
package com.galnovex.activity;

import android.os.Bundle;
import android.view.View;

import com.draveto.mobile.portal.R;

/**
 * 安全设置
 */
public class SafetyConfigActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_safetyconfig);
		findViewById(R.id.back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}
	}
}
