// Stand-in for the Easemob IM SDK (com.easemob.chat.ImageMessageBody): an image message's body (the local file).
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends MessageBody {
	private final File file;

	public ImageMessageBody(File file) {
		this.file = file;
	}

	public String getLocalUrl() {
		return file.getAbsolutePath();
	}
}
