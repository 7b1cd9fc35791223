/*
 * Modal dialog that shows a given or inflated view over an Activity and dims that Activity while
 * open. Each constructor casts its context to Activity and captures that window and its
 * attributes. show() writes the dim flag and, when isAlpha holds, a lowered alpha into them; the
 * dismiss listener set in onCreate puts alpha back to 1.0 and clears the dim. Constructors only
 * store the view, size and cancel flags, and onCreate applies them when the dialog is first shown.
 */
package com.galnovex.uap.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galnovex.uap.util.CancelSureListener;
import com.galnovex.uap.util.DialogListener;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;

public class YYDialog extends Dialog {

	/**
	 * Two-button notice whose empty texts keep the layout's defaults. isCanBack and
	 * isCancelOutside stay false here, so back and outside touch do nothing. Sure only calls the
	 * listener and leaves dismissal to it.
	 */
	public YYDialog(Context context, int width, int height, String notice,
					String cancel, String sure,final CancelSureListener listener){
		super(context,R.style.MyDialog);
		this.activity_window = ((Activity)context).getWindow();
		this.activity_window_params = activity_window.getAttributes();
		this.width  = width;
		this.height = height;
		view = LayoutInflater.from(context).inflate(R.layout.notice_download_dialog, null);
		TextView cancel_tv = (TextView)view.findViewById(R.id.cancel);
		TextView sure_tv = (TextView)view.findViewById(R.id.sure);
		TextView notice_tv = (TextView)view.findViewById(R.id.notice);
		if(!TextUtils.isEmpty(notice)){
			notice_tv.setText(notice);
		}
		if(!TextUtils.isEmpty(cancel)){
			cancel_tv.setText(cancel);
		}
		if(!TextUtils.isEmpty(sure)){
			sure_tv.setText(sure);
		}
		sure_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				listener.sure();
			}
		});
		cancel_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dismiss();
			}
		});
	}
	
	/**
	 * Back key and outside touch are enabled or disabled together through isCancelable.
	 */
	public YYDialog(Context context, View view,int width,int height,boolean isCancelable) {
		super(context, R.style.MyDialog);
		this.activity_window = ((Activity)context).getWindow();
		this.activity_window_params = activity_window.getAttributes();
		this.view = view;
		this.isCancelOutside = isCancelable;
		this.isCanBack = isCancelable;
		this.width  = width;
		this.height = height;
	}
	
	public YYDialog(Context context, View view,int width,int height,boolean isCancelable,boolean isAlpha) {
		super(context, R.style.MyDialog);
		this.activity_window = ((Activity)context).getWindow();
		this.activity_window_params = activity_window.getAttributes();
		this.view = view;
		this.isCancelOutside = isCancelable;
		this.isAlpha = isAlpha;
		this.isCanBack = isCancelable;
		this.width  = width;
		this.height = height;
	}
	
	
	/**
	 * Progress dialog, 80dp square. Outside touch stays off because isCancelOutside keeps its false
	 * default, but back still cancels. With empty content the text view is hidden.
	 */
	public YYDialog(Context context,String content) {
		
		super(context, R.style.MyDialog);
		// With isAlpha false, show() only adds the dim flag and leaves the activity's alpha as it
		// was.
		isAlpha = false;
		isCanBack =true;
		this.width  = Util.dip2px(80);
		this.height = Util.dip2px(80);
		this.activity_window = ((Activity)context).getWindow();
		this.activity_window_params = activity_window.getAttributes();
		view = LayoutInflater.from(context).
				inflate(R.layout.progress_notice, null);
		notice = (TextView)view.findViewById(R.id.notice);
		if(!TextUtils.isEmpty(content)){
			notice.setText(content);
		}else{
			notice.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Confirm dialog: sure calls the listener and then dismisses, cancel just dismisses, and both
	 * back and outside touch cancel. Height is WRAP_CONTENT (-2), which is non-zero, so onCreate
	 * still applies the given width.
	 */
	public YYDialog(Context context,String msg, int width,
			final DialogListener listener) {
		
		super(context, R.style.MyDialog);
		this.activity_window = ((Activity)context).getWindow();
		this.activity_window_params = activity_window.getAttributes();
		
		view = LayoutInflater.from(context).inflate(R.layout.notice_download_dialog, null);
		TextView cancel = (TextView)view.findViewById(R.id.cancel);
		TextView sure = (TextView)view.findViewById(R.id.sure);
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dismiss();
			}
		});
		
		sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				listener.sure();
				dismiss();
			}
		});
		
		TextView notice = (TextView)view.findViewById(R.id.notice);
		notice.setText(msg);
		isCancelOutside = true;
		isCanBack = true;
		this.width = width;
		this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}
	
	boolean isCanBack;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Returning true swallows back so Dialog's default cancel never runs; any other key, or
		// back when allowed, falls through.
		if(keyCode==KeyEvent.KEYCODE_BACK&&!isCanBack){
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(view);
		setCanceledOnTouchOutside(isCancelOutside);
		// A zero in either dimension leaves the window size untouched. The progress constructor
		// sets 80dp by 80dp converted to pixels, so both values apply.
		if(width!=0&&height!=0){
			getWindow().setLayout(width, height);
		}
		
		// restore the activity window once the dialog goes away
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
		// mAlpha is 0.8 unless setAlpha changed it before this call; the activity sees it only
		// through the setAttributes call below.
		if(isAlpha){
			activity_window_params.alpha = mAlpha;
		}
		activity_window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity_window.setAttributes(activity_window_params);
		super.show();
	}


	TextView notice;
	Context context;
	
	WindowManager.LayoutParams activity_window_params;
	Window activity_window;
	/**
	 * Defaults to true; the progress constructor and the six-argument constructor can turn it off.
	 */
	boolean isAlpha = true;
	
	float mAlpha = 0.8f;
	

	

	View view;
	int width;
	int height;
	boolean isCancelOutside;
	
	public void setAlpha(float alpha)
	{
		this.mAlpha = alpha;
	}

	
	/**
	 * notice is assigned only by the progress constructor, so this method and setContent need a
	 * dialog built that way.
	 */
	public void setProgressContent(String content){
		notice.setText(content);
	}
	
	/**
	 * Empty or null content hides the text; non-empty content makes it visible again before
	 * setting it.
	 */
	public void setContent(String content){
		if(TextUtils.isEmpty(content)){
			notice.setVisibility(View.GONE);
		}else{
			notice.setVisibility(View.VISIBLE);
			notice.setText(content);
		}
		
	}
	
}
