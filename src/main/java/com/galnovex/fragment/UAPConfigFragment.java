/*
 * Drives a profile and settings screen. onCreateView inflates the layout, initView looks up each
 * row and hides optional ones according to Global flags, setListener routes all row clicks to the
 * single onClick, and a version check is started. onResume refreshes the nickname and avatar from
 * SP every time the fragment becomes visible: it shows a circular photo loaded by Glide, or a
 * default image with name initials. Version results come back as UpdateEvent on the main thread
 * and toggle the new-version badge. onClick dispatches by view identity to web pages, activities,
 * placeholder toasts, logout or a web-cache dialog.
 */
package com.galnovex.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.easemob.chat.EMChatManager;
import com.tencent.smtt.sdk.QbSdk;
import com.galnovex.activity.About;
import com.galnovex.activity.MAConfigActivity;
import com.galnovex.activity.RecommendActivity;
import com.galnovex.activity.SafetyConfigActivity;
import com.galnovex.im.IMHelper;
import com.galnovex.im.event.UpdateEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.home.UAPLoad;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.ui.ModifyPasswordActivity;
import com.galnovex.uap.ui.YYDialog;
import com.galnovex.uap.util.LoginUtil;
import com.galnovex.uap.util.OpenWebviewUtil;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配置页面
 * 
 */
