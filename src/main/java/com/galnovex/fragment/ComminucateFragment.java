/*
 * Builds the contacts page address and passes it to the parent web view fragment, which signs in
 * through SSO before loading it. An address in the launching intent's "url" extra is used
 * unchanged.
 */
package com.galnovex.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnovex.uap.global.Global;

@SuppressLint("ValidFragment")
public class ComminucateFragment extends MenuFragment {

    Context context;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        context=getActivity();
        String weburl=getActivity().getIntent().getStringExtra("url");
        if(weburl==null){
            String username = Global.sso_code;
            if(Global.isNewContact){
                weburl = Global.url_head + "/maservlet/html/addressnew/index.html#/home";
            }else {
                weburl = Global.url_head + "/maservlet/html/address/addressmian.html#/home";
            }
            String data = "code=" + username + "&dudu=" + Global.dudu + "&ym=" + Global.isYm + "&needRtn=1";
            // The query goes before the fragment so the page keeps its route. For example,
            // "…/index.html#/home" becomes "…/index.html?code=…&dudu=…&ym=…&needRtn=1#/home". The
            // "?" branch applies only if url_head itself holds one.
            if (weburl.contains("?")) {
                weburl = weburl.replace("?", "?" + data + "&");
            } else if (weburl.contains("#")) {
                weburl = weburl.replace("#", "?" + data + "#");
            } else {
                weburl = weburl + "?" + data;
            }
        }
        super.initData(weburl,"addressNew",false);


        // Makes the web view request focus once a page loads successfully.
        super.setFocus(true);
        super.onCreate(savedInstanceState);
    }

}
