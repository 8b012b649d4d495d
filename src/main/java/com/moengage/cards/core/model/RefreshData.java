/*
 * Immutable result telling, for one account, whether a refresh found updates; the account lives in
 * the BaseData parent.
 */
package com.moengage.cards.core.model;

import com.moengage.core.model.AccountMeta;
import com.moengage.core.model.BaseData;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshData extends BaseData {
    private final boolean hasUpdates;

    /**
     * accountMeta reaches the BaseData constructor before its null check, since super must run
     * first.
     */
    public RefreshData(AccountMeta accountMeta, boolean hasUpdates) {
        super(accountMeta);
        Intrinsics.checkNotNullParameter(accountMeta, "accountMeta");
        this.hasUpdates = hasUpdates;
    }

    public final boolean getHasUpdates() {
        return this.hasUpdates;
    }

    @Override
    public String toString() {
        return "RefreshData(accountMeta=" + getAccountMeta() + ", hasUpdates=" + this.hasUpdates + ')';
    }
}
