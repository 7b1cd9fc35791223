package com.galnovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.draveto.mobile.portal.R;
import com.galnovex.uap.web.BaseWebview;
import com.tencent.smtt.sdk.QbSdk;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Plays the phone for tests and the Device driver: the stand-in server, the app's activities as a
 * back stack (started activities are created, results handed back), the views on screen, the
 * permission dialog and the web views' page events.
 */
public class Phone {

	public final StubServer server;
	public final List<Intent> outside = new ArrayList<>();
	public final List<android.app.Service> services = new ArrayList<>();
	private final List<android.app.ActivityManager.RunningServiceInfo> running = new ArrayList<>();
	/**
	 * stack and requestCodes run in parallel, so the same index means the same activity. A code of
	 * -1 marks an activity not started for a result.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final List<Integer> requestCodes = new ArrayList<>();
	private int port;

	public Phone() {
		Map<String, Object> tbs = new HashMap<>();
		// Keeps the X5 SDK from sending requests and uploads while tests run.
		tbs.put(QbSdk.KEY_SET_SENDREQUEST_AND_UPLOAD, "false");
		QbSdk.initTbsSettings(tbs);
		com.amap.api.maps2d.MapsInitializer.setNetworkEnable(false);
		// the native graphics runtime fills its table of JNI classes on first use, and two threads
		// using it first at once can abort the JVM: fill it here, on the main thread
		android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
		new File("/sdcard/downloaddemo").mkdirs();
		// the phone's player knows a file's length: MP3 at 128 kbit/s, as the recorder stand-in writes
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(
				(int) (new File((String) org.robolectric.util.ReflectionHelpers.getField(ds, "dataSource")).length() / 16), 0));
		// Port 0 lets the system pick a free port. serverStart reopens that same port, so saved
		// settings still point at it.
		server = StubServer.start(0);
		port = server.port();
	}

	/** Ends every screen and the server, so nothing stays registered for the next test. */
	public void close() {
		// Ends screens from the top down.
		while (!stack.isEmpty()) {
			ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
			c.pause().stop().destroy();
		}
		server.stop();
	}

	public int port() {
		return port;
	}

	public void serverStop() {
		server.stop();
	}

	public StubServer serverStart() {
		return StubServer.start(port);
	}

	/** Points the app at the stand-in server, as the server settings screen does. */
	public void useServer() {
		com.galnovex.uap.util.SP.writeBase("host", "127.0.0.1");
		com.galnovex.uap.util.SP.writeBase("port", String.valueOf(port));
	}

	/** Starts the app on the stand-in server and signs in on the login screen. */
	public void signIn(String user, String password) {
		useServer();
		launch();
		idle();
		login(user, password);
	}

	/** Signs in on the login screen shown. */
	public void login(String user, String password) {
		type("txtUser", user);
		type("txtPwd", password);
		click("btnLogin");
	}

	public Application app() {
		return org.robolectric.RuntimeEnvironment.getApplication();
	}

	// ---- activities

	public Activity start(Class<? extends Activity> cls, Intent intent) {
		if (intent == null) {
			intent = new Intent(app(), cls);
		}
		// The current top is paused before the new screen starts, as when a screen covers it.
		if (!stack.isEmpty()) {
			stack.get(stack.size() - 1).pause();
		}
		ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
		stack.add(c);
		// Stays -1 until follow() sets the request code for a screen started for a result.
		requestCodes.add(-1);
		return c.get();
	}

