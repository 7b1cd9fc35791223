/*
 * A search bar with a tips list that switches between the saved history and the matching results.
 * When the input becomes empty, the history adapter is shown with a clear-history footer.
 * Submitting with the keyboard search key or the button saves the text to history, notifies the
 * SearchViewListener and swaps in the results adapter. Tapping a history row copies it into the
 * input, while tapping a result row returns its coordinates to the hosting Activity and closes it.
 * The host calls setHintData before setTipsHintAdapter, and the context is cast to an Activity.
 */
package com.galnovex.uap.project.amap.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galnovex.uap.javabean.ProjectInfoBean;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends LinearLayout implements View.OnClickListener {

	public interface SearchViewListener {
		void onRefreshAutoComplete(String text);

		void onSearch(String text);
	}

	/**
	 * The result code the hosting Activity finishes with after a result row is tapped.
	 */
	private final int SEARCH_RESULTCODE = 152;
	/**
	 * Null when the history is empty; otherwise newest first, as the host supplies it.
	 */
	private List<String> hintData;
	private EditText etInput;
	private ImageView ivDelete;
	private TextView search_btn, clear_history;
	private ListView lvTips;
	private Context mContext;
	private View footView;

	// 输入框字符发生变化的监听器
	private class EditChangedListener implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Only the empty case acts. It restores the history list and adds the footer once, and
			// only when the history is not empty.
			if (!"".equals(s.toString())) {
				ivDelete.setVisibility(VISIBLE);
				 
			} else {
				ivDelete.setVisibility(GONE);
				if (mHintAdapter != null) {
					lvTips.setAdapter(mHintAdapter);
					if(hintData != null&&lvTips.getFooterViewsCount()<1){
						 if(!hintData.get(0).equals("")){
							 lvTips.addFooterView(footView);
						 }
					}
					
				}
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	// 搜索回调接口的实例
	private SearchViewListener mListener;
	// 设置搜索回调接口
	public void setSearchViewListener(SearchViewListener listener) {
		mListener = listener;
	}
	// 自动补全的适配器
	private SearchAdapter mAutoCompleteAdapter;
	// 历史搜索适配器
	private SimpleAdapter mHintAdapter;
	// 搜索结果data
	private List<ProjectInfoBean> resultData;
	
	/**
	 * Lets setTipsHintAdapter attach the hints to the list only on its first call.
	 */
	private boolean fristSetHint = true;
	
	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		LayoutInflater.from(context).inflate(
				R.layout.amap_search_layout, this);
		initViews();
	}

	@SuppressLint("NewApi")
	private void initViews() {
		// Inflated with the Activity's inflater, so mContext must be an Activity.
		footView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.amap_searchlist_foot, null);
		clear_history = (Button) footView.findViewById(R.id.clear_history);
		clear_history.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears the stored history and the in-memory hints. mHintAdapter stays null until
				// the host passes in a new one.
				SP.writeBase("map_history_data", "");
				hintData = null;
				mHintAdapter = null;
				lvTips.setAdapter(mHintAdapter);
				lvTips.removeFooterView(footView);
			}
		});
		etInput = (EditText) findViewById(R.id.search_et_input);
		Drawable drawableLeft=mContext.getResources().getDrawable(R.drawable.amap_city_search);
		// setCompoundDrawables draws only with explicit bounds, here a 13dp square.
		drawableLeft.setBounds(0, 0, Util.dip2px(13), Util.dip2px(13));
		etInput.setCompoundDrawables( drawableLeft, null, null, null);
		ivDelete = (ImageView) findViewById(R.id.search_iv_delete);
		search_btn = (TextView) findViewById(R.id.search_btn);
		lvTips = (ListView) findViewById(R.id.search_lv_tips);
		
		lvTips.setOnItemClickListener(new ListView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// History rows from SimpleAdapter carry no tag, so a null tag marks a history row.
				// A tagged row is taken as the search result at the same position.
				Object tag = view.getTag();
				Intent intent = new Intent();
				if (tag == null) {
					if (hintData != null)
						etInput.setText(hintData.get(position));
				} else {
					if (resultData != null) {
						// The coordinates go back to the caller under "latitude" and "longitude"
						// together with SEARCH_RESULTCODE.
						intent.putExtra("latitude", resultData.get(position).getLatitude());
						intent.putExtra("longitude", resultData.get(position).getLongitude());
						((Activity)mContext).setResult(SEARCH_RESULTCODE, intent);
						((Activity)mContext).finish();
					}
				}
			}
		});
		ivDelete.setOnClickListener(this);
		search_btn.setOnClickListener(this);
		etInput.addTextChangedListener(new EditChangedListener());
		etInput.setOnClickListener(this);
		etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// 点击搜索的时候隐藏软键盘
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Empty input clears the list and returns false, which leaves the key to its
					// default handling.
					if(etInput.getText().toString().equals("")){
						lvTips.setAdapter(null);
						return false;
					}
					saveHistory(etInput.getText().toString().trim());
					notifyStartSearching(etInput.getText().toString());
					// Results replace the hints only when they are not already shown, and the
					// clear-history footer is removed along with the hints.
					if (mAutoCompleteAdapter != null && lvTips.getAdapter() != mAutoCompleteAdapter) {
						lvTips.setAdapter(mAutoCompleteAdapter);
						if(lvTips.getFooterViewsCount()>0)
						lvTips.removeFooterView(footView);
					}
				}
				// Returning true consumes the action, including actions other than search.
				return true;
			}
		});

	}

	// 通知监听者 进行搜索操作
	@SuppressLint("NewApi")
	private void notifyStartSearching(String text) {
		// 通知回调
		if (mListener != null) {
			// Sends the untrimmed input; the listener trims it when filtering.
			mListener.onSearch(etInput.getText().toString());
		}
		// 切换输入法的显示状态
		InputMethodManager inputMethodManager = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	// 设置热搜版数据适配器
	public void setTipsHintAdapter(SimpleAdapter adapter) {
		this.mHintAdapter = adapter;
		// Attaches the hints only when the list has no adapter, on the first call, and when
		// setHintData found history. Later calls only store the adapter for the empty-input and
		// delete paths.
		if(lvTips.getAdapter() == null){
			if(fristSetHint) {
				fristSetHint = false;
				if(hintData != null)
					lvTips.setAdapter(mHintAdapter);
			}
		}
	}

	// 设置自动补全数据适配器
	public void setAutoCompleteAdapter(SearchAdapter adapter) {
		this.mAutoCompleteAdapter = adapter;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_btn: {
			// Same empty check and adapter swap as the keyboard search action.
			if(etInput.getText().toString().equals("")){
				lvTips.setAdapter(null);
				break;
			}
			saveHistory(etInput.getText().toString().trim());
			notifyStartSearching(etInput.getText().toString());
			if (mAutoCompleteAdapter != null && lvTips.getAdapter() != mAutoCompleteAdapter) {
				lvTips.setAdapter(mAutoCompleteAdapter);
				if(lvTips.getFooterViewsCount()>0)
				lvTips.removeFooterView(footView);
			}
			break;
		}
		case R.id.search_iv_delete: {
			// Clearing the text also fires EditChangedListener, which restores the same history
			// view.
			etInput.setText("");
			ivDelete.setVisibility(GONE);
			if (mHintAdapter != null) {
				lvTips.setAdapter(mHintAdapter);
				if(hintData != null&&lvTips.getFooterViewsCount()<1){
					 if(!hintData.get(0).equals("")){
						 lvTips.addFooterView(footView);
					 }
				}
			}
			break;
		}
		}
	}
	private void saveHistory(String searchData) {
		// The history is one comma separated string, oldest first and newest last.
		String data = SP.readString("map_history_data");
		String historyData = searchData.trim();
		List<String> list = new ArrayList<String>();
		String[] item = data.split(",");
		if (data.equals(""))
			list.add(historyData);
		else {
			for (int j = 0; j < item.length; j++) {
				// Empty pieces are dropped and each entry is trimmed, because stored entries are
				// separated by ", ".
				if (!item[j].equals("")) {
					list.add(item[j].trim());
				}
			}
			// A repeated search moves to the end instead of appearing twice. Example: stored "a,
			// b, c" and a search for "a" give [b, c, a].
			if (list.contains(historyData)) {
				for (int k = 0; k < list.size(); k++) {
					String item1 = list.get(k);
					if (item1.equals(historyData)) {
						list.remove(k);
						list.add(historyData);
					}
				}

			} else {
				list.add(historyData);
			}
		}
		// List.toString gives "[b, c, a]", and cutting off the brackets stores "b, c, a".
		data = list.toString();
		data = data.substring(1, data.length() - 1);
		SP.writeBase("map_history_data",data);
	}
	public void setResultData(List<ProjectInfoBean> data) {
		this.resultData = data;
	}
	public void setHintData(List<String> data) {
		// Expects a non-empty list. A first entry of "" marks an empty history, which is stored as
		// null.
		if(data.get(0).equals("")){
			hintData = null;
		} else
			this.hintData = data;
		// The footer is added only once, and only when history exists.
		if(hintData != null&&lvTips.getFooterViewsCount()<1){
				 lvTips.addFooterView(footView);
		}
	}
}
