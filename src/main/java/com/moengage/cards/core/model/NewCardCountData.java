/*
 * Immutable carrier of a card count tied to one account through BaseData.
 */
package com.moengage.cards.core.model;

import com.moengage.core.model.AccountMeta;
import com.moengage.core.model.BaseData;

import kotlin.jvm.internal.Intrinsics;

public final class NewCardCountData extends BaseData {
    private final long count;

    /**
     * Count is any long with no range check; super receives accountMeta before it is null-checked.
     */
    public NewCardCountData(AccountMeta accountMeta, long count) {
        super(accountMeta);
        Intrinsics.checkNotNullParameter(accountMeta, "accountMeta");
        this.count = count;
    }

    public final long getCount() {
        return this.count;
    }

    @Override
    public String toString() {
        return "NewCardCountData(accountMeta=" + getAccountMeta() + ", count=" + this.count + ')';
    }
}
