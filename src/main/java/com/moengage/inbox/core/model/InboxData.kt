/*
 * An account plus its message list. toString spells out both, since BaseData defines no toString.
 */
package com.moengage.inbox.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/**
 * The inbox messages of one account.
 */
class InboxData(accountMeta: AccountMeta, val messages: List<InboxMessage>) : BaseData(accountMeta) {
    override fun toString(): String = "InboxData(accountMeta=$accountMeta, messages=$messages)"
}
