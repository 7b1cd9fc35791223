// Stand-in for lidroid xUtils 2 (com.lidroid.xutils.exception.HttpException): a failed request (HTTP status, 0 when none).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
	private final int exceptionCode;

	public HttpException(int exceptionCode, String msg) {
		super(msg);
		this.exceptionCode = exceptionCode;
	}

	public int getExceptionCode() {
		return exceptionCode;
	}
}
