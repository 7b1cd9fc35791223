package com.galnovex;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's TabSpec shadow so the framework's own TabSpec code runs. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec {
}
