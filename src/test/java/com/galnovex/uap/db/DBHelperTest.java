package com.galnovex.uap.db;

import static org.junit.Assert.*;

import android.database.Cursor;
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
	public void createRunsOnceAndUpgradeRunsItsCallbackOrCreateAgain() {
		final List<String> calls = new ArrayList<>();
		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication(), "notes");
		helper.setOnCreate(db -> {
			calls.add("create");
			db.execSQL("CREATE TABLE IF NOT EXISTS note (id INTEGER PRIMARY KEY, text TEXT)");
		});
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL("INSERT INTO note (text) VALUES (?)", new Object[] { "O'Brien's note" });
		try (Cursor c = db.rawQuery("SELECT text FROM note WHERE text = ?", new String[] { "O'Brien's note" })) {
			assertTrue(c.moveToFirst());
		}
		assertEquals("notes.dat", helper.getTableName());
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("notes.dat").exists());
		helper.getWritableDatabase();
		assertEquals("[create]", calls.toString());

		helper.onUpgrade(db, 1, 2);
		assertEquals("[create, create]", calls.toString());
		helper.setOnUpgrade((d, oldVersion, newVersion) -> calls.add("upgrade " + oldVersion + "->" + newVersion));
		helper.onUpgrade(db, 1, 2);
		assertEquals("[create, create, upgrade 1->2]", calls.toString());
		helper.close();
	}
}
