/*
 * Opens record.db and, when the file is first created, makes a records table whose id is assigned
 * automatically and whose name column is declared as varchar(200).
 */
package com.ixrobex.wywsgl.SearchDB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

	private static String name = "record.db";//数据库名字
	private static Integer DB_VERSION = 1;//版本
	public RecordSQLiteOpenHelper(Context context) {
		super(context, name, null, DB_VERSION.intValue());
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "create table records(id integer primary key autoincrement," +
				"name varchar(200))";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
