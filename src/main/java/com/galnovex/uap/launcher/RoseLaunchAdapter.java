/*
 * Grid adapter that draws a list of App entries as launcher cells, reusing inflated views through
 * a ViewHolder kept in each view's tag. The last position is always drawn as the "all" entry with
 * a fixed icon. While binding, getView records which BadgeView currently shows each application
 * id, so changeCount can update an unread badge later without rebinding the grid. Binding is
 * skipped while the parent ScrollGridView is measuring. The parent must be a ScrollGridView and
 * the activity a MainActivity, as both are cast.
 */
package com.galnovex.uap.launcher;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galnovex.activity.MainActivity;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.global.Type;
import com.galnovex.uap.javabean.App;
import com.galnovex.uap.ui.MarqueeTextView;
import com.galnovex.uap.ui.ScrollGridView;
import com.galnovex.uap.util.Util;
import com.galnovex.uap.util.XutilsTool;
import com.galnovex.widget.BadgeView;
import com.draveto.mobile.portal.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoseLaunchAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<App> apps;
	/**
	 * Maps application id to the badge view that shows that app now: a recycled view is taken off
	 * the id it showed before.
	 */
	private Map<String, BadgeView> unread_count_tvs;
	private Activity activity;

	public RoseLaunchAdapter(Activity activity, List<App> apps) {
		this.activity = activity;
		this.apps = apps;
		inflater = LayoutInflater.from(activity);
		unread_count_tvs = new HashMap<String, BadgeView>();
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.launch_app_item,
					parent, false);
			holder = new ViewHolder();

			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.download = (ImageView) convertView
					.findViewById(R.id.download);
			holder.unread_count_tv = (BadgeView) convertView
					.findViewById(R.id.unread_count_tv);
			holder.name = (MarqueeTextView) convertView
					.findViewById(R.id.name);
			convertView.setTag(holder);

			// Set only on inflation, since a recycled view keeps it: a quarter of the screen width
			// wide and 2 dp taller, e.g. a 1080 px screen gives 270 px by 270 + dip2px(2).
			RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
					Global.screen_w / 4, Global.screen_w / 4
							+ Util.dip2px(2));
			convertView.findViewById(R.id.main).setLayoutParams(p);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Measure passes return the view unbound, so the badge map and listeners change only on
		// real layout passes.
		if (!((ScrollGridView) parent).isOnMeasure) {
			final App app = apps.get(position);

			// Each badge view is mapped to at most one id, so removing it by value drops only the
			// stale entry before this app's id takes it.
			unread_count_tvs.values().remove(holder.unread_count_tv);
			unread_count_tvs.put(app.getApplicationId(), holder.unread_count_tv);
			// A recycled view keeps no badge or download button of the app it showed before.
			holder.unread_count_tv.setBadgeCount(0);
			holder.download.setVisibility(View.GONE);
			// the last item is the "all apps" entry
			if (position == apps.size() - 1) {
				holder.icon.setImageResource(R.drawable.add);
				holder.name.setText("全部");

			}
			else {
				holder.name.setText(app.getTitle());
				XutilsTool.setMemUrlImage(holder.icon, app.getIconurl());
				// The download button shows only for a phone app that is missing or older.
				if ("2".equals(app.getScop_type())) {
					// checkeApp may run twice here, once per comparison.
					if (Util.checkeApp(app) == Type.UPDATE
							|| Util.checkeApp(app) == Type.INSTALL) {
						holder.download.setVisibility(View.VISIBLE);
						holder.download.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								((MainActivity)activity).noticeDownloadDialog(app);
							}
						});
					}
				}
			}

			// Requests task counts each time the second-to-last cell is bound, when
			// Global.isHaveTaskApp is set.
			if (position == apps.size() - 2 && Global.isHaveTaskApp) {
				Util.getTaskCountByAppid();
			}
		}
		return convertView;
	}

	public void changeCount(String applicationId, int count) {
		// An id with no cell currently bound has no badge here, and the count is not applied.
		BadgeView unread_count_tv = unread_count_tvs.get(applicationId);
		if (unread_count_tv != null) {
			unread_count_tv.setBadgeCount(count);
		}
	}

	public class ViewHolder {
		ImageView icon;
		RelativeLayout icon_layout;
		ImageView download;
		MarqueeTextView name;
		BadgeView unread_count_tv;
	}
}
