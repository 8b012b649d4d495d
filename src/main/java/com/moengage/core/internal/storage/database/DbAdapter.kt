/*
 * Wraps one SQLite database in a SQLiteOpenHelper. The helper opens the database on the first
 * insert, query or delete, and creates the messages table the first time the file is made. Callers
 * pass a table name and optional filters and get back row ids, counts or open cursors, which they
 * must close themselves.
 */
package com.moengage.core.internal.storage.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The inbox messages table and its columns. */
const val TABLE_NAME_MESSAGES = "MESSAGES"
const val COLUMN_NAME_ID = "_id"
const val COLUMN_NAME_CAMPAIGN_ID = "campaign_id"
const val COLUMN_NAME_MSG_TAG = "msg_tag"
const val COLUMN_NAME_RECEIVED_TIME = "received_time"
const val COLUMN_NAME_MSG_CLICKED = "msg_clicked"
const val COLUMN_NAME_MSG_DETAILS = "msg"

/**
 * Passed to SQLiteOpenHelper. Raising it would make the helper call onUpgrade on existing files.
 */
private const val DATABASE_VERSION = 1

/**
 * One instance's SQLite database. Values are always passed as arguments, never in the SQL text.
 */
class DbAdapter(context: Context, databaseName: String) {

    /**
     * With version 1 and an empty onUpgrade, the table's shape is set only by onCreate.
     */
    private val helper = object : SQLiteOpenHelper(context.applicationContext, databaseName, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            // AUTOINCREMENT ids are never reused after a delete, and msg_clicked starts at 0 when
            // an insert leaves it out.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE_NAME_MESSAGES ($COLUMN_NAME_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COLUMN_NAME_CAMPAIGN_ID TEXT, $COLUMN_NAME_MSG_TAG TEXT, $COLUMN_NAME_RECEIVED_TIME INTEGER, " +
                    "$COLUMN_NAME_MSG_CLICKED INTEGER DEFAULT 0, $COLUMN_NAME_MSG_DETAILS TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /** Inserts one row; returns its row id, or -1 on failure. */
    fun insert(tableName: String, values: ContentValues): Long = helper.writableDatabase.insert(tableName, null, values)

    /** All columns of the table's rows; null arguments mean no filter and no order. */
    fun query(
        tableName: String,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        orderBy: String? = null
    ): Cursor = helper.readableDatabase.query(tableName, null, selection, selectionArgs, null, null, orderBy)

    /** Deletes every row of the table; returns how many. */
    fun delete(tableName: String): Int = helper.writableDatabase.delete(tableName, null, null)
}
