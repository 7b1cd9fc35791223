/*
 * Two-action callback: sure must be implemented, cancel defaults to nothing.
 */
package com.galnovex.uap.util;

public abstract class CancelSureListener {
	public void cancel(){
		
	}
	public abstract void sure();
}
