/*
 * Immutable holder pairing an account with its cards, category names and a flag for an all tab,
 * each read back through its getter.
 */
package com.moengage.cards.core.model;

import com.moengage.core.model.AccountMeta;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardInfo {
    private final AccountMeta accountMeta;
    private final List<Card> cards;
    private final List<String> categories;
    private final boolean shouldShowAllTab;

    /**
     * All three reference arguments are null-checked and throw if null; both lists are stored by
     * reference, so later changes the caller makes to them show through the getters.
     */
    public CardInfo(AccountMeta accountMeta, List<String> categories, boolean shouldShowAllTab, List<Card> cards) {
        Intrinsics.checkNotNullParameter(accountMeta, "accountMeta");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.accountMeta = accountMeta;
        this.categories = categories;
        this.shouldShowAllTab = shouldShowAllTab;
        this.cards = cards;
    }

    public final AccountMeta getAccountMeta() {
        return this.accountMeta;
    }

    public final List<Card> getCards() {
        return this.cards;
    }

    public final List<String> getCategories() {
        return this.categories;
    }

    public final boolean getShouldShowAllTab() {
        return this.shouldShowAllTab;
    }

    @Override
    public String toString() {
        // Prints every field, with each list rendered through its own toString.
        return "CardInfo(accountMeta=" + this.accountMeta + ", categories=" + this.categories + ", shouldShowAllTab=" + this.shouldShowAllTab + ", cards=" + this.cards + ')';
    }
}
