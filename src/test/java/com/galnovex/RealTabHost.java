package com.galnovex;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Replaces Robolectric's TabHost shadow so the framework's own TabHost code runs. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
