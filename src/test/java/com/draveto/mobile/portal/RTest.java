/*
 * Checks, under Robolectric, that every R reference written in the Java sources names a resource
 * that exists with that same type and name. The test scans src/main/java and stubs/java, resolves
 * each reference through the generated R class, and asks the runtime's Resources what that number
 * maps to.
 */
package com.draveto.mobile.portal;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** Every R id the code uses resolves, in the built resources, to its own type and name. */
@RunWith(RobolectricTestRunner.class)
public class RTest {

	@Test
	public void everyUsedIdResolvesToItsOwnName() throws Exception {
		TreeSet<String> used = new TreeSet<>();
		// The lookbehind skips qualified uses such as android.R.id.x; group 1 is the type and
		// group 2 the name.
		Pattern p = Pattern.compile("(?<![\\w.])R\\.(anim|array|color|dimen|drawable|id|layout|string|style|xml|raw|mipmap)\\.(\\w+)");
		for (String dir : new String[] { "src/main/java", "stubs/java" }) {
			try (Stream<Path> files = Files.walk(Paths.get(dir))) {
				// R.java itself is skipped because it declares ids rather than using them.
				for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".java") && !x.endsWith("R.java"))::iterator) {
					Matcher m = p.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
					while (m.find()) {
						used.add(m.group(1) + "/" + m.group(2));
					}
				}
			}
		}
		Resources res = RuntimeEnvironment.getApplication().getResources();
		List<String> wrong = new ArrayList<>();
		for (String name : used) {
			String[] tn = name.split("/");
			// For "id/title" this reads the int field title of R$id; a name missing from R throws
			// here and fails the test.
			int id = R.class.getClassLoader().loadClass(R.class.getName() + "$" + tn[0]).getField(tn[1]).getInt(null);
			String got;
			try {
				got = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
			} catch (Resources.NotFoundException e) {
				// A number with no resource behind it is reported as "nothing".
				got = "nothing";
			}
			if (!got.equals(name)) {
				wrong.add(name + " -> " + got);
			}
		}
		// Comparing against an empty list makes a failure print every mismatch at once.
		assertEquals(new ArrayList<String>(), wrong);
	}
}
