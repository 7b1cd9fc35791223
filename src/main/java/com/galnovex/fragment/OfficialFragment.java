/*
 * Loads a fixed page directly under a fixed title; the null app id makes the parent skip the SSO
 * login.
 */
package com.galnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class OfficialFragment extends MenuFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.initData("http://m.portal.example/",null,false);
        super.setTitle("企业官网");
        super.onCreate(savedInstanceState);

    }
}
