package com.belnofen.s20.launcher;

import android.database.sqlite.SQLiteDatabase;

/**
 * A transaction that ends when closed; it is kept only if commit was called first.
 */
public class LauncherDbUtils$SQLiteTransaction implements AutoCloseable {
    private final SQLiteDatabase mDb;

    public LauncherDbUtils$SQLiteTransaction(SQLiteDatabase db) {
        mDb = db;
        db.beginTransaction();
    }

    public void commit() {
        mDb.setTransactionSuccessful();
    }

    @Override
    public void close() {
        mDb.endTransaction();
    }
}
