/*
 * Immutable result carrying the cards for one account, with the AccountMeta held by the BaseData
 * parent.
 */
package com.moengage.cards.core.model;

import com.moengage.core.model.AccountMeta;
import com.moengage.core.model.BaseData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardData extends BaseData {
    private final List<Card> cards;

    /**
     * The superclass constructor receives accountMeta before the null checks run, since Java
     * requires super first; a null cards list then throws.
     */
    public CardData(AccountMeta accountMeta, List<Card> cards) {
        super(accountMeta);
        Intrinsics.checkNotNullParameter(accountMeta, "accountMeta");
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
    }

    public final List<Card> getCards() {
        return this.cards;
    }

    @Override
    public String toString() {
        return "CardData(accountMeta=" + getAccountMeta() + ", cards=" + this.cards + ')';
    }
}
