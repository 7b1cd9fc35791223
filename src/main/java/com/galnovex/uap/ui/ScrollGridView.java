/*
 * A GridView that measures itself with a very large AT_MOST height, so it takes the full height of
 * all its rows inside a scrolling parent. isOnMeasure is true from onMeasure until the next
 * onLayout.
 */
package com.galnovex.uap.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 在 ScrollView 中完整展开的 GridView; isOnMeasure 标记测量过程
 */
public class ScrollGridView extends GridView {

	public boolean isOnMeasure;

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		isOnMeasure = true;
		// A MeasureSpec keeps its mode in the top two bits, so shifting right by two leaves the
		// largest size that fits the remaining 30 bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		isOnMeasure = false;
		super.onLayout(changed, l, t, r, b);
	}
}
