package com.galnovex.im.event;

public class RecordEvent {
	int time;

	public RecordEvent(int time) {
		this.time = time;
	}

	public int getTime() {
		return time;
	}
}
