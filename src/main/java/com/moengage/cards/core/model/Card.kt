/*
 * Read-only holder for one card; toString prints every field and quotes the two strings.
 */
package com.moengage.cards.core.model

/**
 * One card: its stored id, campaign id, category, parsed template and state.
 */
class Card(
    val id: Long,
    val cardId: String,
    val category: String,
    val cardTemplate: Template,
    val metaData: MetaData
) {
    override fun toString(): String =
        "Card(id=$id, cardId='$cardId', category='$category', cardTemplate=$cardTemplate, metaData=$metaData)"
}
