package com.galnovex.im.event;

/**
 * 上传图片
 *
 */
public class UploadImageEvent {
}
