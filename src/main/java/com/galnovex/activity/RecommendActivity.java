/*
 * Shows a QR code of Global.appstore. A cached qr.jpg under download_path is reused when present.
 * Otherwise the code is encoded with ZXing as a 200 dp square, painted pixel by pixel, shown, and
 * saved as a JPEG at quality 100 for later visits.
 */
package com.galnovex.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galnovex.uap.global.Global;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 推荐给同事: 应用商店地址的二维码, 缓存为 download_path/qr.jpg (登录时删除)
 */
public class RecommendActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);
		findViewById(R.id.back).setOnClickListener(this);
		ImageView qr_code = (ImageView) findViewById(R.id.qr_code);
		File qr_file = new File(Global.download_path + "qr.jpg");
		if (qr_file.exists()) {
			qr_code.setImageBitmap(BitmapFactory.decodeFile(qr_file.getPath()));
			// Returning early skips encoding entirely, so a stale cached image stays in use until
			// the file is deleted.
			return;
		}
		try {
			int size = Util.dip2px(200);
			// The width and height are given equal, so the matrix is size by size and the loops
			// below cover every module.
			BitMatrix matrix = new QRCodeWriter().encode(Global.appstore, BarcodeFormat.QR_CODE, size, size);
			Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			for (int y = 0; y < size; y++) {
				for (int x = 0; x < size; x++) {
					// Each set bit becomes a black pixel and each clear bit a white one.
					bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
				}
			}
			qr_code.setImageBitmap(bitmap);
			// Creates download_path if it is missing; otherwise the FileOutputStream would fail.
			qr_file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(qr_file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}
	}
}
