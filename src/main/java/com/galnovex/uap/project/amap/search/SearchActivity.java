/*
 * Filters a project list passed in the launching Intent as the user types or searches, and shows
 * the saved search history as hints. onCreate loads the list, the history and an empty result
 * adapter before wiring up the SearchView. Both of the SearchView's listener callbacks rerun
 * getAutoCompleteData. Each run rebuilds the hints from storage and refills the single resultData
 * list in place, so the SearchView and the SearchAdapter that hold it see the new matches.
 */
package com.galnovex.uap.project.amap.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SimpleAdapter;

import com.galnovex.uap.javabean.ProjectInfoBean;
import com.galnovex.uap.util.SP;
import com.draveto.mobile.portal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends Activity implements SearchView.SearchViewListener {
	private static int DEFAULT_HINT_SIZE = 10;
	/**
	 * Sets only the initial capacity of the hint list, not a limit on its size; setHintSize
	 * changes it for later loads.
	 */
	private static int hintSize = DEFAULT_HINT_SIZE;
	private SearchAdapter resultAdapter;
	private List<ProjectInfoBean> resultData;
	private SearchView searchView;
	private SimpleAdapter hintAdapter;
	private List<String> hintData;
	private List<ProjectInfoBean> dbData;

	public static void setHintSize(int hintSize) {
		SearchActivity.hintSize = hintSize;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
		setContentView(R.layout.amap_search_activity_main);
		//使打开键盘时不自动出现
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Data comes first because initViews hands the hint list and adapters built here to the
		// SearchView.
		initData();
		initViews();
	}

	private void initViews() {
		searchView = (SearchView) findViewById(R.id.main_search_layout);
		searchView.setSearchViewListener(this);

		searchView.setHintData(hintData);

		searchView.setTipsHintAdapter(hintAdapter);

		searchView.setAutoCompleteAdapter(resultAdapter);
	}

	private void initData() {
		getDbData();
		getHintData();
		getAutoCompleteData(null);
	}

	private void getDbData() {
		// Expects an ArrayList of ProjectInfoBean under "listobj". When that extra is absent,
		// dbData is null and no results are ever found.
		dbData = (ArrayList<ProjectInfoBean>) getIntent().getSerializableExtra("listobj");
	}

	private void getHintData() {
		// History is stored as comma separated text, oldest first; the loop reverses it so the
		// newest entry is shown at the top, each entry trimmed. An empty value still yields one
		// empty entry.
		String[] item = SP.readString("map_history_data").split(",");
		hintData = new ArrayList<String>(hintSize);
		for (int i = item.length - 1; i >= 0; i--) {
			hintData.add(item[i].trim());
		}
		List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		for (String name : hintData) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("title", name);
			data.add(map);
		}
		// Each history entry becomes a row whose "title" value fills history_text.
		hintAdapter = new SimpleAdapter(this, data,
				R.layout.amap_history_item, new String[] { "title" },
				new int[] { R.id.history_text });
	}

	private void getAutoCompleteData(String text) {
		// Rereads the history on every call, so a search that SearchView just saved appears as a
		// hint. During initData searchView is still null, so only the fields are rebuilt.
		getHintData();
		if (searchView != null) {
			searchView.setHintData(hintData);
			searchView.setTipsHintAdapter(hintAdapter);
		}
		// 根据text, 获取auto data
		if (resultData == null) {
			resultData = new ArrayList<ProjectInfoBean>();
		} else {
			// The list is cleared and refilled rather than replaced, which keeps it current for
			// SearchView and SearchAdapter, both of which were given this object.
			resultData.clear();
			if (dbData != null) {
				 
				for (int i = 0; i < dbData.size(); i++) {
					// A bean matches when its title or content contains the trimmed text, so empty
					// text matches every bean. Example: the text " road " keeps beans whose title
					// or content includes "road".
					if (dbData.get(i).getTitle().contains(text.trim())
							|| dbData.get(i).getContent().contains(text.trim())) {
						resultData.add(dbData.get(i));
					}
				}
			}
		}

		if (searchView != null) {
			searchView.setResultData(resultData);
		}
		if (resultAdapter == null) {
			resultAdapter = new SearchAdapter(this, resultData,
					R.layout.amap_item_bean_list);
		} else {
			// The adapter is created once around resultData, and later runs only tell it to
			// refresh.
			resultAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onRefreshAutoComplete(String text) {
		getAutoCompleteData(text);
	}

	@Override
	public void onSearch(String text) {
		getAutoCompleteData(text);
	}
}
