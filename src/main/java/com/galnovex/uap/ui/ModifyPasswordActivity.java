/*
 * Lets the user change their password: three fields are checked locally, then the old and new
 * passwords, each prefixed with a shared constant and Base64-encoded, are posted as one JSON form
 * field to the server's updatePSW endpoint together with the SSO code. A WaitEvent with true is
 * posted on EventBus before the request, and the success, failure and JSON-building error paths
 * each post a matching WaitEvent with false. On a success flag the stored "emmauto" setting is
 * cleared, the IM session and MA login are torn down, and the app returns to UAPLoad. The eye
 * icons toggle each field between hidden and visible text.
 */
package com.galnovex.uap.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.galnovex.activity.BaseActivity;
import com.galnovex.im.IMHelper;
import com.galnovex.im.event.WaitEvent;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.home.UAPLoad;
import com.galnovex.uap.util.LoginUtil;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.StringCallBack;
import com.galnovex.uap.util.StringListener;
import com.galnovex.uap.util.Util;
import com.galnovex.uap.util.XutilsTool;
import com.draveto.mobile.portal.R;

import org.apache.commons.codec.binary.Base64;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {
    ImageView back;
    TextView commit;
    EditText old_psw, new_psw, sure_psw;
    ImageView notice_old, notice_new, notice_sure;
    /**
     * Copied from Global.sso_code once in onCreate, so a later change to the global is not seen by
     * this screen.
     */
    String code;
    String modify_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password);
        modify_url = Global.url_head + "/maservlet/user/updatePSW";
        code = Global.sso_code;
        initView();
        setListener();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        commit = (TextView) findViewById(R.id.commit);
        old_psw = (EditText) findViewById(R.id.old_psw);
        new_psw = (EditText) findViewById(R.id.new_psw);
        sure_psw = (EditText) findViewById(R.id.sure_psw);
        notice_old = (ImageView) findViewById(R.id.notice_old);
        notice_new = (ImageView) findViewById(R.id.notice_new);
        notice_sure = (ImageView) findViewById(R.id.notice_sure);
    }

    private void setListener() {
        back.setOnClickListener(this);
        commit.setOnClickListener(this);
        notice_old.setOnClickListener(this);
        notice_new.setOnClickListener(this);
        notice_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view identity against the views found in initView; the submit button only
        // sends a request after isVerificated passes.
        if (v.equals(back)) {
            finish();
        } else if (v.equals(notice_old)) {
            setShowHide(old_psw, notice_old);
        } else if (v.equals(notice_new)) {
            setShowHide(new_psw, notice_new);
        } else if (v.equals(notice_sure)) {
            setShowHide(sure_psw, notice_sure);
        } else if (v.equals(commit)) {
            if (isVerificated()) {
                commitModify();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing its message: empty old password,
     * empty new password, then empty or mismatched confirmation. For example old "a", new "b",
     * confirm "c" gives the mismatch notice. There is no length rule, and a whitespace-only entry
     * counts as non-empty.
     */
    private boolean isVerificated() {
        boolean verified = false;
        String old_p = old_psw.getText().toString();
        String new_p = new_psw.getText().toString();
        String sure_p = sure_psw.getText().toString();
        if (TextUtils.isEmpty(old_p)) {
            Util.notice(this, "旧密码不能为空");
        } else if (TextUtils.isEmpty(new_p)) {
            Util.notice(this, "新密码不能为空");
        } else if (TextUtils.isEmpty(sure_p) || !sure_p.equals(new_p)) {
            Util.notice(this, "两次密码不一致");
        } else {
            verified = true;
        }
        return verified;
    }

    private void commitModify() {
        RequestParams params = new RequestParams(modify_url);
        JSONObject json = new JSONObject();
        // Base64编码
        byte[] oldPswBase64 = Base64.encodeBase64((Global.COMMON_PSW_STR + old_psw.getText().toString()).getBytes());
        byte[] newPswBase64 = Base64.encodeBase64((Global.COMMON_PSW_STR + new_psw.getText().toString()).getBytes());
        String oldPSW = new String(oldPswBase64);
        String newPSW = new String(newPswBase64);
        // Shows the wait indicator; every exit path below must post the matching false event or it
        // stays up.
        EventBus.getDefault().post(new WaitEvent(this, true));
        try {
            json.put("code", code);
            json.put("oldPSW", oldPSW);
            json.put("newPSW", newPSW);
            // The whole JSON object travels as the single body parameter "params", not as separate
            // fields.
            params.addBodyParameter("params", json.toString());
            XutilsTool.request(HttpMethod.POST, params, 10000, new StringCallBack(new StringListener() {
                @Override
                public void success(String result) {
                    // The indicator is cleared before parsing, so it is gone even if the reply
                    // turns out to be malformed.
                    EventBus.getDefault().post(new WaitEvent(ModifyPasswordActivity.this, false));
                    try {
                        JSONObject obj = new JSONObject(result);
                        // Only the string "0" counts as success; a missing "flag" throws
                        // JSONException and lands in the generic failure notice.
                        if (obj.getString("flag").equals("0")) {
                            Util.notice(ModifyPasswordActivity.this, "密码修改成功");
                            // The flag is written with commit, which is synchronous, so it is
                            // stored before logout and navigation.
                            SharedPreferences.Editor edit = SP.sp.edit();
                            edit.putBoolean("emmauto", false);
                            edit.commit();
                            // 重置IM并登出
                            try {
                                // All three teardown calls share one try; if reset throws, the two
                                // logout calls are skipped, and navigation to UAPLoad happens
                                // either way.
                                IMHelper.getInstance().reset();
                                EMChatManager.getInstance().logout();
                                LoginUtil.logoutMa(ModifyPasswordActivity.this);
                            } catch (Exception e) {
                            }
                            Intent intent = new Intent(ModifyPasswordActivity.this, UAPLoad.class);
                            startActivity(intent);
                            finish();

                        } else {
                            // Shows the server's "desc" text; if "desc" is absent the
                            // JSONException path shows the generic failure message instead.
                            Util.notice(ModifyPasswordActivity.this, obj.getString("desc"));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Util.notice(ModifyPasswordActivity.this, "密码修改失败");
                    }
                }

                @Override
                public void fail() {
                    // The failure path only clears the indicator and shows no message of its own.
                    EventBus.getDefault().post(new WaitEvent(ModifyPasswordActivity.this, false));
                }
            }));

        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new WaitEvent(ModifyPasswordActivity.this, false));
        }
    }

    /**
     * Detects the visible state by comparing the whole input type to
     * TYPE_TEXT_VARIATION_VISIBLE_PASSWORD alone. Showing sets exactly that value, without
     * TYPE_CLASS_TEXT, so the next tap's equality check matches and hides the text again. A field
     * still at its layout type therefore shows on its first tap. The icon reads show_pwd while
     * hidden and hide_pwd while visible.
     */
    private void setShowHide(EditText editText, ImageView imageView) {
        int type = editText.getInputType();
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == type) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageResource(R.drawable.show_pwd);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setImageResource(R.drawable.hide_pwd);
        }
    }
}
