/*
 * Checks the LauncherUtil lookups over a JSON array of pages, each page an array of app entries.
 * findAppToLauncher matches packageName, case-sensitively, and findWebAppToLauncher matches
 * applicationId. It also checks package availability and icon lookup through the package manager.
 */
package com.galnovex.uap.launcher;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherUtilTest {

	@Test
	public void appsAreFoundInNestedPagesAndBadJsonFindsNothing() {
		Context ctx = RuntimeEnvironment.getApplication();
		String pages = "[[{\"packageName\":\"com.a\",\"applicationId\":\"oa\"},{\"packageName\":\"com.b\",\"applicationId\":\"mail\"}],"
				+ "[],[{\"packageName\":\"com.c\",\"applicationId\":\"task\"}]]";
		assertTrue(LauncherUtil.findAppToLauncher(ctx, "com.c", pages));
		assertFalse(LauncherUtil.findAppToLauncher(ctx, "com.C", pages));
		assertTrue(LauncherUtil.findWebAppToLauncher(ctx, "mail", pages));
		assertFalse(LauncherUtil.findWebAppToLauncher(ctx, "crm", pages));
		// Malformed JSON, a flat array without the page nesting, and an empty string all find
		// nothing.
		assertFalse(LauncherUtil.findAppToLauncher(ctx, "com.a", "{not json"));
		assertFalse(LauncherUtil.findAppToLauncher(ctx, "com.a", "[{\"packageName\":\"com.a\"}]"));
		assertFalse(LauncherUtil.findWebAppToLauncher(ctx, "oa", ""));
		// an entry without the key ends the search
		assertFalse(LauncherUtil.findWebAppToLauncher(ctx, "oa", "[[{\"title\":\"x\"},{\"applicationId\":\"oa\"}]]"));

		// An upper-cased form of the app's own package name still counts as available.
		assertTrue(LauncherUtil.isAvailable(ctx, ctx.getPackageName().toUpperCase()));
		assertFalse(LauncherUtil.isAvailable(ctx, "com.not.installed"));
		assertNotNull(LauncherUtil.getAppIcon(ctx.getPackageManager(), ctx.getPackageName()));
		// An unknown package or a null PackageManager gives no icon.
		assertNull(LauncherUtil.getAppIcon(ctx.getPackageManager(), "com.not.installed"));
		assertNull(LauncherUtil.getAppIcon(null, ctx.getPackageName()));
	}
}
