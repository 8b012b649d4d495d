/*
 * Immutable carrier of an unclicked count for one account, with the account kept in BaseData.
 */
package com.moengage.cards.core.model;

import com.moengage.core.model.AccountMeta;
import com.moengage.core.model.BaseData;

import kotlin.jvm.internal.Intrinsics;

public final class UnClickedCountData extends BaseData {
    private final long count;

    /**
     * No range check on count; accountMeta is null-checked only after super has received it.
     */
    public UnClickedCountData(AccountMeta accountMeta, long count) {
        super(accountMeta);
        Intrinsics.checkNotNullParameter(accountMeta, "accountMeta");
        this.count = count;
    }

    public final long getCount() {
        return this.count;
    }

    @Override
    public String toString() {
        return "UnClickedCountData(accountMeta=" + getAccountMeta() + ", count=" + this.count + ')';
    }
}
