package com.galnovex.im.event;

public class ToastEvent {
	String text;

	public ToastEvent(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
