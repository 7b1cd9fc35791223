/*
 * Holds process-wide settings and session state in static fields that are read and written across
 * the app. These cover the server address, login results, IM settings, app lists, feature switches
 * and screen size. Fields without an initial value stay null, zero or false until other code
 * assigns them; for example, application is set in UAPApplication.onCreate.
 */
package com.galnovex.uap.global;

import android.app.Application;
import android.os.Environment;

import com.galnovex.uap.javabean.App;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 全局变量
 */
public class Global {
	/**
	 * Assigned in UAPApplication.onCreate, so it is null before the application object is created.
	 */
	public static Application application;
	/** 服务器地址,登录页设置 */
	public static String url_head;
	public static String default_ip = "127.0.0.1";
	public static String default_port = "8080";
	public static String appid = "portal";
	public static String version;
	/** 资源配置 assets/portal.json */
	public static String json_name = "portal";
	public static String home_title = "";
	/**
	 * Computed once, when the class loads, from the external storage root. It ends with a slash,
	 * so DownThread subclasses and ImageUtil can append a file or folder name directly.
	 */
	public static String download_path = Environment.getExternalStorageDirectory().getPath() + "/portal/";
	public static final String COMMON_PSW_STR = "galnovex";

	// 登录返回
	public static String sso_code;
	public static String sso_userid;
	public static String sso_url;
	public static String sso_ext;
	public static String token;
	public static String userbind;
	public static String clod_url;
	public static String selfHelp_url;
	public static String taskcenter;
	public static String cscecoa;
	public static String cscecmail;
	public static String dudu;
	public static String appstore = "";
	public static String cookie;

	// IM
	public static boolean isLoginIm = true;
	public static String imCodePrefix = "";
	public static String im_username;
	public static String imPassword = "123456";
	/** 用户 -> 头像背景序号 */
	public static Map<String, Integer> heads = new HashMap<>();

	// 应用
	public static Map<String, App> appMaps = new LinkedHashMap<>();
	public static int SHOW_NUM = 7;
	public static boolean isHaveTaskApp = true;
	/**
	 * Set to true at the start of DownThread.run and reset in its finally block, so it stays true
	 * while any download is running.
	 */
	public static boolean isUpdating = false;
	/** 底部菜单: fragment 名称 -> 位置 */
	public static Map<String, Integer> positions = new HashMap<>();

	// 开关
	public static boolean isPsw = true;
	public static boolean isYm = false;
	public static boolean isNewContact = true;
	public static boolean isShowVersion = true;
	public static boolean isShowUserBind = true;
	public static boolean isShowProblem = true;

	public static int screen_w;
	public static int screen_h;
	public static int login_logo_w = 120;
	public static int login_logo_h = 120;

	public static final int START_WEB_APPLIST = 12;
	public static final int KILL = 1;

	public static CordovaPlugin callBackPlugin;
	public static CallbackContext contactCallbackContext;
}
