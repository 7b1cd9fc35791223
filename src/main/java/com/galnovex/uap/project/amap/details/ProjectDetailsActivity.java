/*
 * Shows one project's details in two tabs, loaded from the server by the "id" passed in the
 * launching Intent. onCreate starts a POST carrying that id and the stored token, and builds the
 * two tabs. When the response has flag "0", the raw JSON is kept in dataResult and a handler
 * message builds the lists. Both lists use one adapter class that reparses dataResult through
 * getData on every call, with the numOne field choosing first-tab or second-tab rows. Rows of type
 * 1 get an icon that opens a popup to call or text the row's value.
 */
package com.galnovex.uap.project.amap.details;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.project.amap.utils.ToastUtil;
import com.galnovex.uap.util.RootManager;
import com.galnovex.uap.util.SP;
import com.draveto.mobile.portal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目详情
 */
public class ProjectDetailsActivity extends TabActivity {
	/**
	 * Parallel to mTab: index i pairs a tab title with its content view id. The first title is
	 * also the JSON section name that getData routes to the first tab.
	 */
	String[] mTitle = { "基本信息", "管理信息" };
	int[] mTab = { R.id.tab1, R.id.tab2 };
	private TabHost tabHost;
	private LayoutInflater layoutInflater;
	private TextView textView;
	private LinearLayout detail_back;
	/**
	 * Selects which rows getData returns. updateTab sets it to match the current tab, and every
	 * MyAdapter reads it when counting or drawing rows, so both lists follow whichever tab is
	 * shown.
	 */
	private boolean numOne = true;
	// 声明一个弹出框对象
	private SelectPicPopupWindow menuWindow;
	/*
	 * 定义listView
	 */
	private ListView tab1_list;
	private ListView tab2_list;

