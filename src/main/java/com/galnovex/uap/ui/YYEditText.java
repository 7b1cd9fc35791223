/*
 * EditText subclass that adds no behaviour; each constructor passes its arguments straight to the
 * matching EditText constructor.
 */
package com.galnovex.uap.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * @描述:基于基础EditText编辑框
 */
public class YYEditText extends EditText {

	public YYEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public YYEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YYEditText(Context context) {
		super(context);
	}



}
