/*
 * Serializable bean holding one launcher entry: its id, title, scope type, icon and web URLs,
 * package and class name, size and download state. Fields have no access modifier, so classes in
 * this package can read them without the accessors. title and scop_type start as empty strings and
 * nav as "0"; every other field stays null until its setter runs.
 */
package com.galnovex.uap.javabean;

import com.galnovex.uap.global.Type;

import java.io.Serializable;

public class App implements Serializable {
	String applicationId;
	String title = "";
	/**
	 * RoseLaunchAdapter treats the value "2" as a phone app, whose install state decides whether a
	 * download button is shown.
	 */
	String scop_type = "";
	String iconurl;
	String andversion;
	String webiconurl;
	String weburl;
	String packageName;
	String url;
	/**
	 * Defaults keep title, scop_type and nav non-null unless a setter stores null.
	 */
	String nav = "0";
	String classname;
	String download_size;
	/**
	 * Left null until setDownload_flag is called.
	 */
	Type download_flag;

	public Type getDownload_flag() {
		return download_flag;
	}

	public void setDownload_flag(Type download_flag) {
		this.download_flag = download_flag;
	}

	public String getDownload_size() {
		return download_size;
	}

	public void setDownload_size(String download_size) {
		this.download_size = download_size;
	}

	public String getAndversion() {
		return andversion;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getIconurl() {
		return iconurl;
	}

	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setAndversion(String andversion) {
		this.andversion = andversion;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getScop_type() {
		return scop_type;
	}

	public void setScop_type(String scop_type) {
		this.scop_type = scop_type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getWebiconurl() {
		return webiconurl;
	}

	public void setWebiconurl(String webiconurl) {
		this.webiconurl = webiconurl;
	}

	public String getWeburl() {
		return weburl;
	}

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

	public String getNav() {
		return nav;
	}

	public void setNav(String nav) {
		this.nav = nav;
	}

}
