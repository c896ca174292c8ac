/*
 * Inserts a row through the app's SQLite helper under Robolectric, changes its autoLogin with an
 * update keyed on userName, and reads it back through queryOne.
 */
package com.ixrobex.wywsgl.LoginDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The saved-login store: a login is saved, found by its user name, and its auto-login flag changed. */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void savedLoginIsFoundAndUpdatedByUserName() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> values = new HashMap<>();
        values.put("userName", "100001|logo.png");
        values.put("password", "secret");
        values.put("autoLogin", 1);
        values.put("recentLogin", 1700000000);
        DbHelper.insert(context, DbHelper.TABLE_USER, values);

        Map<String, Object> change = new HashMap<>();
        change.put("autoLogin", 0);
        // The where clause binds the whole userName, pipe included, as one argument.
        DbHelper.update(context, DbHelper.TABLE_USER, change, "userName=?", new String[]{"100001|logo.png"});

        Cursor cursor = DbHelper.queryOne(context, DbHelper.TABLE_USER, new String[]{"password", "autoLogin"},
                "userName=?", new String[]{"100001|logo.png"}, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("secret", cursor.getString(0));
        // The integer column is read with getString, so the updated 0 comes back as "0".
        assertEquals("0", cursor.getString(1));
        // A count of one shows that the update changed the row in place rather than adding
        // another.
        assertEquals(1, cursor.getCount());
        cursor.close();
    }
}
