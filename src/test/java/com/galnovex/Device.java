/*
 * Reads the steps file line by line, replaces ${port} with the server's port, skips blank lines
 * and lines starting with #, and dispatches each line on its first word to a Phone action or a
 * local helper; an unknown word throws and ends the run. The screen helper prints the top
 * activity's visible views, any showing dialog and popup, the web views with their last URL and
 * evaluated script, the running services, the latest toast and the last intent aimed outside the
 * app. One Phone holds all state from step to step.
 */
package com.galnovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.uap.web.BaseWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start: boots the app from the manifest's launcher under Robolectric, with the stand-in
 * server on 127.0.0.1, and plays a user's actions from the steps file given as -Dsteps=FILE,
 * printing the screen after each wait. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

	private Phone phone;

	@Test
	public void run() throws Exception {
		phone = new Phone();
		// The steps property is required: without it Paths.get receives null and throws.
		List<String> steps = Files.readAllLines(Paths.get(System.getProperty("steps")), StandardCharsets.UTF_8);
		System.out.println("stand-in server on 127.0.0.1:" + phone.port());
		phone.launch();
		phone.idle();
		screen();
		for (String raw : steps) {
			String line = raw.replace("${port}", String.valueOf(phone.port())).trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			System.out.println("> " + line);
			// The limit of three keeps inner spaces in the last part, so "type txtUser a b" gives
			// type, txtUser and "a b".
			String[] w = line.split("\\s+", 3);
			// Everything after the first space; for "clicktext Sign in" this is "Sign in".
			String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
			switch (w[0]) {
				case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
				case "click": phone.click(w[1]); break;
				case "clicktext": phone.clickText(rest); break;
				case "marker": phone.marker(rest); break;
				case "item": phone.item(w[1], Integer.parseInt(w[2])); break;
				case "longitem": phone.longItem(w[1], Integer.parseInt(w[2])); break;
				case "back": phone.back(); break;
				case "wait": phone.idle(); screen(); break;
				case "pageload": phone.pageLoad(rest.isEmpty() ? null : rest); break;
				case "pagefail": phone.pageFail(); break;
				case "download": phone.download(w[1]); screen(); break;
				// For "js Cls method {...}", w[2] is split once more into the method and the JSON;
				// "js Cls method" alone sends {}.
				case "js": System.out.println("page got: " + phone.js(w[1], w[2].split("\\s+", 2)[0], w[2].contains(" ") ? w[2].split("\\s+", 2)[1] : "{}")); break;
				case "screen": screen(); break;
				case "shot": shot(w[1]); break;
				case "allow": phone.answerPermissions(true); break;
				case "deny": deny(); break;
				// Extras follow the class name as key=value words and are all put as strings.
				case "open": open(w[1], w.length > 2 ? w[2].split("\\s+") : new String[0]); break;
				case "broadcast": broadcast(w[1], w.length > 2 ? w[2] : null); break;
				case "server": if ("stop".equals(w[1])) phone.serverStop(); else phone.serverStart(); break;
				default: throw new IllegalArgumentException("unknown step: " + line);
			}
		}
	}

	/** Refuses as a first refusal on a phone does: afterwards Android says to explain why. */
	private void deny() {
		// Marks each permission just requested as needing a rationale before the request is
		// answered with no.
		for (String p : shadowOf(phone.top()).getLastRequestedPermission().requestedPermissions) {
			shadowOf(phone.app().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
		}
		phone.answerPermissions(false);
	}

	private void open(String cls, String[] extras) throws Exception {
		Intent intent = new Intent(phone.app(), Class.forName(cls));
		for (String kv : extras) {
			int eq = kv.indexOf('=');
			intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
		}
		phone.start(Class.forName(cls).asSubclass(Activity.class), intent);
		phone.idle();
	}

	private void broadcast(String action, String data) {
		Intent intent = new Intent(action);
		if (data != null) {
			intent.setData(Uri.parse(data));
		}
		phone.app().sendBroadcast(intent);
		phone.idle();
	}

	private void screen() {
		Activity a = phone.top();
		System.out.println("== screen: " + (a == null ? "none" : a.getClass().getSimpleName()));
		if (a != null) {
			print(a.getWindow().getDecorView(), "  ");
		}
		Dialog d = phone.dialog();
		if (d != null) {
			System.out.println("== dialog: " + d.getClass().getSimpleName());
			print(d.getWindow().getDecorView(), "  ");
		}
		if (phone.popup() != null) {
			System.out.println("== popup");
			print(phone.popup().getContentView(), "  ");
		}
		for (BaseWebview web : phone.webViews()) {
			System.out.println("== web " + Phone.idName(web.getId()) + ": " + Phone.url(web)
					+ (shadowOf(Phone.inner(web)).getLastEvaluatedJavascript() == null ? "" : "  page got: " + shadowOf(Phone.inner(web)).getLastEvaluatedJavascript()));
		}
		for (android.app.Service s : phone.services) {
			System.out.println("== service running: " + s.getClass().getSimpleName());
		}
		System.out.println("== toast: " + phone.toast());
		Intent out = phone.lastOutside();
		if (out != null) {
			System.out.println("== outside intent: " + out.getAction() + " " + out.getData() + (out.getType() == null ? "" : " type " + out.getType())
					+ (out.getExtras() == null ? "" : " " + out.getExtras()));
		}
	}

	private void print(View v, String indent) {
		// A hidden view is skipped together with its whole subtree.
		if (!v.isShown()) {
			return;
		}
		// Only positive ids are looked up; a view without a name is printed as "-", and only when
		// it has text.
		String name = v.getId() > 0 ? Phone.idName(v.getId()) : null;
		String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
		if (name != null || (text != null && !text.isEmpty())) {
			System.out.println(indent + (name == null ? "-" : name) + " " + v.getClass().getSimpleName() + (text == null ? "" : " \"" + text + "\""));
		}
		// Map views print their camera centre and each on-screen marker title in place of their
		// children.
		if (v instanceof com.amap.api.maps2d.MapView) {
			com.amap.api.maps2d.AMap map = ((com.amap.api.maps2d.MapView) v).getMap();
			System.out.println(indent + "  centre " + map.getCameraPosition().target);
			for (com.amap.api.maps2d.model.Marker m : map.getMapScreenMarkers()) {
				System.out.println(indent + "  marker \"" + m.getTitle() + "\"");
			}
			return;
		}
		// A web view's internal children are not walked, because screen reports its page
		// separately.
		if (v instanceof ViewGroup && !(v instanceof BaseWebview)) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				// Only named views deepen the indent, so the printout shows just the nesting
				// between named views.
				print(g.getChildAt(i), indent + (name == null ? "" : "  "));
			}
		}
	}

	private void shot(String file) throws Exception {
		View root = phone.top().getWindow().getDecorView();
		// Width and height are kept at 1 or more because createBitmap rejects zero, as it would
		// for a window not yet laid out.
		Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}
}
