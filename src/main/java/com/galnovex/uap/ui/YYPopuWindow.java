/*
 * Popup window that fixes its content view and size at construction. The sized constructor ends
 * with focus and outside touch off; the wrap-content one sets a transparent background and enables
 * outside touch.
 */
package com.galnovex.uap.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.draveto.mobile.portal.R;

public class YYPopuWindow extends PopupWindow{

	Activity context;
	public YYPopuWindow(Activity context,View view,int width,int height){
		this.context = context;
		setContentView(view);
		setWidth(width);
		setHeight(height);
		setFocusable(true);
		setOutsideTouchable(true);
		setFocusable(false);
		setOutsideTouchable(false);
	}
	
	public YYPopuWindow(Activity context,View view){
		this.context = context;
		setContentView(view);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
		setOutsideTouchable(true);
	}
	
}
