/*
 * Base for menu-page fragments: each one is registered on the default EventBus in onCreate and
 * unregistered in onDestroy.
 */
package com.galnovex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 菜单页基类: 存活期间注册 EventBus
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus refuses to register an object that has no @Subscribe methods, so every subclass
        // needs at least one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
