/*
 * Loads Global.cscecmail in the parent web view after SSO sign-in, under a fixed title.
 */
package com.galnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnovex.uap.global.Global;

public class EmailFragment extends MenuFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.initData(Global.cscecmail,"CSCECOA",false);
        super.setTitle("电子邮件");
        super.onCreate(savedInstanceState);

    }
}
