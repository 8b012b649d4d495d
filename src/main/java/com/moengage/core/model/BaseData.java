/*
 * Immutable base that carries the AccountMeta. The final getter keeps subclasses from changing
 * what it returns.
 */
package com.moengage.core.model;

/**
 * Base of every result handed to a listener: the account it belongs to.
 */
public class BaseData {
    private final AccountMeta accountMeta;

    public BaseData(AccountMeta accountMeta) {
        this.accountMeta = accountMeta;
    }

    public final AccountMeta getAccountMeta() {
        return accountMeta;
    }
}
