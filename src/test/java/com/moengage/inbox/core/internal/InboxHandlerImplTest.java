/*
 * Writes rows straight into each instance's MESSAGES table, then reads them back through the inbox
 * repository to check InboxHandlerImpl's clearData and onDatabaseMigration. Each instance gets its
 * own database adapter from StorageProvider, so rows written for one instance must never show up
 * for another.
 */
package com.moengage.inbox.core.internal;

import static org.junit.Assert.*;

import android.content.*;

import com.moengage.core.internal.model.*;
import com.moengage.core.internal.storage.StorageProvider;
import com.moengage.core.internal.storage.database.DbAdapter;
import com.moengage.inbox.core.model.InboxMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clearing an instance's inbox and moving it to the encrypted store. */
@RunWith(RobolectricTestRunner.class)
public class InboxHandlerImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final InboxHandlerImpl handler = new InboxHandlerImpl();

    /**
     * Inserts one row per campaign id. msg_clicked takes the index (0, 1, ...), so the rows differ
     * in that column, and msg holds a JSON title.
     */
    private DbAdapter db(SdkInstance sdkInstance, String... campaigns) {
        DbAdapter adapter = StorageProvider.INSTANCE.getDbAdapterForInstance(context, sdkInstance);
        for (int i = 0; i < campaigns.length; i++) {
            ContentValues values = new ContentValues();
            values.put("campaign_id", campaigns[i]);
            values.put("msg_clicked", i);
            values.put("msg", "{\"title\":\"" + campaigns[i] + "\"}");
            adapter.insert("MESSAGES", values);
        }
        return adapter;
    }

    /**
     * Joins the fields read back into one string per message, so two equal strings mean all these
     * fields match.
     */
    private List<String> messages(SdkInstance sdkInstance) {
        List<String> list = new ArrayList<>();
        for (InboxMessage m : InboxCoreInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance).getMessages(null)) {
            list.add(m.getCampaignId() + m.getTag() + m.getReceivedTime() + m.isClicked() + m.getPayload());
        }
        return list;
    }

    @Test
    public void clearDataEmptiesOnlyThatInstancesInboxAndNeverThrows() {
        SdkInstance cleared = TestSdkInstances.create();
        SdkInstance kept = TestSdkInstances.create();
        db(cleared, "c1", "c2");
        db(kept, "k1");
        handler.clearData(context, cleared);
        assertTrue(messages(cleared).isEmpty());
        assertEquals(1, messages(kept).size());
        // A context with no base and an instance with no data must still return normally, because
        // any exception would fail the test.
        handler.clearData(new ContextWrapper(null), TestSdkInstances.create());
        assertEquals(List.of(new ModuleInfo("inbox-core", "3.3.0")), handler.getModuleInfo());
    }

    @Test
    public void migrationCopiesMessagesBesideExistingOnes() {
        SdkInstance plain = TestSdkInstances.create();
        SdkInstance encrypted = TestSdkInstances.create();
        DbAdapter plainDb = db(plain, "m1", "m2");
        // The target already holds e1, so migration must add to it rather than replace it: 2
        // copied plus 1 gives 3.
        handler.onDatabaseMigration(context, plain, encrypted, plainDb, db(encrypted, "e1"));
        List<String> copied = messages(encrypted);
        assertEquals(3, copied.size());
        assertTrue(copied.containsAll(messages(plain)));
        // The source rows are still there after the copy.
        assertEquals(2, messages(plain).size());
    }
}
