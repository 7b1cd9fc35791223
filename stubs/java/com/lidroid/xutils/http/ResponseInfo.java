// Stand-in for lidroid xUtils 2 (com.lidroid.xutils.http.ResponseInfo): the body of a successful response.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
