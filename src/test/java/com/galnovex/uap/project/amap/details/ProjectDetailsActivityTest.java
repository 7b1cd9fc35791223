/*
 * Checks the project details screen reached by tapping a marker on the project map, which setUp
 * opens with MarkerActivityTest.openMap. The first tab lists basic info and the second, shown
 * after tapping its label, lists management info. Rows are compared as "title=text" strings. A
 * phone row's icon opens a popup whose buttons send call and message intents. A stale token or
 * missing data leaves the tabs empty.
 */
package com.galnovex.uap.project.amap.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draveto.mobile.portal.R;
import com.galnovex.Phone;
import com.galnovex.uap.project.amap.map.MarkerActivityTest;
import com.galnovex.uap.util.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectDetailsActivityTest {

	private final Phone phone = new Phone();

	@Before
	public void setUp() {
		MarkerActivityTest.openMap(phone);
	}

	@After
	public void tearDown() {
		phone.close();
	}

	/** "title=text" of each row the list shows. */
	private List<String> rows(String list) {
		// Only the rows the ListView currently holds as children are read.
		ListView l = phone.view(list);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < l.getChildCount(); i++) {
			View row = l.getChildAt(i);
			texts.add(((TextView) row.findViewById(R.id.item_title)).getText() + "=" + ((TextView) row.findViewById(R.id.item_text)).getText());
		}
		return texts;
	}

	@Test
	public void markerOpensTheDetailsWithBasicInfoFirstAndTheRestSecond() {
		phone.marker("滨江大桥加固工程");
		phone.top(ProjectDetailsActivity.class);
		assertEquals("[项目名称=滨江大桥加固工程, 项目概况=主桥墩加固与桥面更换, 经纬度=114.2891,30.5728, 项目经理=13800000002, 开工日期=2023-03-01]",
				rows("tab1_list").toString());
		phone.clickText("管理信息");
		assertEquals("[安全负责人=13800000009, 进度=65%]", rows("tab2_list").toString());
	}

	@Test
	public void contactButtonOnAPhoneRowOffersCallAndMessage() {
		phone.marker("城南地铁站");
		phone.click("item_icon");
		phone.click("btn_call_phone");
		Intent call = phone.lastOutside();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13800000001", call.getDataString());
		// Choosing call closes the popup, so the next icon tap has to open it again.
		assertNull(phone.popup());
		phone.click("item_icon");
		phone.click("btn_message_phone");
		assertEquals(Intent.ACTION_SENDTO, phone.lastOutside().getAction());
		assertEquals("smsto:13800000001", phone.lastOutside().getDataString());
	}

	@Test
	public void wrongTokenSaysDataRequestErrorAndMissingDataLeavesTheTabsEmpty() {
		phone.marker("物流园仓库");
		phone.top(ProjectDetailsActivity.class);
		assertEquals("[]", rows("tab1_list").toString());
		assertNull(phone.toast());
		phone.back();

		// A stale token in the base preferences makes the next details request fail with the error
		// toast.
		SP.writeBase("nctoken", "NC-stale");
		phone.marker("城南地铁站");
		phone.top(ProjectDetailsActivity.class);
		assertEquals("数据请求错误", phone.toast());
		assertEquals("[]", rows("tab1_list").toString());
	}
}
