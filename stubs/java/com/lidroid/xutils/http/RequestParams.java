// Stand-in for lidroid xUtils 2 (com.lidroid.xutils.http.RequestParams): charset and body parameters of a request.
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
	private String charset = "UTF-8";
	private final List<String[]> bodyParams = new ArrayList<String[]>();

	public RequestParams(String charset) {
		this.charset = charset;
	}

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new String[]{name, value});
	}

	public String getCharset() {
		return charset;
	}

	/** name/value pairs in the order they were added */
	public List<String[]> getBodyParams() {
		return bodyParams;
	}
}
