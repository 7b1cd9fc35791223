/*
 * Download callbacks: fail and success are required, progress reporting defaults to nothing.
 */
package com.galnovex.uap.util;

import java.io.File;

public abstract class FileListener {
	public void loading(long total, long current, boolean isDownloading){
		
	}
	public abstract void fail();
	public abstract void success(File file);
}
