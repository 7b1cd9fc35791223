/*
 * Opens an SQLite database named name plus ".dat" at version 1 and hands schema creation and
 * upgrades to caller-set callbacks. Callbacks must be set before the database is first opened,
 * because SQLiteOpenHelper calls onCreate or onUpgrade at that point. With no upgrade callback, an
 * upgrade reruns the create callback.
 */
package com.galnovex.uap.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	
	 // 数据库名称
    private String mDbName = "";
	
	// 创建数据库事件
    public interface onDbCreate
	{
		void onCreate(SQLiteDatabase db);
	}

	// 更新数据库事件
    public interface onDbUpgrade
	{
		void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
	}

    // 创建数据库事件回调
    private onDbCreate mOnCreate = null;
    
    // 升级数据库事件回调，未设置时重新执行创建
    private onDbUpgrade mOnUpgrade = null;    

    public DBHelper(Context context, String name) {
        super(context, name + ".dat", null, 1);
        // The stored name carries the same ".dat" suffix passed to the superclass, so getDbName
        // matches the real file name.
        mDbName = name + ".dat";
    }
    
    /**
     * 获取数据库名称
     */
    public String getDbName()
    {
    	return mDbName;
    }

    /**
     * 构建创建数据库事件
     * @param event
     */
    public void setOnCreate(onDbCreate event)
    {
    	mOnCreate = event;
    }

    /**
     * 构建更新数据库事件
     * @param event
     */
    public void setOnUpgrade(onDbUpgrade event)
    {
    	mOnUpgrade = event;
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
    	// With no create callback the database file is created with no tables.
    	if ( mOnCreate != null )
    		mOnCreate.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	if ( mOnUpgrade != null )
    		mOnUpgrade.onUpgrade(db, oldVersion, newVersion);
    	else
    		onCreate(db);
    }
}
