/*
 * Checks the map search screen, opened from the project map's search button in setUp. A query
 * lists projects whose title or content matches and is saved to the history preference. Picking a
 * result returns to the map centred on that project. The same list view shows either results or
 * history, and rows() tells them apart by the row tag.
 */
package com.galnovex.uap.project.amap.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.galnovex.Phone;
import com.galnovex.uap.project.amap.map.MarkerActivity;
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
public class SearchActivityTest {

	private final Phone phone = new Phone();

	@Before
	public void setUp() {
		MarkerActivityTest.openMap(phone);
		phone.click("search_btn");
		phone.top(SearchActivity.class);
	}

	@After
	public void tearDown() {
		phone.close();
	}

	/**
	 * The search screen reuses the id search_btn for its own submit button.
	 */
	private void search(String text) {
		phone.type("search_et_input", text);
		phone.click("search_btn");
	}

	/** The texts of the rows the list shows (results or history), footer left out. */
	private List<String> rows() {
		ListView list = phone.view("search_lv_tips");
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			// Result rows carry a tag and show item_search_tv_title, and other rows show
			// history_text. A row with neither, the footer, is skipped.
			TextView t = (TextView) (row.getTag() != null ? row.findViewById(com.draveto.mobile.portal.R.id.item_search_tv_title)
					: row.findViewById(com.draveto.mobile.portal.R.id.history_text));
			if (t != null) {
				texts.add(t.getText().toString());
			}
		}
		return texts;
	}

	@Test
	public void searchListsTitleOrContentMatchesSavesItAndThePickCentresTheMap() {
		search("桥");
		assertEquals("[滨江大桥加固工程, 东湖环路改造, 长江二桥引桥]", rows().toString());
		assertEquals("桥", SP.readString("map_history_data"));
		// Index 2 is the third result, whose coordinates the camera must reach within 1e-4
		// degrees.
		phone.item("search_lv_tips", 2);
		MarkerActivity map = phone.top(MarkerActivity.class);
		LatLng centre = ((MapView) map.findViewById(com.draveto.mobile.portal.R.id.map)).getMap().getCameraPosition().target;
		assertEquals(30.6123, centre.latitude, 1e-4);
		assertEquals(114.3015, centre.longitude, 1e-4);
	}

	@Test
	public void historyIsNewestFirstWithoutRepeatsFillsTheInputAndClears() {
		search("地铁");
		search("桥");
		search("地铁");
		phone.click("search_iv_delete");
		// Repeating 地铁 moves it to the front without a second copy, and clearing the input shows
		// the history.
		assertEquals("[地铁, 桥]", rows().toString());
		phone.item("search_lv_tips", 1);
		assertEquals("桥", phone.text("search_et_input"));
		phone.click("clear_history");
		assertEquals("", SP.readString("map_history_data"));
		assertEquals("[]", rows().toString());
	}

	@Test
	public void emptyQueryAndEmptyHistory() {
		assertEquals("[]", rows().toString());
		assertFalse(phone.has("clear_history"));
		search("");
		// An empty query sets no adapter and saves nothing.
		assertNull(((ListView) phone.view("search_lv_tips")).getAdapter());
		assertEquals("", SP.readString("map_history_data"));
	}
}
