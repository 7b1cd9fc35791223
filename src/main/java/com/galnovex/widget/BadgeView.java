/*
 * A TextView whose visibility follows setBadgeCount: zero or a negative count hides it and leaves
 * its text as it was, 7 shows "7" and 150 shows "99+".
 */
package com.galnovex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 角标: 数量大于 0 时显示, 超过 99 显示 99+
 */
public class BadgeView extends TextView {

	public BadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBadgeCount(int count) {
		if (count > 0) {
			setText(count > 99 ? "99+" : String.valueOf(count));
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}
}
