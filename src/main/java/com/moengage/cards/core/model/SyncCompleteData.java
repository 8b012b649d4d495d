/*
 * Immutable result of a sync for one account, giving the SyncType that ran and whether it brought
 * updates; the account is held by BaseData.
 */
package com.moengage.cards.core.model;

import com.moengage.cards.core.model.enums.SyncType;
import com.moengage.core.model.AccountMeta;
import com.moengage.core.model.BaseData;

import kotlin.jvm.internal.Intrinsics;

public final class SyncCompleteData extends BaseData {
    private final boolean hasUpdates;
    private final SyncType syncType;

    /**
     * syncType throws if null, checked after the super call has already taken accountMeta.
     */
    public SyncCompleteData(AccountMeta accountMeta, SyncType syncType, boolean hasUpdates) {
        super(accountMeta);
        Intrinsics.checkNotNullParameter(accountMeta, "accountMeta");
        Intrinsics.checkNotNullParameter(syncType, "syncType");
        this.syncType = syncType;
        this.hasUpdates = hasUpdates;
    }

    public final boolean getHasUpdates() {
        return this.hasUpdates;
    }

    public final SyncType getSyncType() {
        return this.syncType;
    }

    @Override
    public String toString() {
        // Reads the account through the inherited getAccountMeta, since that field belongs to
        // BaseData.
        return "SyncCompleteData(accountMeta=" + getAccountMeta() + ", syncType=" + this.syncType + ", hasUpdates=" + this.hasUpdates + ')';
    }
}
