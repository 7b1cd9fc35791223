/*
 * Adapts a list of ProjectInfoBean to rows of a layout supplied by the caller, showing only each
 * project's title. Rows are recycled through a ViewHolder stored as the row's tag, so every row
 * produced here carries a ViewHolder tag.
 */
package com.galnovex.uap.project.amap.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.uap.javabean.ProjectInfoBean;
import com.draveto.mobile.portal.R;

import java.util.List;

/**
 * 搜索结果适配器; 结果行带 tag (SearchView 以此区分结果行和历史行)
 */
public class SearchAdapter extends BaseAdapter {

	private List<ProjectInfoBean> mData;
	private int mLayout;
	private LayoutInflater mInflater;

	public SearchAdapter(Context context, List<ProjectInfoBean> data, int layout) {
		// The list is kept by reference, so changes the caller makes to it appear after
		// notifyDataSetChanged.
		this.mData = data;
		this.mLayout = layout;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// The layout must contain item_search_tv_title; otherwise holder.title is null and
			// setText throws.
			convertView = mInflater.inflate(mLayout, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.item_search_tv_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(mData.get(position).getTitle());
		return convertView;
	}

	private static class ViewHolder {
		TextView title;
	}
}
