/*
 * Downloads a file requested by a web view into a fixed directory, then opens it with a VIEW
 * intent. The file name comes from the Content-Disposition header or else from the last part of
 * the URL. A new thread copies the stream and, on success, sends the name to MyHandler, which
 * builds a file Uri, guesses its MIME type from the extension and starts an activity. A failed
 * download deletes the partial file and opens nothing.
 */
package com.galnovex.uap.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.sdk.DownloadListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class WebViewDownloadListener implements DownloadListener {

	 String fileName;
	 private static final String SavePath = "/sdcard/downloaddemo/";
	 /**
	  * A Handler made with no arguments binds to the Looper of the constructing thread, so the
	  * listener must be built on a thread that has one, such as the main thread.
	  */
	 MyHandler mHandler;
	 Context context;
	 public WebViewDownloadListener(Context ctx) {
		 mHandler = new MyHandler();
		 context = ctx;
		  
		}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		Log.w("start","开始下载");
		downFile(url,contentDisposition);

	}

	private void downFile(final String url ,String contentDisposition) {
		   
		// Example: attachment; filename="report.pdf"; size=10 splits to "report.pdf" and loses its
		// quotes as report.pdf. The URL branch keeps the leading slash, as in /a.txt, which
		// getName below strips.
		if (!TextUtils.isEmpty(contentDisposition) && contentDisposition.contains("filename="))
			fileName =  contentDisposition.split("filename=")[1].split(";")[0].replace("\"", "");
		else 
			fileName = url.substring(url.lastIndexOf("/"));
		// keep only the bare name so the file stays inside SavePath
		fileName = new File(fileName).getName();
		// each download keeps its own name, the field may change before it ends
		final String name = fileName;
		  
            File fPath = new File(SavePath);
            // mkdir creates only the last directory level, so its parent must already exist.
            if (!fPath.exists())
            	fPath.mkdir();
             
            new Thread(new Runnable() {
				// The streams are fields of the Runnable so the finally block can close whichever
				// ones were opened.
				BufferedInputStream bis = null;
	            BufferedOutputStream bos = null;
				@Override
				public void run() {
					
					try {
						URL httpUrl = new URL(url);
						URLConnection conn = httpUrl.openConnection();
						InputStream is = conn.getInputStream();
						bis = new BufferedInputStream(is);
						bos = new BufferedOutputStream(new FileOutputStream(new File(SavePath,name)));
						
						byte[] buffer = new byte[1024];
						// Copies in chunks of at most 1024 bytes until read returns -1 at end of
						// stream.
						for(int len = 0 ;(len=bis.read(buffer)) != -1;){
							bos.write(buffer,0,len);
						}

						// Sent only after the whole body is written, so the viewer never sees a
						// partial file on success.
						mHandler.obtainMessage(0, name).sendToTarget();
						
					} catch (Exception e) {
						e.printStackTrace();
						// Any failure, including a malformed URL, removes whatever part of the
						// file was written.
						new File(SavePath, name).delete();
					} finally {
						
						try {
							if (bis != null)
								bis.close();
							
							if (bos != null)
								bos.close();
							
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					
				}
			}).start();
		
	}
	
	public static String getMIMEType(File f) {
		String type = "";
		String fName = f.getName();
		/* 取得扩展名 */
		String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length())
				.toLowerCase();

		/* 依扩展名的类型决定MimeType */
		if (end.equals("pdf")) {
			type = "application/pdf";
		} else if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
				|| end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
			type = "audio/*";
		} else if (end.equals("3gp") || end.equals("mp4")) {
			type = "video/*";
		}  else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
				|| end.equals("jpeg") || end.equals("bmp")) {
			type = "image/*";
		} else if (end.equals("apk")) {
			/* android.permission.INSTALL_PACKAGES */
			type = "application/vnd.android.package-archive";
		}else if (end.equals("pptx")||end.equals("ppt")) {
			type = "application/vnd.ms-powerpoint";
		} else if (end.equals("docx")||end.equals("doc")) {
			type = "application/vnd.ms-word";
		} else if (end.equals("xlsx")||end.equals("xls")) {
			type = "application/vnd.ms-excel";
		} else if (end.equals("txt")) {
			type = "text/plain";
		}else {
			type = "*/*";
		}
		return type;
	}
	
	/**
	 * Runs on the constructing thread's Looper, so the activity is started there and not on the
	 * download thread.
	 */
	private class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String fileName = (String) msg.obj;
			Uri uri = Uri.fromFile(new File(SavePath, fileName));
			String type = getMIMEType(new File(SavePath, fileName));
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.addCategory("android.intent.category.DEFAULT");
			// FLAG_ACTIVITY_NEW_TASK is required when the context passed in is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(uri, type);
			context.startActivity(intent);
		}
	}

}