	public Activity launch() {
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		try {
			return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	public <T extends Activity> T top(Class<T> cls) {
		Activity a = top();
		if (!cls.isInstance(a)) {
			throw new AssertionError("screen is " + (a == null ? "none" : a.getClass().getSimpleName()) + ", not " + cls.getSimpleName());
		}
		return (T) a;
	}

	/** Runs the main looper and background work until nothing happens for a while (bounded). */
	public void idle() {
		// Ends after 12 quiet rounds in a row or 15 s of real time. Each round advances the main
		// looper 50 ms and sleeps 40 ms, so background threads can post their work.
		long end = System.currentTimeMillis() + 15000;
		int quiet = 0;
		while (System.currentTimeMillis() < end && quiet < 12) {
			// Busy is read before the looper runs, so a round that ran queued work counts as busy.
			boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			busy |= follow();
			quiet = busy ? 0 : quiet + 1;
			try {
				Thread.sleep(40);
			} catch (InterruptedException e) {
				// An interrupt ends the wait at once.
				return;
			}
		}
	}

	/** Starts the activities the app asked for and hands results back when one finishes. */
	private boolean follow() {
		boolean changed = runServices();
		org.robolectric.shadows.ShadowActivity.IntentForResult next;
		// Each pass looks at the current top, so a screen started here has its own starts checked
		// on the next pass.
		while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
			changed = true;
			Intent intent = next.intent;
			ComponentName cn = intent.getComponent();
			// An implicit intent is resolved through the package manager.
			if (cn == null) {
				cn = intent.resolveActivity(app().getPackageManager());
			}
			Class<? extends Activity> cls = null;
			// Only this app's activities are built. Anything else, including a class that fails to
			// load, is recorded in outside as an intent that left the app.
			if (cn != null && cn.getPackageName().equals(app().getPackageName())) {
				try {
					cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
				} catch (ClassNotFoundException e) {
					cls = null;
				}
			}
			if (cls == null) {
				outside.add(intent);
				continue;
			}
			start(cls, intent);
			requestCodes.set(requestCodes.size() - 1, next.requestCode);
		}
		// Finished screens are popped until a live one is on top, and each one hands its result
		// down.
		while (!stack.isEmpty() && top().isFinishing()) {
			changed = true;
			finishTop();
		}
		return changed;
	}

	/** Runs the services the app started, as the system does, and lists them as running. */
	private boolean runServices() {
		boolean changed = false;
		Intent intent;
		while ((intent = shadowOf(app()).getNextStartedService()) != null) {
			changed = true;
			try {
				Class<? extends android.app.Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
				// startId counts from 1, in order of start.
				services.add(Robolectric.buildService(cls, intent).create().startCommand(0, services.size() + 1).get());
			} catch (ClassNotFoundException e) {
				// Unlike an activity, a service class that fails to load stops the run.
				throw new IllegalStateException(e);
			}
			android.app.ActivityManager.RunningServiceInfo info = new android.app.ActivityManager.RunningServiceInfo();
			info.service = intent.getComponent();
			running.add(info);
			// The whole list is set each time, so getRunningServices reports every service started
			// so far.
			shadowOf((android.app.ActivityManager) app().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setServices(running);
		}
		return changed;
	}

	private void finishTop() {
		ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
		int requestCode = requestCodes.remove(requestCodes.size() - 1);
		Activity done = c.get();
		c.pause().stop().destroy();
		// The last screen has closed, so there is nothing to resume.
		if (stack.isEmpty()) {
			return;
		}
		Activity parent = top();
		// Only a screen started for a result delivers one. onActivityResult is protected, which is
		// why reflection is used.
		if (requestCode >= 0) {
			try {
				Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
				m.setAccessible(true);
				m.invoke(parent, requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		// Resumed after the result is delivered, since the system delivers results before
		// onResume.
		stack.get(stack.size() - 1).resume();
	}

	public void back() {
		Dialog d = dialog();
		if (d != null) {
			// A shown dialog takes Back as a key press, down then up; otherwise the top screen
			// handles it.
			d.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
			d.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		} else {
			top().onBackPressed();
		}
		idle();
	}

	// ---- views

	public Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Returns only the latest dialog, and only while it is showing; an older dialog behind it
		// is not seen.
		return d != null && d.isShowing() ? d : null;
	}

	public PopupWindow popup() {
		PopupWindow p = shadowOf(app()).getLatestPopupWindow();
		return p != null && p.isShowing() ? p : null;
	}

	private List<View> roots() {
		List<View> roots = new ArrayList<>();
		// The order is popup, then dialog, then screen, so lookups find the topmost window's view
		// first.
		PopupWindow p = popup();
		if (p != null) {
			roots.add(p.getContentView());
		}
		Dialog d = dialog();
		if (d != null) {
			roots.add(d.getWindow().getDecorView());
		}
		if (top() != null) {
			roots.add(top().getWindow().getDecorView());
		}
		return roots;
	}

	public static int id(String name) {
		try {
			// An unknown name throws IllegalArgumentException, naming the id.
			return R.id.class.getField(name).getInt(null);
		} catch (Exception e) {
			throw new IllegalArgumentException("no R.id." + name);
		}
	}

	public static String idName(int id) {
		// A linear scan that returns null when no R.id field has this value.
		for (Field f : R.id.class.getFields()) {
			try {
				if (f.getInt(null) == id) {
					return f.getName();
				}
			} catch (IllegalAccessException e) {
				// not reached
			}
		}
		return null;
	}

	/** The shown view with this id, top dialog first, then the screen. */
	@SuppressWarnings("unchecked")
	public <T extends View> T view(String name) {
		for (View root : roots()) {
			View v = find(root, id(name));
			if (v != null) {
				return (T) v;
			}
		}
		throw new AssertionError("no view " + name + " on " + top().getClass().getSimpleName());
	}

	public boolean has(String name) {
		for (View root : roots()) {
			if (find(root, id(name)) != null) {
				return true;
			}
		}
		return false;
	}

	private static View find(View v, int id) {
		// Only shown views match, and the first found in depth-first order wins.
		if (v.getId() == id && v.isShown()) {
			return v;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				View found = find(g.getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static View findText(View v, String text) {
		if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				View found = findText(g.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public void type(String name, String text) {
		View v = null;
		try {
			// A name with an R.id field is looked up by id. Any other name is looked up by tag in
			// each window, and the first match is used. When no tag matches either, view() throws
			// for the unknown id.
			R.id.class.getField(name);
		} catch (NoSuchFieldException e) {
			// a stand-in's field has no R id: it is found by its tag
			for (View root : roots()) {
				v = v != null ? v : root.findViewWithTag(name);
			}
		}
		((EditText) (v != null ? v : view(name))).setText(text);
	}

	public void click(String name) {
		view(name).performClick();
		idle();
	}

	public void clickText(String text) {
		for (View root : roots()) {
			View v = findText(root, text);
			if (v != null && v.getParent() instanceof AdapterView) {
				// a row of a list (a list dialog's item): the list clicks it
				AdapterView<?> list = (AdapterView<?>) v.getParent();
				int position = list.getPositionForView(v);
				list.performItemClick(v, position, list.getItemIdAtPosition(position));
				idle();
				return;
			}
			// Otherwise the click goes to the nearest clickable ancestor of the text.
			while (v != null && !v.isClickable() && v.getParent() instanceof View) {
				v = (View) v.getParent();
			}
			if (v != null) {
				v.performClick();
				idle();
				return;
			}
		}
		// Reached only when no window shows the text.
		throw new AssertionError("no view with text " + text);
	}

	/** Long-presses item N of that list, as a finger held on it does. */
	public void longItem(String name, int position) {
		AdapterView<?> list = view(name);
		// The position counts from the adapter's start, and only rows on screen have a child view.
		list.getChildAt(position - list.getFirstVisiblePosition()).performLongClick();
		idle();
	}

	public void item(String name, int position) {
		AdapterView<?> list = view(name);
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		idle();
	}

	/** Taps the map marker with this title where the map shows it. */
	public void marker(String title) {
		com.amap.api.maps2d.MapView map = view("map");
		for (com.amap.api.maps2d.model.Marker m : map.getMap().getMapScreenMarkers()) {
			if (title.equals(m.getTitle())) {
				android.graphics.Point p = map.getMap().getProjection().toScreenLocation(m.getPosition());
				long t = android.os.SystemClock.uptimeMillis();
				// Touches 10 px above the point that the marker's position projects to. The up
				// follows the down 50 ms later, making a tap.
				map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, p.x, p.y - 10, 0));
				map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, p.x, p.y - 10, 0));
				idle();
				return;
			}
		}
		throw new AssertionError("no marker " + title);
	}

	public String text(String name) {
		return ((TextView) view(name)).getText().toString();
	}

	public String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	public Intent lastOutside() {
		return outside.isEmpty() ? null : outside.get(outside.size() - 1);
	}

	// ---- permissions

	/** Answers the permission dialog the app has asked for. */
	public void answerPermissions(boolean allow) {
		Activity a = top();
		org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
		if (req == null) {
			// Fails when the top screen asked for nothing.
			throw new AssertionError("no permission asked");
		}
		// Each entry is 0, PERMISSION_GRANTED, when allowing, and -1, PERMISSION_DENIED, when
		// refusing.
		int[] results = new int[req.requestedPermissions.length];
		if (allow) {
			shadowOf(app()).grantPermissions(req.requestedPermissions);
		} else {
			shadowOf(app()).denyPermissions(req.requestedPermissions);
			java.util.Arrays.fill(results, -1);
		}
		Intent data = new Intent()
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions)
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
		// The answers reach the activity in the same form as the system sends them, through the
		// hidden dispatchRequestPermissionsResult.
		org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "dispatchRequestPermissionsResult",
				org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, req.requestCode),
				org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, data));
		idle();
	}

	// ---- web views

	public List<BaseWebview> webViews() {
		List<BaseWebview> list = new ArrayList<>();
		for (View root : roots()) {
			collect(root, list);
		}
		return list;
	}

	private static void collect(View v, List<BaseWebview> list) {
		if (v instanceof BaseWebview && v.isShown()) {
			list.add((BaseWebview) v);
			// The inside of a web view is not searched for more web views.
			return;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), list);
			}
		}
	}

	public static android.webkit.WebView inner(BaseWebview web) {
		// Under Robolectric the engine's view is a platform WebView, whose shadow records loads,
		// clients and evaluated scripts.
		return (android.webkit.WebView) web.getView();
	}

	public static String url(BaseWebview web) {
		return shadowOf(inner(web)).getLastLoadedUrl();
	}

	/** Tells the shown web views that their page finished (with this title), as a page load would. */
	public void pageLoad(String title) {
		for (BaseWebview web : webViews()) {
			android.webkit.WebView inner = inner(web);
			ShadowWebView s = shadowOf(inner);
			String url = s.getLastLoadedUrl();
			// Reports start, then title, then finish, in the order a real load does.
			s.getWebViewClient().onPageStarted(inner, url, null);
			if (title != null) {
				s.getWebChromeClient().onReceivedTitle(inner, title);
			}
			s.getWebViewClient().onPageFinished(inner, url);
		}
		idle();
	}

	@SuppressWarnings("deprecation")
	public void pageFail() {
		for (BaseWebview web : webViews()) {
			android.webkit.WebView inner = inner(web);
			ShadowWebView s = shadowOf(inner);
			String url = s.getLastLoadedUrl();
			s.getWebViewClient().onPageStarted(inner, url, null);
			s.getWebViewClient().onReceivedError(inner, -2, "net::ERR_FAILED", url);
			s.getWebViewClient().onPageFinished(inner, url);
		}
		idle();
	}

	/**
	 * The shown page starts a download of this url, as a link to a file does: the web view reads
	 * the answer's headers and hands them to its download listener.
	 */
	public void download(String url) throws Exception {
		List<BaseWebview> views = webViews();
		// Uses the last shown web view found.
		android.webkit.WebView inner = inner(views.get(views.size() - 1));
		java.net.URLConnection c = new java.net.URL(url).openConnection();
		// The body is opened only to get the headers, which go to the listener. The length is -1
		// when the server sends none.
		c.getInputStream().close();
		shadowOf(inner).getDownloadListener().onDownloadStart(url, inner.getSettings().getUserAgentString(),
				c.getHeaderField("Content-Disposition"), c.getContentType(), c.getContentLengthLong());
		idle();
	}

	/**
	 * The page calls YYPlugin "call" through the Cordova bridge as cordova.js does, and gets back
	 * what the plug-in answers (the evaluated callbackFromNative scripts), or null.
	 */
	public String js(String cls, String method, String json) throws Exception {
		List<BaseWebview> views = webViews();
		BaseWebview web = views.get(views.size() - 1);
		// The secret is asked for on every call, because each page start clears it.
		String secret = gapInit(web);
		String args = "[{\"class\":\"" + cls + "\",\"method\":\"" + method + "\"}," + json + "]";
		// nanoTime gives each call its own callback id.
		String callbackId = "YYPlugin" + System.nanoTime();
		String before = shadowOf(inner(web)).getLastEvaluatedJavascript();
		// an answer given during the call comes back as exec's return value, as cordova.js reads it
		String now = cordovaNative(web).exec(Integer.parseInt(secret), "YYPlugin", "call", callbackId, args);
		idle();
		if (now != null && !now.isEmpty()) {
			return callbacks(now);
		}
		String after = shadowOf(inner(web)).getLastEvaluatedJavascript();
		// The answer is the last evaluated script, if idling changed it. A reply identical to the
		// previous script reads as null.
		return after != null && !after.equals(before) ? after : null;
	}

	/** As js, but the page calls without anything running in between (no answer read). */
	public void jsNow(String cls, String method, String json) throws Exception {
		List<BaseWebview> views = webViews();
		BaseWebview web = views.get(views.size() - 1);
		String secret = gapInit(web);
		// No idle follows, so any work the call posts stays queued until the caller idles.
		cordovaNative(web).exec(Integer.parseInt(secret), "YYPlugin", "call", "YYPlugin" + System.nanoTime(),
				"[{\"class\":\"" + cls + "\",\"method\":\"" + method + "\"}," + json + "]");
	}

	/** cordova.js's prompt "gap_init:3" to the web view's chrome client: the bridge's secret. */
	private static String gapInit(BaseWebview web) {
		android.webkit.WebView inner = inner(web);
		// A no-op receiver, since only the string result is read.
		android.webkit.JsPromptResult result = new android.webkit.JsPromptResult(r -> { });
		shadowOf(inner).getWebChromeClient().onJsPrompt(inner, url(web), "", "gap_init:3", result);
		return result.getStringResult();
	}

	/** The page's _cordovaNative object. */
	private static org.apache.cordova.ExposedJsApi cordovaNative(BaseWebview web) {
		return (org.apache.cordova.ExposedJsApi) shadowOf(inner(web)).getJavascriptInterface("_cordovaNative");
	}

	/**
	 * An answer given during exec comes back as exec's return value ("LEN MESSAGE..." of the
	 * message queue), which cordova.js turns into these callbackFromNative calls.
	 */
	static String callbacks(String messages) {
		StringBuilder js = new StringBuilder();
		int i = 0;
		while (i < messages.length()) {
			int sp = messages.indexOf(' ', i);
			// For example, "7 Jfoo();" has sp=1, so the message runs from 2 up to end=9.
			int end = sp + 1 + Integer.parseInt(messages.substring(i, sp));
			String m = messages.substring(sp + 1, end);
			i = end;
			// A J message is a script to run as it stands.
			if (m.charAt(0) == 'J') {
				js.append(m.substring(1));
				continue;
			}
			// Other messages read "S01 ID sPAYLOAD": a first letter of S marks success and any
			// other letter failure, the second character '1' keeps the callback, and the rest up
			// to the space is the status.
			int a = m.indexOf(' ');
			int b = m.indexOf(' ', a + 1);
			String payload = m.substring(b + 1);
			char t = payload.isEmpty() ? ' ' : payload.charAt(0);
			// An s payload is quoted as a string, an n payload is passed through as a number, and
			// t, f and N become literals. Any other type letter leaves the payload unchanged, and
			// an empty payload gives [].
			if (t == 's') {
				payload = org.json.JSONObject.quote(payload.substring(1));
			} else if (t == 'n') {
				payload = payload.substring(1);
			} else if (t == 't' || t == 'f' || t == 'N') {
				payload = t == 't' ? "true" : t == 'f' ? "false" : "null";
			}
			// For example, "S01 YYPlugin1 sok" gives
			// cordova.callbackFromNative('YYPlugin1',true,1,["ok"],false);
			js.append("cordova.callbackFromNative('").append(m, a + 1, b).append("',").append(m.charAt(0) == 'S').append(',')
					.append(m, 2, a).append(",[").append(payload).append("],").append(m.charAt(1) == '1').append(");");
		}
		return js.toString();
	}
}