@SuppressLint("ValidFragment")
public class UAPConfigFragment extends BaseFragment implements
		android.view.View.OnClickListener {

	/**
	 * These fields are filled only by initView; setListener, onResume and onClick dereference
	 * them, so initView has to run first.
	 */
	View user_layout;
	ImageView user_img;
	TextView name, photo_name, department;
	View work_layout, company_layout, communicate_layout, friend_layout,
			praise_layout, self_layout, online_layout, modifypsw_layout,
			config_layout, feedback_layout, version_layout, recommend_layout,
			about_layout, userbind_layout, new_version, quit, safety_layout,clearweb_layout;
	/**
	 * The host activity is captured in onCreateView; it builds intents and dialogs and is also the
	 * identity compared against UpdateEvent.getContext().
	 */
	private Context context;
     /**
      * Passed as the app id when the self-service row opens its web page.
      */
     String appid="XYD";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The context has to be set before Util.checkVsion below, so that the resulting
		// UpdateEvent can be matched against it.
		context = getActivity();
		// The layout is inflated without a parent, so the root's XML layout params are not
		// resolved against the container.
		View view = inflater.inflate(R.layout.uapconfig_new, null);
		initView(view);
		// This has to follow initView, because it calls setOnClickListener on the fields that
		// initView assigns.
		setListener();
		// The check started here uses Util.ME rather than Util.CLICK, so an up-to-date result
		// stays silent and only an error or the badge is shown.
		Util.checkVsion(context, Util.ME);
		return view;
	}
	@Override
	public void onResume() {
		super.onResume();
		// The name is read on every resume, so changes saved elsewhere appear when the user
		// returns.
		String nick = SP.readString("name");
		name.setText(nick);
		String photourl =SP.readString("photourl", "");
		// Both null and an empty URL fall through to the initials fallback.
		if(photourl!=null&&!photourl.equals("")){
			photo_name.setVisibility(View.GONE);

			// Glide is given the application context rather than the fragment, so the request is
			// not tied to this fragment's lifecycle.
			Glide.with(Global.application)
		    .load(photourl)
		    .asBitmap()
		    .centerCrop() 
		    .into(new BitmapImageViewTarget(user_img) {
		        @Override
		        protected void setResource(Bitmap resource) {
		           // setResource may be called back after the fragment has been detached, so the
		           // resources come from the view rather than getActivity().
		           RoundedBitmapDrawable circularBitmapDrawable =
		                RoundedBitmapDrawableFactory.create(user_img.getResources(), resource);
		           // The bitmap is clipped to a circle and set as the background, not the image
		           // source, which matches the default-image branch below.
		           circularBitmapDrawable.setCircular(true);
		           user_img.setBackground(circularBitmapDrawable);
		        }
		    });
		}else{
			photo_name.setVisibility(View.VISIBLE);
			// The image is reset to the default so that a photo loaded on an earlier resume does
			// not remain after the URL is cleared.
			user_img.setBackgroundResource(R.drawable.photo_default);
			// With no photo URL, up to the last two characters of the nickname stand in for the
			// avatar, e.g. a three-character name shows its last two, a one-character name shows
			// itself. A name never stored reads as "" and shows nothing.
			if(nick.length()<2){
				photo_name.setText(nick);
			}else{
				photo_name.setText(nick.substring(nick.length()-2, nick.length()));
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(UpdateEvent event) {
		// Checks started from other screens carry a different context; only events whose context
		// is this fragment's activity are handled.
		if (context == event.getContext()) {
			if (event.isError()) {
				// An error is checked first, so the update flags are ignored when the check
				// failed.
				Util.notice(getActivity(), "检测版本异常");
			} else if (!event.isNeed_update()) {
				new_version.setVisibility(View.INVISIBLE);
				// The "already latest" toast appears only for checks the user started from the
				// version row; the automatic check in onCreateView uses Util.ME and stays quiet.
				if (Util.CLICK == event.getFlag()) {
					Util.notice(getActivity(), "当前已是最新版本");
				}

			} else {
				new_version.setVisibility(View.VISIBLE);
			}
		}
	}

	protected void initView(View view) {
		user_layout = view.findViewById(R.id.user_layout);
		user_img = (ImageView) view.findViewById(R.id.user_img);
		name = (TextView) view.findViewById(R.id.name);
		photo_name = (TextView) view.findViewById(R.id.photo_name);
		department = (TextView) view.findViewById(R.id.department);
		work_layout = view.findViewById(R.id.work_layout);
		company_layout = view.findViewById(R.id.company_layout);
		communicate_layout = view.findViewById(R.id.communicate_layout);
		friend_layout = view.findViewById(R.id.friend_layout);
		praise_layout = view.findViewById(R.id.praise_layout);
		self_layout = view.findViewById(R.id.self_layout);
		online_layout = view.findViewById(R.id.online_layout);
		modifypsw_layout = view.findViewById(R.id.modifypsw_layout);
		config_layout = view.findViewById(R.id.config_layout);
		feedback_layout = view.findViewById(R.id.feedback_layout);
		version_layout = view.findViewById(R.id.version_layout);
		recommend_layout = view.findViewById(R.id.recommend_layout);
		about_layout = view.findViewById(R.id.about_layout);
		clearweb_layout=view.findViewById(R.id.clearweb_layout);
		userbind_layout = view.findViewById(R.id.userbind_layout);
		new_version = view.findViewById(R.id.version_flag);
		quit = view.findViewById(R.id.quit);
		safety_layout=view.findViewById(R.id.safety_layout);
		// The user-bind row opens Global.userbind, so it is hidden when that URL is empty; the
		// separate isShowUserBind check below can also hide it.
		if (TextUtils.isEmpty(Global.userbind)) {
			userbind_layout.setVisibility(View.GONE);
		}

		if (!Global.isPsw) {
			modifypsw_layout.setVisibility(View.GONE);
		}
		if (!Global.isShowProblem) {
			feedback_layout.setVisibility(View.GONE);
		}
		if (!Global.isShowUserBind) {
			userbind_layout.setVisibility(View.GONE);
		}
	}

	private void setListener() {
		user_layout.setOnClickListener(this);
		work_layout.setOnClickListener(this);
		company_layout.setOnClickListener(this);
		communicate_layout.setOnClickListener(this);
		friend_layout.setOnClickListener(this);
		praise_layout.setOnClickListener(this);
		self_layout.setOnClickListener(this);
		online_layout.setOnClickListener(this);
		userbind_layout.setOnClickListener(this);
		modifypsw_layout.setOnClickListener(this);
		config_layout.setOnClickListener(this);
		feedback_layout.setOnClickListener(this);
		version_layout.setOnClickListener(this);
		recommend_layout.setOnClickListener(this);
		about_layout.setOnClickListener(this);
		quit.setOnClickListener(this);
		safety_layout.setOnClickListener(this);
		clearweb_layout.setOnClickListener(this);
	}

	/**
	 * Global.isNewContact selects the page: the new address book opens through OpenWebviewUtil,
	 * while the old one puts the SSO code in the query string and opens WebappActivity directly.
	 */
	public void openUserDetail() {
		if (Global.isNewContact) {
			String weburl = Global.url_head
					+ "/maservlet/html/addressnew/index.html#/myinfo/myinfo";
			OpenWebviewUtil.openWebapp(context, weburl,
					"addressNew", false, "", "1", "个人详情", false);
		} else {
			String code = Global.sso_code;
			String weburl = Global.url_head
					+ "/maservlet/html/address/addressmian.html?code=" + code
					+ "#/myinfo";
			Intent intent = new Intent(getActivity(), WebappActivity.class);
			intent.putExtra("url", weburl);
			intent.putExtra("nav", "1");
			startActivity(intent);
		}

	}

	/**
	 * The SSO code is placed in the query before the "#/home" fragment, so the page reads it as a
	 * query parameter.
	 */
	public void feedback() {
		String code = Global.sso_code;
		String weburl = Global.url_head
				+ "/maservlet/html/problems/index.html?code=" + code
				+ "#/home";
		Intent intent = new Intent(context, WebappActivity.class);
		intent.putExtra("url", weburl);
		intent.putExtra("nav", "1");
		startActivity(intent);
	}

	/**
	 * The logout steps run in order: manager logout, IM helper reset, chat logout. An exception
	 * skips the remaining steps but is swallowed, and navigation to UAPLoad still happens.
	 */
	public void quit() {
		try {
			LoginUtil.logoutMa(context);
			IMHelper.getInstance().reset();
			EMChatManager.getInstance().logout();
		} catch (Exception e) {
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				
				Intent intent = new Intent(context, UAPLoad.class);
				startActivity(intent);
			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		// Rows are matched by view identity; a view with no branch is ignored. Several rows only
		// show a placeholder toast.
		if (v.equals(user_layout)) {
			openUserDetail();
		} else if (v.equals(work_layout)) {
			Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show();
		} else if (v.equals(company_layout)) {
			Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show();
		} else if (v.equals(communicate_layout)) {
			Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show();
		} else if (v.equals(friend_layout)//好友功能 //敬请期待
				) {
			Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show();

		} else if (v.equals(praise_layout)) {
			Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show();
		} else if (v.equals(safety_layout)){
			startActivity(new Intent(context,SafetyConfigActivity.class));
		} else if (v.equals(self_layout)) {//自助服务;
			OpenWebviewUtil.openWebapp(getContext(), Global.selfHelp_url, appid, false, "", "0", null, false);
		} else if (v.equals(online_layout)) {//在线客服
			Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show();
		} else if (v.equals(modifypsw_layout)) {
			startActivity(new Intent(context, ModifyPasswordActivity.class));
		} else if (v.equals(config_layout)) {
			Intent intent = new Intent(context, MAConfigActivity.class);
			startActivity(intent);
		} else if (v.equals(feedback_layout)) {
			feedback();
		} else if (v.equals(version_layout)) {
			// Util.CLICK makes onMessageEvent show the up-to-date toast when no update is needed.
			Util.checkVsion(context, Util.CLICK);
		} else if (v.equals(recommend_layout)) {
			startActivity(new Intent(context, RecommendActivity.class));
		} else if (v.equals(about_layout)) {
			startActivity(new Intent(context, About.class));
		} else if (v.equals(userbind_layout)) {
			// The user-bind row is visible only when Global.userbind is non-empty, so this call
			// gets a non-empty URL.
			OpenWebviewUtil.openWebapp(getContext(),Global.userbind, "userbind", false, "", "1", null, false);
		} else if (v.equals(quit)) {
			quit();
		} else if(v.equals(clearweb_layout)){
			noticeClearDialog();
		}
	}
	/**
	 * Reuses the download-notice layout, replacing its text with the clear-cache question, in a
	 * dialog 200dp wide that wraps its content in height.
	 */
	public void noticeClearDialog(){
		// 是否清除web缓存的dialog
		View window = LayoutInflater.from(context).inflate(
				R.layout.notice_download_dialog, null);
		final YYDialog clear_dialog = new YYDialog(context, window,Util.dip2px(200),
			ViewGroup.LayoutParams.WRAP_CONTENT, true);
		clear_dialog.show();
		TextView cancel = (TextView) window.findViewById(R.id.cancel);
		TextView sure = (TextView) window.findViewById(R.id.sure);
		TextView notice=(TextView)window.findViewById(R.id.notice);
		notice.setText("是否清除web缓存");
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel only closes the dialog; nothing is cleared.
				clear_dialog.dismiss();
			}
		});
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cache is cleared through the Tencent QbSdk first, and the dialog is
				// dismissed afterwards.
				QbSdk.clearAllWebViewCache(context,false);				
				clear_dialog.dismiss();
			}
		});
	}

}
