package com.galnovex.im.event;

public class PlayEvent {
	int time;

	public PlayEvent(int time) {
		this.time = time;
	}

	public int getTime() {
		return time;
	}
}
