/*
 * A serializable holder for one map project: an id, a title, text content and coordinates.
 * MarkerActivity fills it from the server list, attaches it to a marker, and passes the whole list
 * to the search screen through an Intent extra, which requires it to be Serializable.
 */
package com.galnovex.uap.javabean;

import java.io.Serializable;

/**
 * 项目信息: 地图上的一个项目
 */
public class ProjectInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String content;
	private double latitude;
	private double longitude;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
