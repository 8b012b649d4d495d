/*
 * Persists one SDK instance's cards and settings in a SQLite database of their own, named after
 * the instance id, so instances never share rows. Cards are written through saveCard and
 * deleteCardByCardId and read through getAllCards and getCardByCardId, which both use queryCards
 * to rebuild CardEntity objects column by column. Settings are single strings handled by getValue
 * and putValue. Writes are synchronized on this object, reads are not. clearData empties both
 * tables and can keep chosen settings keys.
 */
package com.moengage.cards.core.internal.repository.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.moengage.cards.core.internal.model.CardEntity;
import com.moengage.cards.core.internal.repository.ParsingUtilsKt;
import com.moengage.cards.core.model.VisibilityStatus;
import com.moengage.core.internal.model.SdkInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The instance's card store: one SQLite row per card, and a key-value table for the categories,
 * the all-tab flag, the sync intervals and sync times.
 */
public final class LocalRepositoryImpl {
    private static final String TABLE_CARDS = "CARDS";
    private static final String TABLE_META = "CARDS_META";
    /**
     * queryCards reads columns by position, so this order must match it: index 0 is _id, 5 the
     * payload JSON, 7 the state JSON and 11 the priority. Moving or adding a column means changing
     * both places.
     */
    private static final String[] CARD_COLUMNS = {"_id", "card_id", "visibility_status", "category", "last_updated_time", "campaign_payload", "is_pinned", "campaign_state", "deletion_time", "is_new_card", "is_deleted", "priority"};

    private final SdkInstance sdkInstance;
    private final SQLiteOpenHelper helper;

    public LocalRepositoryImpl(Context context, SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        // The helper opens the file lazily on the first getReadableDatabase or getWritableDatabase
        // call, and onCreate runs only when the file does not exist yet.
        this.helper = new SQLiteOpenHelper(context, "MOE_CARDS_" + sdkInstance.getInstanceMeta().getInstanceId(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // card_id is UNIQUE, so the CONFLICT_REPLACE insert in saveCard replaces a row
                // with the same campaign id instead of failing. Booleans are stored as 0 or 1, and
                // the payload and state are stored as JSON text.
                db.execSQL("CREATE TABLE " + TABLE_CARDS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_id TEXT UNIQUE NOT NULL, visibility_status TEXT, category TEXT, last_updated_time INTEGER, campaign_payload TEXT, is_pinned INTEGER, campaign_state TEXT, deletion_time INTEGER, is_new_card INTEGER, is_deleted INTEGER, priority INTEGER)");
                // key is the primary key, so putValue's replace-insert overwrites a key's earlier
                // value.
                db.execSQL("CREATE TABLE " + TABLE_META + " (key TEXT PRIMARY KEY, value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Every stored card, deleted ones included, in storage order.
     */
    public List<CardEntity> getAllCards() {
        return queryCards(null, null);
    }

    /**
     * The stored card with this campaign id, or null.
     */
    public CardEntity getCardByCardId(String cardId) {
        // card_id is unique, so at most one row matches. An unknown id gives an empty list and
        // therefore null.
        List<CardEntity> cards = queryCards("card_id = ?", new String[]{cardId});
        return cards.isEmpty() ? null : cards.get(0);
    }

    /**
     * Inserts a card whose id is -1, else updates the row with its id. Returns the row id.
     */
    public synchronized long saveCard(CardEntity entity) {
        ContentValues values = new ContentValues();
        values.put("card_id", entity.getCardId());
        // Stored as the constant's name, which queryCards turns back with
        // VisibilityStatus.valueOf.
        values.put("visibility_status", entity.getVisibilityStatus().name());
        values.put("category", entity.getCategory());
        values.put("last_updated_time", entity.getLastUpdatedTime());
        values.put("campaign_payload", entity.getCampaignPayload().toString());
        values.put("is_pinned", entity.isPinned() ? 1 : 0);
        // Serialized with campaignStateToJson and read back in queryCards with
        // campaignStateFromJson.
        values.put("campaign_state", ParsingUtilsKt.campaignStateToJson(entity.getCampaignState()).toString());
        values.put("deletion_time", entity.getDeletionTime());
        values.put("is_new_card", entity.isNewCard() ? 1 : 0);
        values.put("is_deleted", entity.isDeleted() ? 1 : 0);
        values.put("priority", entity.getPriority());
        SQLiteDatabase db = helper.getWritableDatabase();
        // -1 marks a card that has no row yet. The insert returns the new row id, or -1 if the
        // insert fails.
        if (entity.getId() == -1) {
            return db.insertWithOnConflict(TABLE_CARDS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        // The count of updated rows is not read, so the given id is returned whether or not a row
        // matched.
        db.update(TABLE_CARDS, values, "_id = ?", new String[]{String.valueOf(entity.getId())});
        return entity.getId();
    }

    /**
     * Removes the card with this campaign id; returns the number of rows removed.
     */
    public synchronized int deleteCardByCardId(String cardId) {
        return helper.getWritableDatabase().delete(TABLE_CARDS, "card_id = ?", new String[]{cardId});
    }

    public String getValue(String key) {
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE_META, new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            // null both for a key never stored and for a key stored with a null value.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public synchronized void putValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE_META, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Removes every card and setting of the instance, except keys listed in keep.
     */
    public synchronized void clearData(String... keep) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(TABLE_CARDS, null, null);
        // With nothing to keep, the whole table is emptied. Otherwise one placeholder is added per
        // kept key: keep = {"a", "b"} builds "key NOT IN (?, ?)" bound to a and b.
        if (keep.length == 0) {
            db.delete(TABLE_META, null, null);
            return;
        }
        StringBuilder where = new StringBuilder("key NOT IN (");
        for (int i = 0; i < keep.length; i++) {
            where.append(i == 0 ? "?" : ", ?");
        }
        db.delete(TABLE_META, where.append(')').toString(), keep);
    }

    private List<CardEntity> queryCards(String selection, String[] args) {
        List<CardEntity> cards = new ArrayList<>();
        // Sorted by _id, which gives insertion order. A card replaced through CONFLICT_REPLACE
        // gets a new _id, so it moves to the end.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE_CARDS, CARD_COLUMNS, selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                // A row that fails to parse, such as an unknown visibility name or invalid JSON,
                // is logged and skipped, so the list can hold fewer cards than the table.
                try {
                    cards.add(new CardEntity(cursor.getLong(0), cursor.getString(1), VisibilityStatus.valueOf(cursor.getString(2)),
                        cursor.getString(3), cursor.getLong(4), new JSONObject(cursor.getString(5)), cursor.getInt(6) == 1,
                        ParsingUtilsKt.campaignStateFromJson(new JSONObject(cursor.getString(7))), cursor.getLong(8),
                        cursor.getInt(9) == 1, cursor.getInt(10) == 1, cursor.getInt(11)));
                } catch (Exception e) {
                    // Level 1 is written as an error by Logger.
                    sdkInstance.getLogger().log(1, e, () -> java.util.Collections.emptyList(), () -> "CardsCore_LocalRepositoryImpl queryCards() : ");
                }
            }
        }
        return cards;
    }
}
