/*
 * Opens Changefontsize.db at version 1 through SQLiteAssetHelper, which copies the database from
 * the app's assets on first use.
 */
package com.ValteRix.changefontsize.Databases;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    //Database name
    public static final String DATABASE_NAME = "Changefontsize.db";

    //db version
    public static final int DATABASE_VERSION = 1;

    //creating db
    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