	/**
	 * Raw JSON of the last successful response. It stays null until onSuccess stores it, and
	 * getData reparses it on each call.
	 */
	private String dataResult;

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.amap_project_details);
		// 添加沉浸式代码
		if (Build.VERSION.SDK_INT >= 19) {
			// 透明状态栏
			this.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			this.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// 取出状态栏高度
			int statusBarHeight = RootManager.getStatusBarHeight(this);
			// 给status_bar设置高度
			TextView status_bar = (TextView) findViewById(R.id.status_bar);
			// Sized to the status bar height so the content starts below the translucent status
			// bar.
			status_bar.setVisibility(android.view.View.VISIBLE);
			status_bar.getLayoutParams().height = statusBarHeight;
		}

		// The request completes asynchronously, and its result reaches initList through myHandler;
		// initList needs the tabHost that init() below sets up.
		initdata();

		init();
	}

	// 获取网络数据
	private void initdata() {
		String url = Global.url_head + "/maservlet/projs/projInfo";
		// 获得intent
		Intent intent = getIntent();
		// 得到intent携带的数据
		String id = intent.getExtras().getString("id");

		String nctoken = SP.readString("nctoken");

		RequestParams params = new RequestParams("UTF-8");

		// The launching Intent must carry an "id" string extra. The id and the stored token travel
		// together as one JSON string in the "params" form field.
		JSONObject json = new JSONObject();
		try {
			json.put("id", id);
			json.put("nctoken", nctoken);

			params.addBodyParameter("params", json.toString());
			httpRequst(url, params, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 初始化列表
	 */
	private void initList() {
		// Runs only after dataResult is stored, so getData has a response to parse. The first list
		// gets an adapter here and again in updateTab; the second list gets one only in updateTab.
		tab1_list = (ListView) findViewById(R.id.tab1_list);
		tab1_list.setAdapter(new MyAdapter(this));

		tab2_list = (ListView) findViewById(R.id.tab2_list);

		updateTab(tabHost);

		// Each tab switch recolors the titles and sets a fresh adapter on the newly shown list,
		// which picks up the new numOne.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			public void onTabChanged(String tabId) {
				updateTab(tabHost);

			}

		});
	}

	/**
	 * 更新tab和更新列表数据的函数
	 * 
	 * @param tabHost
	 */
	private void updateTab(TabHost tabHost) {
		// Reads the title views that getTabItemView inflated into each indicator, relying on the
		// two tabs that init() adds in order.
		TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0)
				.findViewById(R.id.textview);
		TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1)
				.findViewById(R.id.textview);
		if (tabHost.getCurrentTab() == 0) {
			numOne = true;
			// A fresh adapter forces the list to recount and redraw for the new numOne value.
			tab1_list.setAdapter(new MyAdapter(this));

			// The current tab title is shown in blue and the other in dark grey.
			tv1.setTextColor(Color.parseColor("#0095db"));
			tv2.setTextColor(Color.parseColor("#333333"));
		} else {
			numOne = false;
			tab2_list.setAdapter(new MyAdapter(this));
			tv1.setTextColor(Color.parseColor("#333333"));
			tv2.setTextColor(Color.parseColor("#0095db"));

		}
	}

	/**
	 * ListItem的容器类
	 * 
	 */
	public class ViewHolder {
		public TextView title;
		public TextView text;
		public ImageButton icon;
	}

	/* 定义Adapater */
	class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context content) {
			this.mInflater = LayoutInflater.from(content);
		}

		@Override
		public int getCount() {

			// Reparses the whole response on each call.
			return getData(numOne).size();
		}

		@Override
		public Object getItem(int position) {
			// Rows are never looked up through getItem or getItemId; getView reads getData
			// directly.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;

			// Reuses a recycled row and its ViewHolder tag when one is offered, and inflates only
			// when the list has none.
			if (convertView == null) {
				// 获得ListItem布局
				convertView = mInflater.inflate(
						R.layout.amap_project_details_item2, null);

				holder = new ViewHolder();

				holder.title = (TextView) convertView
						.findViewById(R.id.item_title);
				holder.text = (TextView) convertView.findViewById(R.id.item_text);
				holder.icon = (ImageButton) convertView
						.findViewById(R.id.item_icon);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Each get re-runs getData; the keys are the ones getData writes into every row map.
			holder.title.setText(getData(numOne).get(position).get("itemtitle").toString());
			holder.text.setText(getData(numOne).get(position).get("itemtext").toString());
			// type was stored as an Integer, so equals(1) matches only type 1, and only those rows
			// show the action icon.
			if (getData(numOne).get(position).get("type").equals(1)) {
				holder.icon.setVisibility(View.VISIBLE);
			} else {
				holder.icon.setVisibility(View.GONE);
			}

			// A final copy lets the click listener read this row's text. Because rows are
			// recycled, the listener is replaced on every bind and reads the text current at click
			// time.
			final ViewHolder holder1 = holder;
			holder.icon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The trimmed row value is used as the phone number for both actions.
					final String text = holder1.text.getText().toString().trim();
					// 实例化SelectPicPopupWindow
					menuWindow = new SelectPicPopupWindow(
							ProjectDetailsActivity.this, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 隐藏弹出窗口
									menuWindow.dismiss();
									// The popup is dismissed first whichever button was tapped,
									// and either action does nothing when the value is empty.
									switch (v.getId()) {
									case R.id.btn_call_phone:
										if (!text.equals("")) {
											// ACTION_CALL places the call directly instead of
											// opening the dialer.
											Intent intent1 = new Intent(
													Intent.ACTION_CALL);
											// 指定intent的data
											intent1.setData(Uri.parse("tel:"+ text));
											startActivity(intent1);
										}
										break;
									case R.id.btn_message_phone:
										if (!text.equals("")) {
											// An smsto: URI opens a messaging app addressed to the
											// value.
											Intent intent2 = new Intent(
													Intent.ACTION_SENDTO, Uri
															.parse("smsto:" + text));
											startActivity(intent2);
										}
										break;
									default:
										break;
									}
								}
							});
					// 显示窗口
					menuWindow.showAtLocation(holder1.icon,
							Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
							0, 0); // 设置layout在PopupWindow中显示的位置
				}
			});
			return convertView;
		}
	}

	/**
	 * Adds one tab per mTitle entry, using an inflated indicator and the matching mTab content
	 * view, and wires the back bar to close the screen.
	 */
	public void init() {
		tabHost = this.getTabHost();
		tabHost.setCurrentTab(0);
		// Must be set before getTabItemView runs in the loop below.
		layoutInflater = LayoutInflater.from(this);
		for (int i = 0; i < mTitle.length; i++) {
			TabHost.TabSpec tabSpec = tabHost
					.newTabSpec(mTitle[i]).setIndicator(getTabItemView(i))
					.setContent(mTab[i]);
			tabHost.addTab(tabSpec);
			// Indicator i is child i of the tab widget because the tabs are added in order.
			tabHost.getTabWidget().getChildAt(i)
					.setBackgroundResource(R.drawable.tab_item_style);
			tabHost.setup();
		}

		detail_back = (LinearLayout) findViewById(R.id.detail_back);
		detail_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Also overwrites the shared textView field, which ends up holding the last tab's title view.
	 */
	public View getTabItemView(int position) {
		View view = layoutInflater.inflate(R.layout.amap_details_tab_item,
				null);
		textView = (TextView) view.findViewById(R.id.textview);
		textView.setText(mTitle[position]);
		return view;
	}

	/**
	 * 解析返回的数据，得到当前tab的列表记录
	 * @return
	 */
	private List<HashMap<String, Object>> getData(boolean numOne) {

		// Both lists are filled on every call and one of them is discarded, so each call costs a
		// full parse.
		ArrayList<HashMap<String, Object>> listItem1 = new ArrayList<HashMap<String, Object>>();
		ArrayList<HashMap<String, Object>> listItem2 = new ArrayList<HashMap<String, Object>>();
		try {
			JSONObject responseStr = new JSONObject(dataResult);
			// A response without "data" throws here, and both lists stay empty.
			JSONArray jsonArray = responseStr.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObjectSon = (JSONObject) jsonArray.opt(i);
				String title = jsonObjectSon.getString("name");
				// Only the section named exactly like the first tab title goes to the first list.
				// Every other section is merged, in order, into the second.
				if (title.equals("基本信息")) {
					JSONArray info = jsonObjectSon.getJSONArray("info");
					for (int j = 0; j < info.length(); j++) {
						JSONObject jsonObjectInfo = (JSONObject) info.opt(j);
						// getString and getInt throw on a missing key; the catch then returns
						// whatever rows were added before the failure.
						String name = jsonObjectInfo.getString("name");
						String content = jsonObjectInfo.getString("value");
						int type = jsonObjectInfo.getInt("type");
						// Example: {"name":"Phone","value":"123","type":1} becomes a row titled
						// Phone that shows 123 with the call icon.
						HashMap<String, Object> map = new HashMap<String, Object>();
						map.put("itemtitle", name);
						map.put("itemtext", content);
						map.put("type", type);

						listItem1.add(map);

					}
				} else {
					JSONArray info = jsonObjectSon.getJSONArray("info");
					for (int j = 0; j < info.length(); j++) {
						JSONObject jsonObjectInfo = (JSONObject) info.opt(j);
						String name = jsonObjectInfo.getString("name");
						String content = jsonObjectInfo.getString("value");
						int type = jsonObjectInfo.getInt("type");
						HashMap<String, Object> map = new HashMap<String, Object>();
						map.put("itemtitle", name);
						map.put("itemtext", content);
						map.put("type", type);

						listItem2.add(map);


					}
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Example: a "基本信息" section with 2 items plus two other sections with 1 and 3 items gives
		// 2 rows on the first tab and 4 on the second.
		return numOne ? listItem1 : listItem2;
	}

	// 联网获取信息
	public void httpRequst(String url, RequestParams params, String flag) {
		HttpUtils http = new HttpUtils();
		// A zero expiry keeps xUtils from answering this request from its cache.
		http.configCurrentHttpCacheExpiry(0); // 缓存存活时间, 单位:毫秒
		http.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						// The message is logged and a network error toast is shown; the lists are
						// never built.
						Log.d("MSG", msg);
						Toast.makeText(ProjectDetailsActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						JSONObject responseStr = null;
						try {
							// An unparsable body leaves responseStr null, which falls through to
							// the error toast.
							responseStr = new JSONObject(responseInfo.result);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Only flag "0" counts as success. optString gives "" for a missing flag,
						// so a response without one is treated as an error.
						if (responseStr != null && responseStr.optString("flag").equals("0")) {
							dataResult = responseInfo.result;
							// 发送消息给handler初始化ListView
							Message message = new Message();
							// Building the lists goes through myHandler as message 1.
							message.what = 1;
							myHandler.sendMessage(message);
						} else {
							ToastUtil.show(ProjectDetailsActivity.this, "数据请求错误");
						}

					}
				});
	}

	// 创建handler对象
	@SuppressLint("HandlerLeak")
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only message 1, sent from onSuccess, builds the lists.
			switch (msg.what) {
			case 1:
				initList();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
}
