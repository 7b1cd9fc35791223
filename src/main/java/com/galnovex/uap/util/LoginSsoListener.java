/*
 * Reports a sign-on outcome: the URL to open, a server refusal, or a parsing error.
 */
package com.galnovex.uap.util;

public interface LoginSsoListener {
	public void success(String url);
	public void fail();
	public void error();
}
