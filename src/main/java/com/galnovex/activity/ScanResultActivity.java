/*
 * Shows the string extra "result" in a text view and closes itself on the back button. A missing
 * extra leaves the view empty.
 */
package com.galnovex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draveto.mobile.portal.R;

/**
 * 扫描结果(非网址)
 */
public class ScanResultActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan_result);
		findViewById(R.id.back).setOnClickListener(this);
		((TextView) findViewById(R.id.result)).setText(getIntent().getStringExtra("result"));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}
	}
}
