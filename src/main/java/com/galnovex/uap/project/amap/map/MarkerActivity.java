/*
 * Shows the user's projects as markers on a map. onCreate sets up the map and buttons, then
 * loadProjects posts the login code and turns each returned project into a ProjectInfoBean, kept
 * both in projects and on its marker. Tapping a marker opens the details screen with the project
 * id. The search button sends the list to the search screen, and a matching result moves the
 * camera there. The activity forwards its own lifecycle calls to the MapView.
 */
package com.galnovex.uap.project.amap.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.draveto.mobile.portal.R;
import com.galnovex.activity.BaseActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.javabean.ProjectInfoBean;
import com.galnovex.uap.project.amap.details.ProjectDetailsActivity;
import com.galnovex.uap.project.amap.search.SearchActivity;
import com.galnovex.uap.project.amap.utils.ToastUtil;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.StringCallBack;
import com.galnovex.uap.util.StringListener;
import com.galnovex.uap.util.XutilsTool;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

/**
 * 项目地图: 用户的项目逐个标在地图上
 */
public class MarkerActivity extends BaseActivity implements AMap.OnMarkerClickListener {

	/**
	 * onActivityResult acts only on a result that carries both this request code and
	 * SEARCH_RESULTCODE.
	 */
	private static final int SEARCH_REQUESTCODE = 1;
	private static final int SEARCH_RESULTCODE = 152;

	private MapView mapView;
	private AMap aMap;
	/**
	 * Filled only by loadProjects. The search button sends whatever the list holds when clicked,
	 * so it may be empty before the request returns.
	 */
	private ArrayList<ProjectInfoBean> projects = new ArrayList<ProjectInfoBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amap_marker_activity);
		mapView = (MapView) findViewById(R.id.map);
		// The MapView must receive the saved state in its own onCreate before getMap is used.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		aMap.setOnMarkerClickListener(this);

		findViewById(R.id.amap_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MarkerActivity.this, SearchActivity.class);
				intent.putExtra("listobj", projects);
				startActivityForResult(intent, SEARCH_REQUESTCODE);
			}
		});

		loadProjects();
	}

	// 取当前用户的项目, 保存 nctoken (项目详情要用)
	private void loadProjects() {
		RequestParams params = new RequestParams(Global.url_head + "/maservlet/projs/list");
		JSONObject json = new JSONObject();
		try {
			json.put("code", Global.sso_code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The body is a single form field named params, holding JSON text whose only key is code.
		params.addBodyParameter("params", json.toString());
		XutilsTool.request(HttpMethod.POST, params, 10000, new StringCallBack(new StringListener() {
			@Override
			public void success(String result) {
				try {
					JSONObject responseStr = new JSONObject(result);
					// Any flag other than the string 0 is treated as an error, and a missing flag
					// also fails this check.
					if (!responseStr.optString("flag").equals("0")) {
						ToastUtil.show(MarkerActivity.this, "数据请求错误");
						return;
					}
					JSONObject data = responseStr.getJSONObject("data");
					// The token is saved before the list is parsed, so it is kept even if a later
					// project entry is malformed.
					SP.writeBase("nctoken", data.optString("nctoken"));
					JSONArray projs = data.getJSONArray("projs");
					// id, title, latitude and longitude are required, because getString and
					// getDouble throw when a key is missing. That throw jumps to the catch and
					// shows the error toast, but markers added for earlier entries stay. content
					// is optional.
					for (int i = 0; i < projs.length(); i++) {
						JSONObject proj = projs.getJSONObject(i);
						ProjectInfoBean bean = new ProjectInfoBean();
						bean.setId(proj.getString("id"));
						bean.setTitle(proj.getString("title"));
						bean.setContent(proj.optString("content"));
						bean.setLatitude(proj.getDouble("latitude"));
						bean.setLongitude(proj.getDouble("longitude"));
						projects.add(bean);
						addMarker(bean);
					}
					// The camera centres on the first project; with no projects, it stays at its
					// starting position.
					if (projects.size() > 0) {
						moveTo(projects.get(0).getLatitude(), projects.get(0).getLongitude());
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtil.show(MarkerActivity.this, "数据请求错误");
				}
			}

			@Override
			public void fail() {
				ToastUtil.show(MarkerActivity.this, "数据请求错误");
			}
		}));
	}

	private void addMarker(ProjectInfoBean bean) {
		Marker marker = aMap.addMarker(new MarkerOptions()
				.position(new LatLng(bean.getLatitude(), bean.getLongitude()))
				.title(bean.getTitle()).snippet(bean.getContent()));
		// The bean is stored on the marker so that onMarkerClick can read the id back without
		// searching the list.
		marker.setObject(bean);
	}

	private void moveTo(double latitude, double longitude) {
		// changeLatLng only recentres the map; the zoom level is left unchanged.
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
	}

	// 点击标记打开项目详情
	@Override
	public boolean onMarkerClick(Marker marker) {
		ProjectInfoBean bean = (ProjectInfoBean) marker.getObject();
		Intent intent = new Intent(this, ProjectDetailsActivity.class);
		intent.putExtra("id", bean.getId());
		startActivity(intent);
		// Returning true marks the tap as handled, so the map's own default handling of the tap is
		// skipped.
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 搜索结果: 移到所选项目
		if (requestCode == SEARCH_REQUESTCODE && resultCode == SEARCH_RESULTCODE && data != null) {
			// Each coordinate defaults to 0 when its extra is absent.
			moveTo(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each lifecycle callback is forwarded to the MapView, which needs these calls to manage
		// its rendering and resources.
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}
