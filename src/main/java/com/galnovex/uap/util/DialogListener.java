/*
 * Single-method callback invoked when the user confirms an action.
 */
package com.galnovex.uap.util;

public interface DialogListener {
	public void sure();
}
