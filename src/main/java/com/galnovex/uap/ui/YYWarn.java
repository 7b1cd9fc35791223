/*
 * Single-button warning dialog that shows a fixed message over an Activity and dims it. The
 * constructors only capture the activity window, the text and an optional click listener. onCreate
 * inflates the layout, sets the text and wires the button. show() lowers the activity alpha to 0.2
 * with dim-behind, and the dismiss listener restores alpha 1.0.
 */
package com.galnovex.uap.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draveto.mobile.portal.R;

public class YYWarn extends Dialog {

	public 	YYWarn(Context context,String content) {
		
		super(context, R.style.MyDialog);
		activity_window = ((Activity)context).getWindow();
		activity_window_params = activity_window.getAttributes();
		this.content = content;
	}
	
	

	public 	YYWarn(Context context,String content,View.OnClickListener onClickListener) {
		
		super(context, R.style.MyDialog);
		activity_window = ((Activity)context).getWindow();
		activity_window_params = activity_window.getAttributes();
		this.content = content;
		sureClick = onClickListener;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.warn);
		// Outside touch never closes it, though back still cancels through Dialog's default key
		// handling.
		setCanceledOnTouchOutside(false);
		notice = (TextView)findViewById(R.id.notice);
		notice.setText(content);
		View doSure = findViewById(R.id.know);
		// Without a caller listener the button just dismisses. A supplied listener replaces this,
		// so the dialog then stays open unless that listener dismisses it.
		if(sureClick==null){
			sureClick = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					dismiss();
				}
			};
		}
		doSure.setOnClickListener(sureClick);
		
		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				
				activity_window_params.alpha = 1.0f;
				activity_window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				activity_window.setAttributes(activity_window_params);
			}
		});
	}


	@Override
	public void show() {
		activity_window_params.alpha = mAlpha;
		activity_window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity_window.setAttributes(activity_window_params);
		super.show();
	}

	TextView notice;
	Context context;
	
	WindowManager.LayoutParams activity_window_params;
	Window activity_window;
	
	
	float mAlpha = 0.2f;
	
	String content;
	
	View.OnClickListener sureClick;

}
