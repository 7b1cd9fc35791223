/*
 * Server address settings screen that prefills host and port from stored preferences. Saving
 * requires both values and stores them trimmed. It then rebuilds Global.url_head and, unless the
 * intent extra noLogin is true, restarts UAPLoad before closing.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galnovex.uap.global.Global;
import com.galnovex.uap.home.UAPLoad;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;

/**
 * 服务器地址设置
 */
public class MAConfigActivity extends BaseActivity implements View.OnClickListener {

	private EditText txtip;
	private EditText txtport;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maconfig);
		txtip = (EditText) findViewById(R.id.txtip);
		txtport = (EditText) findViewById(R.id.txtport);
		txtip.setText(SP.readString("host"));
		txtport.setText(SP.readString("port"));
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		} else if (v.getId() == R.id.save) {
			String host = txtip.getText().toString().trim();
			String port = txtport.getText().toString().trim();
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(port)) {
				Util.notice(this, "服务器地址和端口不能为空");
				return;
			}
			SP.writeBase("host", host);
			SP.writeBase("port", port);
			Global.url_head = (host.startsWith("http") ? "" : "http://") + host + ":" + port;
			if (!getIntent().getBooleanExtra("noLogin", false)) {
				// 已登录时修改地址需要重新登录
				Intent intent = new Intent(this, UAPLoad.class);
				// CLEAR_TOP removes any screens above an existing UAPLoad, so the user lands on a
				// fresh login flow.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
			finish();
		}
	}
}
