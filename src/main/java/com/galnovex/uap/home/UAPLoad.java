/*
 * Runs the login screen: it restores the saved user name, password and auto-login flag, builds
 * Global.url_head from the saved host and port, and starts a version check whose UpdateEvent
 * either opens an update prompt or, with auto-login on and a password filled in, starts login.
 * Login goes startToLoad → loginMa, which posts the credentials, copies the reply into Global and
 * SharedPreferences, then dealLoginMa → optionally setIm → loginIm → startHome. Updates go
 * noticeUpdate → UpdatingEvent → showDownloadDialog → DownThread, with UpdateProgressEvent driving
 * the bar. The handlers run on the main thread and share download_dialog, pb, pb_tv and
 * progressDlg.
 */
package com.galnovex.uap.home;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.easeui.event.ModifyPasswordEvent;
import com.easemob.easeui.event.UpdatingEvent;
import com.galnovex.activity.BaseActivity;
import com.galnovex.activity.EnterPhoneActivity;
import com.galnovex.activity.MAConfigActivity;
import com.galnovex.activity.MainActivity;
import com.galnovex.im.IMHelper;
import com.galnovex.im.event.UpdateEvent;
import com.galnovex.im.event.UpdateProgressEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.ui.ModifyPasswordActivity;
import com.galnovex.uap.ui.YYDialog;
import com.galnovex.uap.update.DownThread;
import com.galnovex.uap.util.EventUtil;
import com.galnovex.uap.util.NetUtil;
import com.galnovex.uap.util.PermissionCallback;
import com.galnovex.uap.util.PermissionUtils;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.StringCallBack;
import com.galnovex.uap.util.StringListener;
import com.galnovex.uap.util.Util;
import com.galnovex.uap.util.XutilsTool;
import com.draveto.mobile.portal.R;

import java.io.File;

