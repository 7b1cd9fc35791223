// Stand-in for lidroid xUtils 2 (com.lidroid.xutils.http.client.HttpRequest): only its HttpMethod names.
package com.lidroid.xutils.http.client;

public class HttpRequest {
	public enum HttpMethod {
		GET, POST, PUT, DELETE, HEAD
	}
}
