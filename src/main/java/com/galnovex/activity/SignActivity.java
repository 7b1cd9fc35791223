/*
 * Handwriting signature screen. Clear wipes the SignView. Save requires a signature, writes a PNG
 * under download_path, then returns its path in the extra "path" with RESULT_OK. Back gives no
 * result, and a failed save shows a notice and keeps the screen open.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnovex.uap.global.Global;
import com.galnovex.uap.ui.SignView;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;

import java.io.File;
import java.io.IOException;

/**
 * 手写签名: 保存为 PNG 并返回 "path"; 不保存返回则无结果
 */
public class SignActivity extends BaseActivity implements View.OnClickListener {

	private SignView signature;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign);
		signature = (SignView) findViewById(R.id.signature);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.clear).setOnClickListener(this);
		findViewById(R.id.save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		} else if (v.getId() == R.id.clear) {
			signature.clear();
		} else if (v.getId() == R.id.save) {
			// An empty pad is refused before any file is created.
			if (!signature.isSigned()) {
				Util.notice(this, "请先签名");
				return;
			}
			// The name is sign_<current millis>.png, so each save gets its own file.
			File file = new File(Global.download_path + "sign_" + System.currentTimeMillis() + ".png");
			try {
				signature.save(file);
			} catch (IOException e) {
				e.printStackTrace();
				Util.notice(this, "签名保存失败");
				return;
			}
			// Set only after the file has been written, so a caller that gets RESULT_OK can read
			// the path.
			setResult(RESULT_OK, new Intent().putExtra("path", file.getPath()));
			finish();
		}
	}
}
