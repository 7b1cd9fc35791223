/*
 * Task center screen built on MenuFragment: initData gets Global.taskcenter, the "taskcenter" key
 * and false before the base onCreate runs.
 */
package com.galnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnovex.uap.global.Global;

public class TaskFragment extends MenuFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.initData(Global.taskcenter, "taskcenter",false);
        super.onCreate(savedInstanceState);

    }
}
