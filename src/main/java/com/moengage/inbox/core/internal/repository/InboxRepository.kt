/*
 * Reads and clears the messages table through the instance's DbAdapter. getMessages turns each
 * cursor row into an InboxMessage and fills in defaults for missing text. deleteAllMessages
 * empties the table and logs how many rows it removed.
 */
package com.moengage.inbox.core.internal.repository

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.COLUMN_NAME_CAMPAIGN_ID
import com.moengage.core.internal.storage.database.COLUMN_NAME_ID
import com.moengage.core.internal.storage.database.COLUMN_NAME_MSG_CLICKED
import com.moengage.core.internal.storage.database.COLUMN_NAME_MSG_DETAILS
import com.moengage.core.internal.storage.database.COLUMN_NAME_MSG_TAG
import com.moengage.core.internal.storage.database.COLUMN_NAME_RECEIVED_TIME
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.TABLE_NAME_MESSAGES
import com.moengage.inbox.core.model.InboxMessage
import org.json.JSONObject

/**
 * One instance's inbox messages in its core database.
 */
class InboxRepository(private val sdkInstance: SdkInstance, private val dbAdapter: DbAdapter) {

    /**
     * Messages newest first; only those with the given tag unless the tag is null or blank.
     */
    fun getMessages(msgTag: String?): List<InboxMessage> {
        // A blank tag means no filter: null, empty and whitespace-only tags all return every row,
        // e.g. "  " returns all rows while "promo" returns only the rows tagged promo.
        val filter = !msgTag.isNullOrBlank()
        dbAdapter.query(
            TABLE_NAME_MESSAGES,
            selection = if (filter) "$COLUMN_NAME_MSG_TAG = ?" else null,
            selectionArgs = if (filter) arrayOf(msgTag!!) else null,
            orderBy = "$COLUMN_NAME_RECEIVED_TIME DESC"
        ).use { cursor ->
            val messages = mutableListOf<InboxMessage>()
            // use closes the cursor even when a row throws or the return below leaves the block.
            while (cursor.moveToNext()) {
                // A null campaign id or tag becomes an empty string, and a null payload becomes
                // {}. Only msg_clicked equal to 1 counts as clicked. Payload text that is not
                // valid JSON throws JSONException for the whole call.
                messages.add(
                    InboxMessage(
                        cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_CAMPAIGN_ID)).orEmpty(),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_MSG_TAG)).orEmpty(),
                        cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_RECEIVED_TIME)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_MSG_CLICKED)) == 1,
                        JSONObject(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_MSG_DETAILS)) ?: "{}")
                    )
                )
            }
            return messages
        }
    }

    /** Removes every inbox message of this instance. */
    fun deleteAllMessages() {
        // The count of rows removed, e.g. 0 on an empty table.
        val count = dbAdapter.delete(TABLE_NAME_MESSAGES)
        sdkInstance.logger.log { "InboxCore_InboxRepository deleteAllMessages() : $count deleted" }
    }
}
