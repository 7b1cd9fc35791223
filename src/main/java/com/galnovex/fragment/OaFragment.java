/*
 * Loads Global.cscecoa in the parent web view after SSO sign-in, under a fixed title.
 */
package com.galnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnovex.uap.global.Global;

public class OaFragment extends MenuFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.initData(Global.cscecoa,"CSCECOA",false);
        super.setTitle("OA办公");
        super.onCreate(savedInstanceState);

    }
}
