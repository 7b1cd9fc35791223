// Stand-in for Umeng share (com.umeng.socialize.media.BaseMediaObject): address, title and description of shared media
// (a thumbnail is taken but not kept: nothing here shows it).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
	protected String url;
	private String title;
	private String description;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setThumb(UMImage thumb) {
	}

	public String toUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}
}
