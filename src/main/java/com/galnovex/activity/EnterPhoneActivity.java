/*
 * Password recovery screen that reads the phone field, trims it and refuses empty input with a
 * notice. It then opens WebappActivity on the server's recovery page with the number as the
 * mobileno query parameter, and closes itself.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galnovex.uap.global.Global;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;

/**
 * 找回密码: 输入手机号后打开服务器的找回密码页面
 */
public class EnterPhoneActivity extends BaseActivity implements View.OnClickListener {

	private EditText mobileno;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enter_phone);
		mobileno = (EditText) findViewById(R.id.mobileno);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.next).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		} else if (v.getId() == R.id.next) {
			String phone = mobileno.getText().toString().trim();
			if (TextUtils.isEmpty(phone)) {
				Util.notice(this, "请输入手机号");
				return;
			}
			Intent intent = new Intent(this, WebappActivity.class);
			// With url_head set to H and the phone number 123, the URL is
			// H/maservlet/html/findpsw/index.html?mobileno=123. The number is appended as typed.
			intent.putExtra("url", Global.url_head + "/maservlet/html/findpsw/index.html?mobileno=" + phone);
			intent.putExtra("title", "找回密码");
			intent.putExtra("control_key", "");
			startActivity(intent);
			// Finishing here means that leaving the web page does not return to the phone entry
			// screen.
			finish();
		}
	}
}
