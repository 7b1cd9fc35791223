/*
 * Checks that the project map opened from the home grid shows one marker per project of the
 * signed-in user, in the listed order. openMap is shared by the details and search tests. It signs
 * in, taps grid item index 3 and expects MarkerActivity on top.
 */
package com.galnovex.uap.project.amap.map;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.galnovex.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkerActivityTest {

	private final Phone phone = new Phone();

	@After
	public void tearDown() {
		phone.close();
	}

	/** Signs in as alice and opens 项目地图 from the home grid. */
	public static void openMap(Phone phone) {
		phone.signIn("alice", "alice123");
		phone.item("gridview", 3);
		phone.top(MarkerActivity.class);
	}

	@Test
	public void projectMapFromTheGridShowsTheUsersProjects() {
		openMap(phone);
		List<String> titles = new ArrayList<>();
		for (Marker m : ((MapView) phone.view("map")).getMap().getMapScreenMarkers()) {
			titles.add(m.getTitle());
		}
		assertEquals("[滨江大桥加固工程, 城南地铁站, 东湖环路改造, 科技园办公楼, 长江二桥引桥, 物流园仓库]", titles.toString());
	}
}
