/*
 * Robolectric checks of the app's dialogs, warnings, popups, edit text and carousel, each built on
 * a UAPWelcome activity that setUp starts through Phone and tearDown closes. The alpha helper
 * reads whether a dialog dims the activity, and closedBy reports which gesture closes a dialog.
 * The got list records listener calls in order, so one string compare proves which callbacks ran
 * and how often.
 */
package com.galnovex.uap.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draveto.mobile.portal.R;
import com.galnovex.Phone;
import com.galnovex.uap.home.UAPWelcome;
import com.galnovex.uap.util.CancelSureListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	private Phone phone;
	private Activity a;
	private final List<String> got = new ArrayList<>();

	@Before
	public void setUp() {
		phone = new Phone();
		a = phone.start(UAPWelcome.class, null);
	}

	@After
	public void tearDown() {
		phone.close();
	}

	private float alpha() {
		return a.getWindow().getAttributes().alpha;
	}

	/** Shows the dialog, then touches outside it and presses back; tells which of them closed it. */
	private String closedBy(Dialog d) {
		d.show();
		ShadowLooper.idleMainLooper();
		// A touch at (-10, -10) is outside the dialog. Android's Dialog cancels on it only when
		// the dialog is set to close on touch outside; otherwise back is tried next.
		d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
		ShadowLooper.idleMainLooper();
		if (!d.isShowing()) {
			return "outside";
		}
		phone.back();
		return d.isShowing() ? "nothing" : "back";
	}

	@Test
	public void yyDialogFormsAnswerAndCloseByTheirRules() {
		YYDialog notice = new YYDialog(a, 600, 400, "下载新版本?", "以后", "下载", new CancelSureListener() {
			public void sure() {
				got.add("sure");
			}
		});
		notice.show();
		assertEquals(0.8f, alpha(), 0f);
		assertEquals("下载新版本?", phone.text("notice"));
		// The sure button runs the listener but leaves this dialog open; only the other button
		// closes it and lifts the dim.
		phone.clickText("下载");
		assertTrue(notice.isShowing());
		phone.clickText("以后");
		assertFalse(notice.isShowing());
		assertEquals(1.0f, alpha(), 0f);

		YYDialog confirm = new YYDialog(a, "确定清除缓存?", 500, () -> got.add("confirmed"));
		confirm.show();
		phone.click("sure");
		assertFalse(confirm.isShowing());
		// One sure comes from the first dialog and one confirmed from the second, proving each
		// listener ran exactly once.
		assertEquals("[sure, confirmed]", got.toString());
		assertEquals("outside", closedBy(new YYDialog(a, "确定清除缓存?", 500, null)));

		// With the flag false, neither a touch outside nor back closes the view dialog; with true,
		// the touch outside does.
		assertEquals("nothing", closedBy(new YYDialog(a, new TextView(a), 300, 200, false)));
		assertEquals("outside", closedBy(new YYDialog(a, new TextView(a), 300, 200, true)));
		YYDialog noDim = new YYDialog(a, new TextView(a), 300, 200, true, false);
		noDim.show();
		assertEquals(1.0f, alpha(), 0f);

		// A progress dialog closes on back but not on a touch outside. With empty text its notice
		// view stays hidden until setContent fills it.
		YYDialog progress = new YYDialog(a, "");
		assertEquals("back", closedBy(progress));
		assertEquals(View.GONE, progress.findViewById(R.id.notice).getVisibility());
		progress.show();
		progress.setContent("加载中");
		assertEquals("加载中", phone.text("notice"));
	}

	@Test
	public void warningsPopupsEditTextAndCarousel() {
		YYWarn warn = new YYWarn(a, "网络异常,请稍后再试");
		warn.show();
		assertEquals(0.2f, alpha(), 0f);
		assertEquals("网络异常,请稍后再试", phone.text("notice"));
		assertEquals("back", closedBy(warn));
		warn.show();
		phone.click("know");
		assertFalse(warn.isShowing());
		assertEquals(1.0f, alpha(), 0f);
		// Given its own listener, the know button runs that listener instead of closing, so the
		// test dismisses the warning by hand.
		YYWarn own = new YYWarn(a, "请先登录", v -> got.add("know"));
		own.show();
		phone.click("know");
		assertTrue(own.isShowing());
		assertEquals("[know]", got.toString());
		own.dismiss();

		YYPopuWindow fixed = new YYPopuWindow(a, new TextView(a), 200, 100);
		// A fixed-size popup takes neither focus nor outside touches; the one sized to its content
		// takes outside touches and gets a background.
		assertFalse(fixed.isFocusable() || fixed.isOutsideTouchable());
		YYPopuWindow menu = new YYPopuWindow(a, new TextView(a));
		menu.showAtLocation(a.getWindow().getDecorView(), Gravity.TOP, 0, 0);
		assertTrue(phone.popup() == menu && menu.isOutsideTouchable() && menu.getBackground() != null);

		YYEditText edit = new YYEditText(a, Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "姓名").build());
		edit.setText("王爱丽");
		assertEquals("姓名|王爱丽", edit.getHint() + "|" + edit.getText());

		LinearLayout box = new LinearLayout(a);
		new Carousel(a, Arrays.asList("a.png", "b.png", "c.png")).addView(a, box);
		// Three images give four children: one indicator per image, then the ViewPager, with only
		// the first indicator focused.
		assertEquals(4, box.getChildCount());
		assertEquals(R.drawable.page_indicator_focused, shadowOf(box.getChildAt(0).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.page_indicator_unfocused, shadowOf(box.getChildAt(2).getBackground()).getCreatedFromResId());
		assertTrue(box.getChildAt(3) instanceof ViewPager);
	}
}
