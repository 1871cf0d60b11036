/*
 * SQLite helper for the card and page tables, both with the columns id (primary key), key, type
 * and content. Instances are cached in two static fields, one for the default database "db_temp"
 * and one for a path-prefixed database, each created on its first request.
 */
package com.tmall.wireless.detail.cloud.db.tempdata;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TempSqlite extends SQLiteOpenHelper {
    public static final String TABLE_CARD_NAME = "card";
    public static final String TABLE_PAGE_NAME = "page";
    static TempSqlite tempSqliteOffline = null;
    static TempSqlite tempSqlitePath = null;

    public static TempSqlite getInstance(Context context) {
        if (tempSqliteOffline == null) {
            tempSqliteOffline = new TempSqlite(context, "db_temp");
        }
        return tempSqliteOffline;
    }

    public static TempSqlite getInstance(Context context, String path) {
        if (tempSqlitePath == null) {
            tempSqlitePath = new TempSqlite(context, path + "db_temp");
        }
        return tempSqlitePath;
    }

    private TempSqlite(Context context, String name) {
        // Schema version 4; opening a database stored with a lower version triggers onUpgrade.
        super(context, name, null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_CARD_NAME + "(id TEXT PRIMARY KEY, key TEXT, type TEXT, content TEXT);";
        db.execSQL(sql);
        sql = "CREATE TABLE IF NOT EXISTS " + TABLE_PAGE_NAME + " (id TEXT PRIMARY KEY,  key TEXT ,type TEXT, content TEXT);";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Upgrades drop both tables and recreate them, discarding every stored card and page
        // version.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PAGE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CARD_NAME);
        onCreate(db);
    }
}
