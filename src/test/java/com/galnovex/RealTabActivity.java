package com.galnovex;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;

/** Replaces Robolectric's TabActivity shadow so the framework's own TabActivity code runs. */
@Implements(TabActivity.class)
public class RealTabActivity extends ShadowActivityGroup {
}
