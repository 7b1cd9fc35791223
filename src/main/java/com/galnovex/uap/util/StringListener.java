/*
 * Receives a string request's outcome: the body on success, or fail without detail.
 */
package com.galnovex.uap.util;

/**
 * 字符串请求的返回回调
 *
 */
public interface StringListener {
	void success(String string);

	void fail();
}
