/*
 * Builds a full-width popup from a layout with three buttons. The caller's listener handles the
 * call and message buttons, while cancel only dismisses the window.
 */
package com.galnovex.uap.project.amap.details;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.draveto.mobile.portal.R;

/**
 * 底部弹出的 打电话 / 发短信 / 取消 窗口
 */
public class SelectPicPopupWindow extends PopupWindow {

	public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		View menuView = LayoutInflater.from(context).inflate(R.layout.amap_details_alert_dialog, null);
		Button btn_call_phone = (Button) menuView.findViewById(R.id.btn_call_phone);
		Button btn_message_phone = (Button) menuView.findViewById(R.id.btn_message_phone);
		Button btn_cancel = (Button) menuView.findViewById(R.id.btn_cancel);
		// Both action buttons share one listener, so that listener must tell them apart by the id
		// of the clicked view.
		btn_call_phone.setOnClickListener(itemsOnClick);
		btn_message_phone.setOnClickListener(itemsOnClick);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(menuView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable, so the popup receives key input such as Back instead of the window beneath
		// it.
		setFocusable(true);
		// 有背景时点击窗口外部即关闭
		setBackgroundDrawable(new ColorDrawable(0x00000000));
	}
}
