/*
 * Reads the source messages table row by row into ContentValues, drops the id column and inserts
 * each row through the target adapter, counting successes for the final log line. Nothing is
 * removed from the source, so calling migrate a second time inserts the same messages again under
 * new ids.
 */
package com.moengage.inbox.core.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.COLUMN_NAME_ID
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.TABLE_NAME_MESSAGES

/**
 * Copies every inbox message from the unencrypted database to the encrypted one. Row ids are
 * given anew by the encrypted database.
 */
@Suppress("UNUSED_PARAMETER")
internal class DatabaseMigrationHandler(
    context: Context,
    private val unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DbAdapter,
    private val encryptedDbAdapter: DbAdapter
) {

    private val tag = "InboxCore_DatabaseMigrationHandler"

    fun migrate() {
        encryptedSdkInstance.logger.log { "$tag migrate() : " }
        var copied = 0
        unencryptedDbAdapter.query(TABLE_NAME_MESSAGES).use { cursor ->
            while (cursor.moveToNext()) {
                val values = ContentValues()
                // Non-blob columns come across as text. SQLite's type affinity turns numeric text
                // back into integers in INTEGER columns.
                DatabaseUtils.cursorRowToContentValues(cursor, values)
                values.remove(COLUMN_NAME_ID)
                // A failed insert returns -1 and is skipped rather than stopping the copy, so
                // copied counts only successful inserts.
                if (encryptedDbAdapter.insert(TABLE_NAME_MESSAGES, values) != -1L) copied++
            }
        }
        encryptedSdkInstance.logger.log { "$tag migrate() : $copied messages copied" }
    }
}
