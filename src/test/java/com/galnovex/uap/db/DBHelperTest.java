/*
 * Checks that DBHelper stores the database as "<name>.dat". It also checks that onUpgrade runs the
 * upgrade callback when one is set, and otherwise runs the create callback again.
 */
package com.galnovex.uap.db;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void theFileIsNameDatAndUpgradeRunsItsCallbackOrCreateAgain() {
		final List<String> calls = new ArrayList<>();
		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication(), "notes");
		helper.setOnCreate(db -> calls.add("create"));
		SQLiteDatabase db = helper.getWritableDatabase();
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("notes.dat").exists());
		helper.onUpgrade(db, 1, 2);
		// Two entries: one from creating the new database, and one from the upgrade, which had no
		// upgrade callback yet.
		assertEquals("[create, create]", calls.toString());
		helper.setOnUpgrade((d, oldVersion, newVersion) -> calls.add("upgrade " + oldVersion + "->" + newVersion));
		helper.onUpgrade(db, 1, 2);
		assertEquals("[create, create, upgrade 1->2]", calls.toString());
		helper.close();
	}
}