import org.apache.commons.codec.binary.Base64;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class UAPLoad extends BaseActivity implements View.OnClickListener{
	EditText txtUser = null; 
	EditText txtPwd = null;
	Button btn = null;
	ImageView auto;
	String url = null;
	private LinearLayout set_layout;
	private ImageView code_icon;
	private ImageView mobile_icon;
	private ImageView wechat_icon;
	private LinearLayout auto_layout;
	private TextView version;
	/**
	 * Auto-login / remember-password flag; read from "emmauto", flipped by auto_layout, and
	 * written back only after a successful login.
	 */
	private Boolean emmAuto;
	private View find_psw_layout;
	/**
	 * Holds either the update prompt or the download dialog, whichever was built last; showUpdate
	 * decides what to open from this field together with Global.isUpdating.
	 */
	private Dialog download_dialog;
	private ProgressBar pb;
	private TextView pb_tv;
	private String update_url;
	/**
	 * Destination of the downloaded APK inside Global.download_path; handed to DownThread.
	 */
	private String savePath = Global.download_path + "portal.apk";
	/**
	 * The credentials loginMa sends; loaded from preferences here and replaced by the text fields
	 * when the login button is pressed.
	 */
	private String emmUser;
	private String emmPwd;
	/**
	 * Shown by startToLoad and dismissed on every failure branch and in startHome.
	 */
	private YYDialog progressDlg;
	YYDialog modifyPasswordDialog;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		//获取手机尺寸
		final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);  
		Global.screen_w = wm.getDefaultDisplay().getWidth(); 
		Global.screen_h = wm.getDefaultDisplay().getHeight();
		
		initView();
		// Kept disabled until the UpdateEvent handler re-enables it, so no manual login starts
		// before the version check answers.
		btn.setEnabled(false);
		try {
			Global.version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			version.setText("当前版本号:" + Global.version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		emmAuto = SP.readBoolean("emmauto");
		if(emmAuto){
			auto.setImageResource(R.drawable.checkbox_on);
		}else {
			auto.setImageResource(R.drawable.checkbox_off);
		}

		progressDlg = new YYDialog(this, null);
		emmUser = SP.readString("editname");
		emmPwd = SP.readString("emmpwd");
		// Only the user name goes into its field here; onResume fills the password.
		txtUser.setText(emmUser);
		
		if(!TextUtils.isEmpty(SP.readString("host")) && !TextUtils.isEmpty(SP.readString("port"))){
			if(SP.readString("host").startsWith("http")){
				Global.url_head = SP.readString("host")+":" +SP.readString("port");
			}else {
				Global.url_head = "http://" +SP.readString("host")+":" +SP.readString("port");
			}
			
		}else {
			Global.url_head = "http://"+Global.default_ip+":"+Global.default_port;
		}
		
		// The answer comes back as an UpdateEvent carrying this activity and the FIRST flag,
		// handled below.
		Util.checkVsion(this,Util.FIRST);
		File f = new File(Global.download_path); 
		if(!f.exists()){
			f.mkdirs();
		} 
	}
	 
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so returning to this screen refills the saved password when
		// auto-login is on and clears the field otherwise.
		if(emmAuto){
			txtPwd.setText(emmPwd);
		}else {
			txtPwd.setText("");
		}
	}
	
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(UpdateEvent event) {
		// Events raised for another context are ignored, yet the button below is still enabled.
		if(this == event.getContext()){
			if(!event.isNeed_update()){
				if(event.getFlag() == Util.FIRST ){//返回检测版本更新结果消息
					// Auto-login needs all three: no update pending, the FIRST check, and a
					// non-empty password field.
					if(emmAuto && !TextUtils.isEmpty(txtPwd.getText().toString())){
						startToLoad();
					}
				}	
			}else{
				// Kept for showUpdate/noticeUpdate and later for the DownThread started in
				// showDownloadDialog.
				update_url = event.getUrl();
				showUpdate(event.getVersion() ,event.getAnd_version_desc());
			}
		}
		btn.setEnabled(true);
	}
	
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(UpdateProgressEvent event) {
		// Progress is applied only while a dialog is on screen; at progress 100 it is dismissed.
		if(download_dialog != null && download_dialog.isShowing()){
			int progress = event.getProgress();
			pb.setProgress(event.getProgress());
			pb_tv.setText(progress+"%");
			if(100 == progress){
				download_dialog.dismiss();
			}
		}	
	
	}

	/**
	 * No download running and no dialog showing → ask the user; download running but no dialog yet
	 * → open the progress dialog without a new download thread; otherwise reshow the existing
	 * dialog.
	 */
	public void showUpdate(String version, String and_version_desc) {
		if(!Global.isUpdating && (download_dialog == null || !download_dialog.isShowing())){
			noticeUpdate(update_url, version, and_version_desc);
		}else if(download_dialog == null){
			showDownloadDialog(false);
		}else {
			download_dialog.show();
		}
	}

	public void noticeUpdate(final String url, final String version ,final String desc) {
		View window = LayoutInflater.from(this).inflate(
				R.layout.notice_update, null);
		
		TextView version_desc = (TextView) window
				.findViewById(R.id.version_desc);
		version_desc.setText(desc);
		TextView version_tv = (TextView) window
				.findViewById(R.id.version_tv);
		version_tv.setText(version+"版本");
		
		ImageView close = (ImageView) window.findViewById(R.id.close);
		TextView cancel = (TextView) window.findViewById(R.id.cancel);
		TextView sure = (TextView) window.findViewById(R.id.sure);
		
		// Width is 251+14 = 265 dp converted to pixels; height wraps the content.
		download_dialog = new YYDialog(this, window, Util.dip2px(251+14), ViewGroup.LayoutParams.WRAP_CONTENT, false);
		download_dialog.show();
		
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				download_dialog.dismiss();
				// Closing or cancelling the prompt falls back to the same auto-login rule as when
				// no update is needed.
				if(emmAuto && !TextUtils.isEmpty(txtPwd.getText().toString())){
					startToLoad();
				}
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				download_dialog.dismiss();
				if(emmAuto && !TextUtils.isEmpty(txtPwd.getText().toString())){
					startToLoad();
				}
			}
		});
		
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				download_dialog.dismiss();
				// The download starts only once external-storage permission is granted; on failure
				// the user is told the app cannot read or write files.
				PermissionUtils.checkExternalStoragePermission(UAPLoad.this, new PermissionCallback(){
					
					@Override
					public void success() {
						// Posting UpdatingEvent with this activity as context after a delay of 10
						// lets the main-thread handler below open the download dialog.
						EventUtil.delayPost(new UpdatingEvent(UAPLoad.this), 10L);
					}

					@Override
					public void fail() {
						Util.notice(UAPLoad.this, "无法读写文件，请检查"+getResources().getString(R.string.app_name)+"是否有读写文件的权限");
					}
					
				}
				);
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(UpdatingEvent event) {
		// Only this activity's own event starts a real download (isNeedDownload true).
		if(this == event.getContext()){
			showDownloadDialog(true);
		}
	}
	
	/** 显示更新对话框 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void showDownloadDialog(boolean isNeedDownload) { 
		// Builds a new dialog each time; pb and pb_tv are rebound to its views so
		// UpdateProgressEvent updates the visible bar.
		View window = LayoutInflater.from(this).inflate(
				R.layout.update_download, null);
		
		ImageView close = (ImageView) window.findViewById(R.id.close);
		pb = (ProgressBar) window.findViewById(R.id.pb);
		pb_tv = (TextView) window.findViewById(R.id.pb_tv);
		
		File f = new File(Global.download_path);
		if(!f.exists()){
			f.mkdirs();
		}
		// With false the dialog is only reopened for a download already under way, so no second
		// DownThread is started.
		if(isNeedDownload){
			new Thread(new DownThread(update_url, savePath, this)).start();
		}
		
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				download_dialog.dismiss();
				// Clearing Global.isUpdating makes the next showUpdate offer the prompt again.
				Global.isUpdating = false;
			}
		});
		
		download_dialog = new YYDialog(this, window, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		download_dialog.show();
		
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ModifyPasswordEvent event) {
		// Raised by loginMa when the server reports loginStatus "2".
		noticeModifyPasswordDialog();
	}
	
	private void initView() {
		txtUser = (EditText) findViewById(R.id.txtUser); 
		txtPwd = (EditText) findViewById(R.id.txtPwd); 
		
		set_layout = (LinearLayout) findViewById(R.id.set_layout);
		btn = (Button) findViewById(R.id.btnLogin);
		
		code_icon = (ImageView) findViewById(R.id.code_icon);
		mobile_icon = (ImageView) findViewById(R.id.mobile_icon);
		wechat_icon = (ImageView) findViewById(R.id.wechat_icon);
		auto_layout = (LinearLayout) findViewById(R.id.auto_layout);
		auto = (ImageView) findViewById(R.id.auto);
		version = (TextView) findViewById(R.id.version);
		find_psw_layout  = findViewById(R.id.find_psw_layout);
		// The find-password entry stays visible only when Global.isPsw is set.
		if(!Global.isPsw){
			find_psw_layout.setVisibility(View.GONE);
		}
		ImageView logo = (ImageView)findViewById(R.id.logo);
		ViewGroup.LayoutParams logo_params = logo.getLayoutParams();
		// Logo size comes from Global values in dp, converted to pixels.
		logo_params.width = Util.dip2px(Global.login_logo_w);
		logo_params.height = Util.dip2px(Global.login_logo_h);
		logo.setLayoutParams(logo_params);
		 
		if(!Global.isShowVersion){
			findViewById(R.id.logo_layout).setVisibility(View.GONE);
		 }
		// Must run after every view above is bound, since setListener dereferences each of them.
		setListener();
	}

	private void setListener() {
		code_icon.setOnClickListener(this);
		mobile_icon.setOnClickListener(this);
		wechat_icon.setOnClickListener(this); 
		set_layout.setOnClickListener(this);
		btn.setOnClickListener(this);
		auto_layout.setOnClickListener(this);
		find_psw_layout.setOnClickListener(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent); 
		// A missing "flag" extra reads as 0; only Global.KILL closes the screen.
		if(Global.KILL == intent.getIntExtra("flag", 0)){
			this.finish();
		}
	}
	
	private void startToLoad() {
		// Without a network connection no progress dialog is shown and no request is sent.
		if(!NetUtil.isNetworkAvailable(UAPLoad.this)){
			Toast.makeText(UAPLoad.this, "网络异常，请稍后重试！",Toast.LENGTH_SHORT).show();
		}else {
			progressDlg.show();
			loginMa();
		}
	}
	
	private void startHome() {
		// Wrapped in runOnUiThread because it is reached from the IM SDK callbacks as well as from
		// request callbacks; it opens MainActivity but leaves this activity in place.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				progressDlg.dismiss();
				Intent intent = new Intent(UAPLoad.this, MainActivity.class);
				intent.putExtra("isLoginChk", true);
				startActivity(intent);
			}
		});
		
	}
	
	private void setIm(){
		// Posts an empty JSON object as "params" with a 10000 ms timeout.
		String url = Global.url_head+"/maservlet/IM/getImInfo";
		RequestParams  params = new RequestParams(url);
		params.addBodyParameter("params", new JSONObject().toString());
		XutilsTool.request(HttpMethod.POST, params, 10000, new StringCallBack(new StringListener() {
			@Override
			public void success(String result) {
				try {
					JSONObject response = new JSONObject(result);
					String desc = response.optString("desc");
					if(response.optString("flag").equals("0")){
						// "data" arrives as a JSON string and is parsed a second time.
						JSONObject data = new JSONObject(response.optString("data"));
						String imserver = data.optString("imserver");
						String appkey = data.optString("appkey");
						String etpkey = data.optString("etpkey");
						SP.writeBase("imserver", imserver);
						// The app key is joined as etpkey#appkey, e.g. etpkey "E" and appkey "A"
						// give "E#A"; it is set before IMHelper.init and loginIm.
						EMChat.getInstance().setAppkey(etpkey+"#"+appkey);
						IMHelper.getInstance().init(UAPLoad.this.getApplication());
						loginIm();
					}else{
						// A rejected reply, a parse error and a failed request all still continue
						// to the home screen, so IM setup never blocks entry.
						progressDlg.dismiss();
						Toast.makeText(UAPLoad.this, desc, Toast.LENGTH_SHORT).show(); 
						startHome();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					startHome();
				}
				
			}
			
			@Override
			public void fail() {
				Toast.makeText(UAPLoad.this, "网络请求错误,初始化IM异常", Toast.LENGTH_SHORT).show(); 
				startHome();
			}
		}));
	}
	
	private void loginIm() {
		// Uses imCodePrefix and sso_code stored by loginMa, e.g. prefix "im_" and code "1001" give
		// "im_1001".
		Global.im_username = Global.imCodePrefix + Global.sso_code;
		EMChatManager.getInstance().login(Global.im_username, Global.imPassword, new EMCallBack() {

			@Override
			public void onSuccess() {
				Log.i("login", "easemob onSuccess");
				EMChatManager.getInstance().loadAllConversations();
				EMGroupManager.getInstance().loadAllGroups();
				startHome();
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, String message) {
				startHome();
			}
		});

	}

	public void noticeModifyPasswordDialog() {
		View window = LayoutInflater.from(this).inflate(
				R.layout.notice_download_dialog, null);
		// A 300 dp wide prompt; confirming opens ModifyPasswordActivity, cancelling only closes
		// it.
		modifyPasswordDialog = new YYDialog(this, window, Util.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, false);
		modifyPasswordDialog.show();
		TextView cancel = (TextView) window.findViewById(R.id.cancel);
		TextView sure = (TextView) window.findViewById(R.id.sure);
		TextView notice = (TextView) window.findViewById(R.id.notice);
		notice.setText("只有修改密码才能登陆!是否修改?");

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				modifyPasswordDialog.dismiss();
			}
		});

		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				modifyPasswordDialog.dismiss();
				startActivity(new Intent(UAPLoad.this ,ModifyPasswordActivity.class));
			}
		});
	}
	
	private void loginMa(){
		String url = Global.url_head+"/maservlet/login/loginEncode";
		RequestParams  params = new RequestParams(url);
		JSONObject json = new JSONObject();
		try {
			json.put("username", emmUser);
			// The password is sent as Base64 of Global.COMMON_PSW_STR followed by the typed
			// password, encoded with the platform default charset.
			json.put("password",  new String(Base64.encodeBase64((Global.COMMON_PSW_STR + emmPwd).getBytes())));
			
		} catch (JSONException e) {
			// A JSON failure is only logged; the request is still sent with whatever fields were
			// set.
			e.printStackTrace();
		}
		params.addBodyParameter("params", json.toString());
		XutilsTool.request(HttpMethod.POST, params, 10000, new StringCallBack(new StringListener() {
			@Override
			public void success(String result) {
		 
				try { 
					JSONObject response = new JSONObject(result);
					String desc = response.optString("desc");
					// Flag "0" marks success; any other flag shows the server's desc.
					if(response.optString("flag").equals("0")){
						JSONObject data = new JSONObject(response.optString("data"));
						Global.clod_url = data.optString("ybycloud");
						Global.selfHelp_url = data.optString("selfHelp_url"); 
						Global.taskcenter = data.optString("taskcenter"); 
						Global.cscecoa = data.optString("cscecoa"); 
						Global.cscecmail = data.optString("cscecmail"); 
						Global.dudu = data.optString("dudu");
						Global.token = data.optString("token");
						Global.userbind = data.optString("userbind");
						Global.imCodePrefix = data.optString("imCodePrefix");
						String userid = data.optString("userid");
						String name = data.optString("name");
						String photourl = data.optString("photourl");
						String ext = data.optString("ext");
						SP.edit.putBoolean("emmauto", emmAuto);
						SP.writeBase("name", name);
						SP.writeBase("photourl", photourl);
						SP.writeBase("editname", emmUser);
						// The password is stored only while auto-login is on; otherwise an empty
						// string replaces it.
						SP.writeBase("emmpwd", emmAuto ? emmPwd : "");
						SP.writeBase("userid", userid);
						SP.writeBase("ext", ext);
						Global.sso_url =  Global.url_head + "/maservlet/ssoLogin/validate";
						Global.sso_ext =  ext;
						Global.sso_code =  data.optString("usercode");
						Global.sso_userid =  userid;
						String appstore = data.optString("appstore"); 
						// The app-store address is set only when the server sends one, with
						// Global.appid appended after a slash.
						if (!TextUtils.isEmpty(appstore))
							Global.appstore = appstore+"/"+Global.appid;
						
						// Any cached qr.jpg is deleted on each successful login.
						File qr_file = new File(Global.download_path + "qr.jpg");   
						qr_file.delete();
						// Per-user preferences, e.g. userid "42" opens "UAPHomeConfigure42";
						// SP.user_sp and SP.user_edit are shared with other screens.
						SP.user_sp = getSharedPreferences("UAPHomeConfigure" + userid,MODE_PRIVATE);
						SP.user_edit = SP.user_sp.edit();
						// No loginStatus or "1" → continue; "0" → failure notice; "2" →
						// password-change prompt; "3" → failure notice, then continue; any other
						// value matches no branch.
						boolean isHasStatus = data.has("loginStatus");
						if(isHasStatus){
							String loginStatus =  data.optString("loginStatus");
							if(loginStatus.equals("0")){
								progressDlg.dismiss();
								Util.notice(UAPLoad.this, "验证失败");
							}else if(loginStatus.equals("1")){
								dealLoginMa();
							}else if(loginStatus.equals("2")){
								progressDlg.dismiss();
								EventUtil.delayPost(new ModifyPasswordEvent(), 10);
							}else if(loginStatus.equals("3")){
								Util.notice(UAPLoad.this, "验证失败");
								dealLoginMa();
							}
						}else {
							dealLoginMa();	
							
						}
						
					}else{
						progressDlg.dismiss();
						Util.notice(UAPLoad.this, desc);
						 
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// A malformed reply only closes the progress dialog, leaving the user on this
					// screen.
					progressDlg.dismiss();
				} 
			}

			@Override
			public void fail() {
				progressDlg.dismiss();
				Util.notice(UAPLoad.this, "网络异常,请稍后再试");
			}
		}));
	}

	private void dealLoginMa() {
		// Global.isLoginIm decides whether IM setup runs before the home screen.
		if(Global.isLoginIm){
			setIm();
		}else{
			startHome();
		}
	}
	
	@Override
	public void onClick(View v) {
		// Views are matched by identity; the three login-method icons only show a "coming soon"
		// toast.
		if(v.equals(code_icon)){
			Toast.makeText(this, "马上就开通啦！",Toast.LENGTH_SHORT).show();
		}else if(v.equals(mobile_icon)){
			Toast.makeText(this, "马上就开通啦！",Toast.LENGTH_SHORT).show();
		}else if(v.equals(wechat_icon)){
			Toast.makeText(this, "马上就开通啦！",Toast.LENGTH_SHORT).show();
		}else if(v.equals(auto_layout)){
			// The toggle changes only the icon and field; it is saved to preferences after the
			// next successful login.
			emmAuto = emmAuto?false:true;
			if(emmAuto){
				auto.setImageResource(R.drawable.checkbox_on);
			}else {
				auto.setImageResource(R.drawable.checkbox_off);
			}
		}else if(v.equals(set_layout)){ 
			Intent intent = new Intent(this, MAConfigActivity.class);
			// Opens the server config screen with "noLogin" set.
			intent.putExtra("noLogin", true);
			startActivity(intent);
		}else if(v.equals(btn)){
			// Field values replace the saved credentials before the empty check, so a rejected
			// attempt still overwrites them in memory.
			emmUser = txtUser.getText().toString();
			emmPwd = txtPwd.getText().toString();
			if(TextUtils.isEmpty(emmUser) || TextUtils.isEmpty(emmPwd)){
				Util.notice(this, "抱歉，用户名或密码不能为空");
			}else {
				startToLoad();
		 	}
		}else if(v.equals(find_psw_layout)){
			Intent intent = new Intent(this, EnterPhoneActivity.class);
			startActivity(intent);
		}
	}
}
