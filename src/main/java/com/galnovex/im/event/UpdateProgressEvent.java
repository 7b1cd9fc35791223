package com.galnovex.im.event;

public class UpdateProgressEvent {
	int progress;

	public UpdateProgressEvent(int progress) {
		this.progress = progress;
	}

	public int getProgress() {
		return progress;
	}
}
