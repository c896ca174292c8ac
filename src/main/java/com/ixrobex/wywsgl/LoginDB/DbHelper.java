/*
 * Wraps the chidao database in static one-shot operations: each call builds a new DatabaseHelper,
 * opens a writable database, runs one insert, update, delete or query, and then closes the
 * database. Insert and update first turn a map from column name to value into ContentValues
 * through value(), so callers pass plain Java objects keyed by column name.
 */
package com.ixrobex.wywsgl.LoginDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public class DbHelper {
    /**
     * 数据库名称
     */
    public static final String DBNAME = "chidao";
    /**
     * Name of the table that DatabaseHelper.onCreate creates.
     */
    public static final String TABLE_USER = "user";

    /**
     * 插入一行数据到指定的表中
     *
     * @param context
     * @param tableName
     * @param curd
     */
    public static void insert(Context context, String tableName, Map<String, Object> curd) {
        // Every key in curd is treated as a column of tableName; value() drops any key whose value
        // has a type it does not handle, before the insert runs.
        SQLiteDatabase db = new DatabaseHelper(context, DBNAME).getWritableDatabase();
        db.insert(tableName, null, value(curd));
        db.close();
    }

    /**
     * 按条件更新数据
     */
    public static void update(Context context, String tableName, Map<String, Object> curd, String whereClause,
                              String[] whereArgs) {
        SQLiteDatabase db = new DatabaseHelper(context, DBNAME).getWritableDatabase();
        // whereArgs fill the ? placeholders in whereClause in order; a null whereClause updates
        // every row.
        db.update(tableName, value(curd), whereClause, whereArgs);
        db.close();
    }

    /**
     * 删除相关的数据行
     */
    public static void delete(Context context, String tableName, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = new DatabaseHelper(context, DBNAME).getWritableDatabase();
        // A null whereClause deletes every row of the table.
        db.delete(tableName, whereClause, whereArgs);
        db.close();
    }

    /**
     * 根据条件获得数据中的值
     * <p>
     * table		表名
     * columns		要查询出来的列名
     * selection	查询条件
     * selectionArgs
     * groupBy		对查询出数据的分组
     * having		对分组数据指定条件的过虑
     * orderBy		有序获得查询数据
     */
    public static Cursor queryOne(Context context, String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
                                  String having, String orderBy, String limit) {
        SQLiteDatabase db = new DatabaseHelper(context, DBNAME).getWritableDatabase();
        // selection, groupBy, having, orderBy and limit may each be null to leave that clause out;
        // limit is a row count given as a string, such as "1".
        Cursor cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        final int count = cursor.getCount();
        db.close();
        return cursor;
    }


    /**
     * 根据条件获得数据中的值
     *
     * table		表名
     * columns		要查询出来的列名
     * selection	查询条件
     * selectionArgs
     * groupBy		对查询出数据的分组
     * having		对分组数据指定条件的过虑
     * orderBy		有序获得查询数据
     *
     */
    public static Cursor queryList(Context context, String table, String[] columns,String selection, String[] selectionArgs,String groupBy,
                                   String having,String orderBy,String limit){
        SQLiteDatabase db = new DatabaseHelper(context, DBNAME).getWritableDatabase();
        Cursor cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        // 根据查询条件获得一个cursor对象，最后要关闭
        cursor.getCount();
        db.close();
        return cursor;
    }

    /**
     * 动态返回ContentValue
     *
     * @param curd
     * @return
     */
    private static ContentValues value(Map<String, Object> curd) {
        ContentValues value = new ContentValues();
        // Each value is tested against the types that ContentValues accepts. A value of any other
        // type, such as a Date, matches no branch, so its key is left out entirely rather than
        // stored or set to NULL.
        for (String key : curd.keySet()) {
            Object object = curd.get(key);
            // A null value is kept as an explicit SQL NULL, so an update with {"autoLogin": null}
            // clears that column instead of skipping it.
            if (object == null) {
                value.putNull(key);
            } else if (object instanceof Boolean) value.put(key, (Boolean) object);
            else if (object instanceof Byte) value.put(key, (Byte) object);
            else if (object instanceof byte[]) value.put(key, (byte[]) object);
            else if (object instanceof Double) value.put(key, (Double) object);
            else if (object instanceof Float) value.put(key, (Float) object);
            else if (object instanceof Integer) value.put(key, (Integer) object);
            else if (object instanceof Long) value.put(key, (Long) object);
            else if (object instanceof Short) value.put(key, ((Short) object));
            else if (object instanceof String) value.put(key, (String) object);
        }
        return value;
    }

}
