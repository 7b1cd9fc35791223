// Stand-in for lidroid xUtils 2 (com.lidroid.xutils.http.client.HttpRequest): only the HttpMethod name the app uses.
package com.lidroid.xutils.http.client;

public class HttpRequest {
	public enum HttpMethod {
		POST
	}
}
