/*
 * Holds an integer code and a result string, both set by the constructor and replaceable
 * afterwards through setters.
 */
package com.easemob.easeui.event;

public class SpeekEvent {
	public SpeekEvent(int errorCoder, String result) {
		this.errorCoder = errorCoder;
		this.result = result;
	}

	int errorCoder;

	public int getErrorCoder() {
		return errorCoder;
	}

	public void setErrorCoder(int errorCoder) {
		this.errorCoder = errorCoder;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	String result;
}
