/*
 * Opens the login SQLite database and, when the database is first created, builds a user table
 * that holds an id, a user name, a password, autoLogin text and a recentLogin number.
 */
package com.ixrobex.wywsgl.LoginDB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * 数据库版本号
     */
    private static final int VERSION = 1;

    /**
     * @param context     上下文
     * @param name        数据库名字
     * @param factory     游标工厂，一般为null
     * @param version     版本(版本大于原版本，就会调用下面的onUpgrade方法)
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DatabaseHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    /**
     * This constructor always passes version 1, so only the name and context change between
     * callers; onCreate runs when the named database does not exist yet.
     */
    public DatabaseHelper(Context context, String name) {
        this(context, name, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table user(id int(11), userName varchar(100), password varchar(100), autoLogin varchar(100)," +
                "recentLogin int)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
