/*
 * Settings screen: shows the user's name with an avatar, falling back to the last two characters
 * of the name, and a list of rows that open other screens, a web feedback page, the profile page
 * or logout. Version checks go through Util.checkVsion and come back as EventBus events. An
 * UpdateEvent addressed to this activity toggles the new-version mark and, for a user-initiated
 * check, shows an update prompt. Confirming the prompt posts a delayed UpdatingEvent whose handler
 * opens a progress dialog and starts DownThread. UpdateProgressEvent then drives the bar until
 * 100. The download_dialog field is shared by the prompt and the progress dialog, so it always
 * refers to whichever was created last.
 */
package com.galnovex.uap.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.easemob.chat.EMChatManager;
import com.easemob.easeui.event.UpdatingEvent;
import com.galnovex.activity.About;
import com.galnovex.activity.BaseActivity;
import com.galnovex.activity.MAConfigActivity;
import com.galnovex.activity.RecommendActivity;
import com.galnovex.activity.SafetyConfigActivity;
import com.galnovex.im.IMHelper;
import com.galnovex.im.event.UpdateEvent;
import com.galnovex.im.event.UpdateProgressEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.home.UAPLoad;
import com.galnovex.uap.launcher.WebappActivity;
import com.galnovex.uap.update.DownThread;
import com.galnovex.uap.util.EventUtil;
import com.galnovex.uap.util.LoginUtil;
import com.galnovex.uap.util.OpenWebviewUtil;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * userbind_layout and modifypsw_layout may be hidden in initView depending on global settings;
     * the rest are always shown.
     */
    View modifypsw_layout, config_layout, feedback_layout, version_layout, recommend_layout, about_layout, userbind_layout, quit, safety_layout;
    ImageView leftButton;
    ImageView user_img;
    TextView name;
    TextView photo_name;
    TextView department;
    View user_layout;
    /**
     * The version_flag view, made visible only when an UpdateEvent reports that an update is
     * needed.
     */
    View new_version;
    // 接收更新连接
    private String update_url;
    // 下载用变量
    private ProgressBar pb;
    private TextView pb_tv;
    /**
     * Initialised at construction from Global.download_path, so the APK always goes to
     * "portal.apk" in that directory.
     */
    private String savePath = Global.download_path + "portal.apk";
    // 终止
    boolean isCancel;
    // 下载对话框
    AlertDialog download_progress_dialog;
    /**
     * Holds the last created dialog, either the update prompt or the progress dialog; the progress
     * handler and showUpdate both rely on it.
     */
    private Dialog download_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set);

        initView();
        setListener();

        // Util.ME marks a check not started by the user, so its result only updates the
        // new-version mark. onResume repeats the check, so on first start it runs twice.
        Util.checkVsion(this, Util.ME);
    }

    /**
     * Progress is applied only while download_dialog is showing. For example 42 sets the bar to 42
     * and the text to "42%".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateProgressEvent event) {

        if (download_dialog != null && download_dialog.isShowing()) {
            // 進度百分比
            int progress = event.getProgress();
            pb.setProgress(event.getProgress());
            pb_tv.setText(progress + "%");

            // Only an exact 100 closes the dialog; a sequence that skips 100 leaves it open.
            if (100 == progress) {
                download_dialog.dismiss();

            }
        }
    }

    @Override
    public void onResume() {
        // The name and photo URL are re-read on every resume, so the header follows the stored
        // values after returning from other screens.
        super.onResume();
        // 人员头像
        String nick = SP.readString("name");// 人员名称
        name.setText(nick);
        String photourl = SP.readString("photourl", "");
        // A non-empty URL is loaded with Glide, center-cropped and drawn as a circle. Otherwise
        // the default image is shown with the last two characters of the name, so "Alice" shows
        // "ce" and a one-character name is shown whole.
        if (photourl != null && !photourl.equals("")) {
            photo_name.setVisibility(View.GONE);
            // Glide is given the application context, so the request is tied to the application's
            // lifecycle rather than this activity's.
            Glide.with(Global.application).load(photourl).asBitmap().centerCrop().into(new BitmapImageViewTarget(user_img) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    user_img.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            photo_name.setVisibility(View.VISIBLE);
            user_img.setImageResource(R.drawable.photo_default);
            if (nick.length() < 2) {
                photo_name.setText(nick);
            } else {
                photo_name.setText(nick.substring(nick.length() - 2, nick.length()));
            }
        }
        Util.checkVsion(this, Util.ME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateEvent event) {
        // 標籤對不上 直接return
        if (this == event.getContext()) {
            if (event.isError()) {
                Util.notice(SetActivity.this, "检测版本异常");
            } else if (!event.isNeed_update()) {
                new_version.setVisibility(View.INVISIBLE);
                // Util.CLICK marks a check the user started from the version row; only then is the
                // "already latest" notice shown.
                if (Util.CLICK == event.getFlag()) {
                    Util.notice(SetActivity.this, "当前已是最新版本");
                }
            } else {
                new_version.setVisibility(View.VISIBLE);
                if (Util.CLICK == event.getFlag()) {
                    // The URL is stored before the prompt opens because the download started after
                    // confirmation reads it from this field.
                    update_url = event.getUrl();
                    showUpdate(event.getVersion(), event.getAnd_version_desc());
                }
            }
        }
    }

    /**
     * When no update is running, the prompt is shown. While Global.isUpdating is set, no new
     * prompt appears: an existing download_dialog is shown again, or, if none exists, a progress
     * dialog is built without starting a second download.
     */
    public void showUpdate(String version, String and_version_desc) {
        if (!Global.isUpdating) {
            noticeUpdate(update_url, version, and_version_desc);
        } else {
            if (download_dialog == null) {
                showDownloadDialog(false);
            } else {
                download_dialog.show();
            }
        }
    }

    public void noticeUpdate(String url, String version, String and_version_desc) {
        View window = LayoutInflater.from(this).inflate(R.layout.notice_update, null);
        TextView version_desc = (TextView) window.findViewById(R.id.version_desc);
        version_desc.setText(and_version_desc);
        TextView version_tv = (TextView) window.findViewById(R.id.version_tv);
        version_tv.setText(version + "版本");
        ImageView close = (ImageView) window.findViewById(R.id.close);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        TextView sure = (TextView) window.findViewById(R.id.sure);
        // Width is 265dp converted to pixels and the height wraps its content; the dialog is
        // assigned to the shared download_dialog field.
        download_dialog = new YYDialog(this, window, Util.dip2px(265.0F), LayoutParams.WRAP_CONTENT, false);
        download_dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download_dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download_dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download_dialog.dismiss();
                // The prompt is closed first, then UpdatingEvent is posted through
                // EventUtil.delayPost with 10L; the handler below opens the progress dialog.
                EventUtil.delayPost(new UpdatingEvent(SetActivity.this), 10L);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatingEvent event) {
        // Only events carrying this activity as context start a download here.
        if (this == event.getContext()) {
            showDownloadDialog(true);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showDownloadDialog(boolean isNeedDownload) {
        View window = LayoutInflater.from(this).inflate(R.layout.update_download, null);
        ImageView close = (ImageView) window.findViewById(R.id.close);
        // pb and pb_tv are replaced on each call, so progress events always write into the most
        // recently built dialog.
        pb = (ProgressBar) window.findViewById(R.id.pb);
        pb_tv = (TextView) window.findViewById(R.id.pb_tv);
        // Only true starts a DownThread on a new thread with update_url, savePath and this
        // activity; false just displays a dialog.
        if (isNeedDownload) {
            DownThread downThread = new DownThread(update_url, savePath, this);
            new Thread(downThread).start();
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; nothing here stops the download thread.
                download_dialog.dismiss();
            }
        });
        download_dialog = new YYDialog(this, window, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        download_dialog.show();
    }

    private void initView() {
        modifypsw_layout = findViewById(R.id.modifypsw_layout);
        leftButton = (ImageView) findViewById(R.id.leftButton);
        config_layout = findViewById(R.id.config_layout);
        feedback_layout = findViewById(R.id.feedback_layout);
        version_layout = findViewById(R.id.version_layout);
        recommend_layout = findViewById(R.id.recommend_layout);
        about_layout = findViewById(R.id.about_layout);
        userbind_layout = findViewById(R.id.userbind_layout);
        new_version = findViewById(R.id.version_flag);
        quit = findViewById(R.id.quit);
        safety_layout = findViewById(R.id.safety_layout);
        user_layout = findViewById(R.id.user_layout);
        user_img = (ImageView) findViewById(R.id.user_img);
        name = (TextView) findViewById(R.id.name);
        photo_name = (TextView) findViewById(R.id.photo_name);
        department = (TextView) findViewById(R.id.department);
        String nick = SP.readString("name");// 人员名称
        name.setText(nick);
        // Unlike onResume this read passes no default, but the same null-or-empty check below
        // covers both cases.
        String photourl = SP.readString("photourl");
        // An empty or null Global.userbind hides the row; when present, the same value is the
        // target opened on click.
        if (TextUtils.isEmpty(Global.userbind)) {
            userbind_layout.setVisibility(View.GONE);
        }
        // The password row is shown only when Global.isPsw is true.
        if (!Global.isPsw) {
            modifypsw_layout.setVisibility(View.GONE);
        }
        if (photourl != null && !photourl.equals("")) {
            photo_name.setVisibility(View.GONE);
            Glide.with(Global.application).load(photourl).asBitmap().centerCrop().into(new BitmapImageViewTarget(user_img) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    user_img.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            photo_name.setVisibility(View.VISIBLE);
            user_img.setImageResource(R.drawable.photo_default);
            // Same avatar fallback as in onResume: the last two characters of the name, or the
            // whole name when it is shorter than two.
            if (nick.length() < 2) {
                photo_name.setText(nick);
            } else {
                photo_name.setText(nick.substring(nick.length() - 2, nick.length()));
            }
        }
    }

    private void setListener() {
        leftButton.setOnClickListener(this);
        modifypsw_layout.setOnClickListener(this);
        config_layout.setOnClickListener(this);
        feedback_layout.setOnClickListener(this);
        version_layout.setOnClickListener(this);
        recommend_layout.setOnClickListener(this);
        about_layout.setOnClickListener(this);
        quit.setOnClickListener(this);
        user_layout.setOnClickListener(this);
        userbind_layout.setOnClickListener(this);
        safety_layout.setOnClickListener(this);
    }

    public void feedback() {
        String code = Global.sso_code;
        // The SSO code goes in the query string before the "#/home" fragment; the "nav" extra "1"
        // is passed to WebappActivity unchanged.
        String weburl = Global.url_head + "/maservlet/html/problems/index.html?code=" + code + "#/home";
        Intent intent = new Intent(this, WebappActivity.class);
        intent.putExtra("url", weburl);
        intent.putExtra("nav", "1");
        startActivity(intent);
    }

    /**
     * MA logout runs first, then IM reset and logout, all in one try whose exceptions are dropped,
     * so a throw stops the remaining steps. UAPLoad is then started from a new thread, and this
     * activity is not finished here.
     */
    public void quit() {
        try {
            LoginUtil.logoutMa(this);
            // 重置IM并登出
            IMHelper.getInstance().reset();
            EMChatManager.getInstance().logout();
        } catch (Exception e) {
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SetActivity.this, UAPLoad.class);
                startActivity(intent);
            }
        }).start();

    }

    public void openUserDetail() {
        String code = Global.sso_code;
        // Built like feedback(), with the SSO code in the query, but opens the attachment route of
        // the personnel-info page.
        String weburl = Global.url_head + "/maservlet/html/lfw_psninfo/index.html?code=" + code + "#/employment/attachment/attachment";
        Intent intent = new Intent(SetActivity.this, WebappActivity.class);
        intent.putExtra("url", weburl);
        intent.putExtra("nav", "1");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(leftButton)) {
            finish();
        } else if (v.equals(modifypsw_layout)) {
            Intent intent = new Intent(this, ModifyPasswordActivity.class);
            startActivity(intent);
        } else if (v.equals(config_layout)) {
            Intent intent = new Intent(this, MAConfigActivity.class);
            startActivity(intent);
        } else if (v.equals(feedback_layout)) {
            feedback();
        } else if (v.equals(version_layout)) {
            // Util.CLICK makes the resulting UpdateEvent show either the "already latest" notice
            // or the update prompt.
            Util.checkVsion(this, Util.CLICK);
        } else if (v.equals(safety_layout)) {
            Intent intent = new Intent(this, SafetyConfigActivity.class);
            startActivity(intent);
        } else if (v.equals(recommend_layout)) {
            Intent intent = new Intent(this, RecommendActivity.class);
            startActivity(intent);
        } else if (v.equals(about_layout)) {
            Intent intent = new Intent(this, About.class);
            startActivity(intent);
        } else if (v.equals(userbind_layout)) {
            // Global.userbind is passed as the address to open, under the tag "userbind".
            OpenWebviewUtil.openWebapp(this, Global.userbind, "userbind", false, "", "1", null, false);

        } else if (v.equals(quit)) {
            quit();
        } else if (v.equals(user_layout)) {
            openUserDetail();
        }
    }
}
