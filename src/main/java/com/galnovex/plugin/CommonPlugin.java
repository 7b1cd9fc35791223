/*
 * Carries out native actions requested by web pages: calling, SMS, email, opening attachments and
 * web views, closing windows, scanning, signing, sharing and saving images. Each public action
 * reads its arguments from the params JSON given to the five-argument constructor. It then starts
 * Intents or calls helper utilities on context, and several actions cast context to Activity.
 * openAttach first tries directOpen for image names and otherwise calls downloadAttach.
 * downloadAttach checks storage permission, downloads into Global.download_path while posting
 * WaitEvents on EventBus, and hands the file to openFile. scan and sign start activities for a
 * result and store the plugin in the shared Global.callBackPlugin. Download paths clear the shared
 * Global.cookie when they finish.
 */
package com.galnovex.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.galnovex.activity.MainActivity;
import com.galnovex.activity.SignActivity;
import com.galnovex.im.event.WaitEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.share.ShareUtil;
import com.galnovex.uap.ui.YYDialog;
import com.galnovex.uap.ui.YYWarn;
import com.galnovex.uap.util.Base64Convert;
import com.galnovex.uap.util.FileCallBack;
import com.galnovex.uap.util.FileListener;
import com.galnovex.uap.util.ImageUtil;
import com.galnovex.uap.util.OpenFiles;
import com.galnovex.uap.util.OpenWebviewUtil;
import com.galnovex.uap.util.PermissionCallback;
import com.galnovex.uap.util.PermissionUtils;
import com.galnovex.uap.util.PluginTool;
import com.galnovex.uap.util.Util;
import com.galnovex.uap.util.XutilsTool;
import com.galnovex.uap.web.BaseWebview;
import com.draveto.mobile.portal.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class CommonPlugin {
    BaseWebview webView;
    /**
     * Arguments for the current action. The one-argument constructor leaves this null, so only
     * downloadAttach and openFile, which take their own context and path, suit that constructor.
     */
    JSONObject params;
    CallbackContext callbackContext;
    /**
     * Must be an Activity for closewindow, scan, sign, share, downloadAttach and
     * imageWriteToSavedPhotosAlbum, because each of them casts it.
     */
    Context context;
    CordovaPlugin cordovaPlugin;

    public CommonPlugin(Context context) {
        this.context = context;
    }

    public CommonPlugin(Context context, BaseWebview webView, JSONObject params, CallbackContext callbackContext, CordovaPlugin cordovaPlugin) {
        this.context = context;
        this.webView = webView;
        this.params = params;
        this.callbackContext = callbackContext;
        this.cordovaPlugin = cordovaPlugin;
    }


    /**
     * Dials the "phone" value directly with ACTION_CALL instead of opening the dialer. If the key
     * is missing, it logs the exception and returns without starting anything.
     */
    public void call() {
        String phone = null;
        try {
            phone = params.getString("phone"); // 要呼叫的电话
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Intent call = new Intent();
        call.setAction(Intent.ACTION_CALL);// 设置Intent action属性（系统已定义的）
        // The number is placed after the "tel:" scheme without checks, so "123" becomes the URI
        // tel:123.
        call.setData(Uri.parse("tel:" + phone));// 设置Intent data属性（系统已定义的）
        context.startActivity(call);
    }


    /**
     * Opens an SMS composer addressed to "phone", with "message" prefilled as the "sms_body"
     * extra.
     */
    public void sms() {
        String phone = null;
        String message = null;
        try {
            phone = params.getString("phone");
            message = params.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If reading either key threw, that variable stays null and is concatenated as text into
        // the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }

    /**
     * Opens a mail composer. Any exception from building or starting the Intent, such as no app
     * handling it, is turned into a toast instead of a crash.
     */
    public void email() {
        try {
            Intent data = new Intent();
            String receive = params.optString("receive");
            // With a receiver, ACTION_SENDTO and a "mailto:" URI address the mail to that address.
            // Without one, a generic ACTION_SEND with type "plain/text" is used and the recipient
            // is left for the user to enter.
            if (!TextUtils.isEmpty(receive)) {
                data.setAction(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:" + receive));
            } else {
                data.setAction(Intent.ACTION_SEND);
                data.putExtra(Intent.EXTRA_EMAIL, "");//设置要发送的邮箱
                data.setType("plain/text");
            }
            context.startActivity(data);

        } catch (Exception e) {
            Toast.makeText(context, "没有配置邮箱账号或不支持收发电子邮件，请确认后重试！", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Opens an attachment: image file names open in a web view, and any other name is downloaded
     * and then opened. A missing "url" key is caught and logged, and nothing opens.
     */
    public void openAttach() {

        String url = null;
        String filename = "";
        try {
            url = params.getString("url");
            filename = params.optString("filename");
            // optString returns "" for a missing key, so an empty name falls back to "附件.doc".
            // That name has an extension and is then treated as a document to download.
            if (TextUtils.isEmpty(filename)){
                filename = "附件.doc";
            }
            boolean opened = directOpen(url, filename);
            if (!opened) {
                downloadAttach(context, url, filename);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when the file name's extension is a known image type. In that case it
     * opens the URL in a web view and skips the download.
     */
    private boolean directOpen(String url, String filename) {
        boolean opened = false;
        // With no dot, lastIndexOf gives -1, so substring(0) takes the whole name. For example,
        // "photo.Png" yields "PNG" and "readme" yields "README".
        int lastIndexof = filename.lastIndexOf(".");
        String fileType = filename.substring(lastIndexof + 1).toUpperCase();
        if (fileType.equals("JPG") || fileType.equals("JPEG")
                || fileType.equals("GIF") || fileType.equals("PNG") || fileType.equals("BMP")
                || fileType.equals("WBMP")) {
            OpenWebviewUtil.openWebapp(context, url, "", false, "", "1", "", true);
            opened = true;
        }
        return opened;
    }


    /**
     * Opens a new web view for "url", passing "appid", "title" and the current webView's control
     * key. "nav" defaults to "0" when absent.
     */
    public void openWebview() {
        String web_url = params.optString("url");
        String appid = params.optString("appid");
        String title = params.optString("title");
        String nav = "0";
        try {
            nav = params.getString("nav");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OpenWebviewUtil.openWebapp(context, web_url, appid, false,
                webView.getControl_key(), nav, title, false);
    }

    /**
     * MainActivity is never finished here, and any other host Activity is closed.
     */
    public void closewindow() {
        if (!(context instanceof MainActivity)) {
            ((Activity) context).finish();
        }
    }


    /**
     * Starts a scan from the host Activity and records this plugin in Global.callBackPlugin after
     * the scan has been started.
     */
    public void scan() {
        String command = null;
        try {
            command = params.getString("command");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Request code 10 is used only when command equals "openWebview". Any other value,
        // including a missing key that leaves command null, uses 11.
        if ("openWebview".equals(command)) {
            PluginTool.scan((Activity) context, 10);
        } else {
            PluginTool.scan((Activity) context, 11);
        }
        Global.callBackPlugin = cordovaPlugin;
    }

    /**
     * Starts SignActivity for result with request code 15, passing "type" (default "base64") as an
     * extra. It then stores this plugin in the shared Global.callBackPlugin, and a later scan or
     * sign replaces that value.
     */
    public void sign() {
        String type = params.optString("type", "base64");
        Intent mIntent = new Intent(context, SignActivity.class);
        mIntent.putExtra("type", type);
        mIntent.addCategory(Intent.CATEGORY_DEFAULT);
        ((Activity) context).startActivityForResult(mIntent, 15);
        Global.callBackPlugin = cordovaPlugin;
    }

    /**
     * Builds a share action on the UI thread based on the string "type" from "0" to "5". A missing
     * type is caught and logged, and any other value shares nothing.
     */
    public void share() {
        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {

                    // The types are compared as strings, so a JSON number 1 would read back as "1"
                    // through getString.
                    String type = params.getString("type");
                    if (type.equals("0")) {
                        String text = params.optString("text", "");
                        ShareAction shareAction = new ShareAction((Activity) context).withText(text);
                        // Types 0, 1 and 3 go through ShareUtil.shareIm together with a plain
                        // content string and "TXT". Types 2, 4 and 5 go through ShareUtil.share.
                        ShareUtil.shareIm(context, shareAction, text, "TXT");
                    } else if (type.equals("1")) {
                        String image_url = params.optString("url", "");
                        UMImage image = new UMImage(context, image_url);
                        ShareAction shareAction = new ShareAction((Activity) context).withMedia(image);
                        // For an image share, the image URL itself is passed as the text content.
                        ShareUtil.shareIm(context, shareAction, image_url, "TXT");
                    } else if (type.equals("2")) {
                        String text = params.optString("descr", "");
                        String image_url = params.optString("url", "");
                        UMImage image = new UMImage(context, image_url);
                        ShareAction shareAction = new ShareAction((Activity) context).withText(text).withMedia(image);
                        ShareUtil.share(context, shareAction);
                    } else if (type.equals("3")) {
                        String title = params.optString("title", "");
                        String text = params.optString("descr", "");
                        String web_url = params.optString("url", "");
                        UMWeb web = new UMWeb(web_url);
                        web.setTitle(title);//标题
                        // Web links always use the app's launch icon as the thumbnail, whatever
                        // page is shared.
                        UMImage umImage = new UMImage(context, R.drawable.launch_icon);//本地缩略图
                        web.setThumb(umImage);
                        web.setDescription(text);//描述
                        ShareAction shareAction = new ShareAction((Activity) context).withText(text).withMedia(web);
                        ShareUtil.shareIm(context, shareAction, text, "TXT");

                    } else if (type.equals("4")) {
                        String title = params.optString("title", "");
                        String text = params.optString("descr", "");
                        String musicurl = params.optString("url", "");
                        UMusic music = new UMusic(musicurl);
                        music.setTitle(title);   //音乐的标题
                        music.setDescription(text);      //音乐的描述
                        ShareAction shareAction = new ShareAction((Activity) context).withText(text).withMedia(music);
                        ShareUtil.share(context, shareAction);
                    } else if (type.equals("5")) {
                        String title = params.optString("title", "");
                        String text = params.optString("descr", "");
                        String videourl = params.optString("url", "");
                        UMVideo video = new UMVideo(videourl);
                        video.setTitle(title);//视频的标题
                        video.setDescription(text);//视频的描述
                        ShareAction shareAction = new ShareAction((Activity) context).withText(text).withMedia(video);
                        ShareUtil.share(context, shareAction);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Downloads a file and opens it, after the external storage permission is granted. It runs on
     * the UI thread of the given context, which must be an Activity.
     */
    public void downloadAttach(final Context context, final String url, final String fileName) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On denial, fail shows a warning naming the app and clears the shared cookie. The
                // download starts only from success.
                PermissionUtils.checkExternalStoragePermission((Activity) context, new PermissionCallback() {
                    YYDialog yyDialog;

                    @Override
                    public void success() {
                        String urlPath = url;
                        // Any URL without "http" in it is treated as relative to the server. For
                        // example, "/files/a.doc" becomes Global.url_head + "/files/a.doc".
                        if (!urlPath.contains("http")) {
                            urlPath = Global.url_head + url;
                        }
                        // The name is appended directly to the download directory string, so no
                        // separator is inserted between the two.
                        final String path = Global.download_path + fileName;

                        File dir = new File(Global.download_path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The download stops unless the resolved target lies under the download
                        // directory. A name such as "../x.doc" resolves outside it and is refused,
                        // with the cookie still cleared.
                        if (!isInsideDir(dir, new File(path))) {
                            Global.cookie = null;
                            return;
                        }
                        RequestParams rp = new RequestParams(urlPath);
                        // The shared cookie is sent only when it is set, and every outcome below
                        // resets it to null so it is used for a single download.
                        if (!TextUtils.isEmpty(Global.cookie)) {
                            rp.addHeader("Cookie", Global.cookie);
                        }
                        rp.setSaveFilePath(path);
                        // Shows the waiting indicator. Both the success and the fail callbacks
                        // post the matching hide event.
                        EventBus.getDefault().post(new WaitEvent(context, true));
                        XutilsTool.downloadUpload(HttpMethod.GET, rp, new FileCallBack(new FileListener() {
                            @Override
                            public void success(File file) {
                                Global.cookie = null;
                                try {
                                    EventBus.getDefault().post(new WaitEvent(context, false));
                                    // The hide event is posted before the file is opened, so the
                                    // indicator goes away even if opening throws. Such an
                                    // exception is only logged.
                                    openFile(context, path);

                                } catch (Exception e) {
                                    Log.i("e", e.getMessage());
                                }
                            }

                            @Override
                            public void fail() {
                                Global.cookie = null;
                                EventBus.getDefault().post(new WaitEvent(context, false));
                            }
                        }));
                    }

                    @Override
                    public void fail() {
                        Global.cookie = null;
                        new YYWarn(context, "无法读写文件，请检查" + context.getResources().getString(R.string.app_name) + "是否有读写文件的权限").show();
                    }
                });
            }
        });

    }

    /**
     * Compares canonical paths, which resolves "..", ".", and symbolic links. Adding a trailing
     * separator to the base stops a sibling such as "/dl2/x" from matching "/dl". An IOException
     * counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens a local file with the Intent that OpenFiles picks for its lowercased extension.
     * OpenFiles.setFileType is called first, with the same context.
     */
    public void openFile(Context context, String path) {
        OpenFiles.setFileType(context);
        // With no dot in the path, the whole path lowercased becomes the type string.
        String filetype = path.substring(path.lastIndexOf(".") + 1)
                .toLowerCase();
        File file = new File(path);
        if (file.exists()) {
            Intent tempIntent = OpenFiles.getFileIntent(context,
                    file, filetype);
            context.startActivity(tempIntent);
        } else {
            // Missing files produce a notice instead of an Intent, so startActivity is not called
            // for them.
            Util.notice((Activity) context, "未知不存在");
        }
    }


    /**
     * Copies a file byte for byte and reports the outcome as a code: 0 for copied, 1 when the
     * source does not exist, and 2 when any exception occurs.
     */
    private int copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { // 文件存在时
                FileInputStream inStream = new FileInputStream(oldPath); // 读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                // Each read can return fewer bytes than the buffer holds, so only byteread bytes
                // are written. The loop ends when read returns -1 at end of file.
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                fs.flush();
                fs.close();
                inStream.close();
            } else {
                return 1;
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
            return 2;
        }
        return 0;

    }


    /**
     * Saves a base64-encoded image to the device gallery after the storage permission check on the
     * UI thread. If the permission is denied, the user sees the same warning as for downloads.
     */
    public void imageWriteToSavedPhotosAlbum() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.checkExternalStoragePermission((Activity) context, new PermissionCallback() {
                    YYDialog yyDialog;

                    @Override
                    public void success() {
                        try {
                            String imageStr = params.getString("imageStr");
                            Base64Convert base64 = new Base64Convert();
                            // A missing "imageStr" key or a failed decode is caught below and only
                            // printed, so no image is saved and the user is not told.
                            Bitmap bitmap = base64.stringtoBitmap(imageStr);
                            ImageUtil.saveImageToGallery(context, bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void fail() {
                        new YYWarn(context, "无法读写文件，请检查" + context.getResources().getString(R.string.app_name) + "是否有读写文件的权限").show();
                    }
                });
            }
        });

    }
}
