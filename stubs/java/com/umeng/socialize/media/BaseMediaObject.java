// Stand-in for Umeng share (com.umeng.socialize.media.BaseMediaObject): address, title, description and thumbnail of shared media.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
	protected String url;
	private String title;
	private String description;
	private UMImage thumb;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setThumb(UMImage thumb) {
		this.thumb = thumb;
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
