/*
 * Converts between the cards models and the JSON the plugin layer exchanges. Reading goes through
 * the cards module's parser. Writing walks card, template, containers, widgets and actions with
 * private helpers, and the public *ToJson replies wrap their payload together with the account in
 * one envelope. Optional values that are null drop out, since JSONObject.put with a null value
 * removes the key.
 */
package com.moengage.plugin.base.cards.internal

import com.moengage.cards.core.internal.PayloadParserKt
import com.moengage.cards.core.internal.repository.campaignStateToJson
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardInfo
import com.moengage.cards.core.model.Container
import com.moengage.cards.core.model.DisplayControl
import com.moengage.cards.core.model.Template
import com.moengage.cards.core.model.Widget
import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.cards.core.model.styles.ButtonStyle
import com.moengage.cards.core.model.styles.TextStyle
import com.moengage.core.internal.logger.Logger
import com.moengage.core.model.AccountMeta
import com.moengage.plugin.base.internal.accountMetaToJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Logger of the cards plugin layer.
 */
internal val logger = Logger()

/**
 * The `data` object of a plugin payload; throws when it is missing.
 */
fun dataPayloadFromJson(json: JSONObject): JSONObject = json.getJSONObject("data")

/**
 * A card in plugin JSON has the shape the cards module parses, see [cardToJson].
 */
fun cardModelFromJson(json: JSONObject): Card = PayloadParserKt.cardFromJson(json, logger)

/**
 * The cards under `cards` in a data payload; any card that does not parse throws.
 */
fun cardListFromJson(dataPayload: JSONObject): List<Card> {
    // getJSONArray throws when cards is missing. An empty array gives an empty list, and the order
    // is kept.
    val array = dataPayload.getJSONArray("cards")
    val cards = mutableListOf<Card>()
    for (i in 0 until array.length()) {
        // Every element must be a JSON object. getJSONObject throws for any other element, e.g. a
        // string.
        cards.add(cardModelFromJson(array.getJSONObject(i)))
    }
    return cards
}

/**
 * Writes a card in the shape [cardModelFromJson] reads back. The card's own pin (dropped after a
 * click) goes in `is_pin`, the one key the reader takes it from.
 */
fun cardToJson(card: Card): JSONObject {
    val metaData = card.metaData
    val metaJson = JSONObject()
        .put("display_controls", displayControlToJson(metaData.displayControl).put("is_pin", metaData.isPinned))
        .put("metaData", JSONObject(metaData.metaData))
        .put("campaignPayload", metaData.campaignPayload)
        .put("campaignState", campaignStateToJson(metaData.campaignState))
        .put("deletionTime", metaData.deletionTime)
        .put("isNewCard", metaData.isNewCard)
        .put("updated_at", metaData.updatedTime)
    return JSONObject()
        .put("id", card.id)
        .put("card_id", card.cardId)
        .put("category", card.category)
        .put("template_data", templateToJson(card.cardTemplate))
        .put("meta_data", metaJson)
}

private fun displayControlToJson(control: DisplayControl): JSONObject {
    return JSONObject()
        .put("expire_at", control.expireAt)
        .put("expire_after_seen", control.expireAfterSeen)
        .put("expire_after_delivered", control.expireAfterDelivered)
        .put("max_times_to_show", control.maxCount)
        .put("is_pin", control.isPinned)
        .put(
            "show_time",
            JSONObject()
                .put("start_time", control.showtime.startTime)
                .put("end_time", control.showtime.endTime)
        )
}

/**
 * Enum names are written lowercased, e.g. a constant named FOO_BAR becomes foo_bar. The widget,
 * action and navigation types follow the same rule.
 */
private fun templateToJson(template: Template): JSONObject {
    val containers = JSONArray()
    // Containers keep their list order.
    template.containers.forEach { containers.put(containerToJson(it)) }
    return JSONObject()
        .put("type", template.templateType.name.lowercase())
        .put("kv", JSONObject(template.additionalData))
        .put("containers", containers)
}

private fun containerToJson(container: Container): JSONObject {
    val widgets = JSONArray()
    container.widgetList.forEach { widgets.put(widgetToJson(it)) }
    val json = JSONObject()
        .put("id", container.id)
        .put("type", container.type)
        .put("widgets", widgets)
        .put("actions", actionsToJson(container.action))
    // The style is written only when present, and then only its background colour.
    container.style?.let { json.put("style", JSONObject().put("bgColor", it.backgroundColor)) }
    return json
}

private fun widgetToJson(widget: Widget): JSONObject {
    val json = JSONObject()
        .put("id", widget.id)
        .put("type", widget.widgetType.name.lowercase())
        .put("content", widget.content)
        .put("actions", actionsToJson(widget.actionList))
    widget.style?.let { style ->
        val styleJson = JSONObject().put("bgColor", style.backgroundColor)
        // Only TextStyle and ButtonStyle add fontSize. Any other style keeps just bgColor.
        when (style) {
            is TextStyle -> styleJson.put("fontSize", style.fontSize)
            is ButtonStyle -> styleJson.put("fontSize", style.fontSize)
        }
        json.put("style", styleJson)
    }
    return json
}

private fun actionsToJson(actions: List<Action>): JSONArray {
    val array = JSONArray()
    // Only NavigationAction entries are written and other action kinds are dropped, so a list with
    // no navigation actions gives an empty array.
    actions.filterIsInstance<NavigationAction>().forEach {
        array.put(
            JSONObject()
                .put("name", it.actionType.name.lowercase())
                .put("type", it.navigationType.name.lowercase())
                .put("value", it.value)
                .put("kvPairs", JSONObject(it.kvPair))
        )
    }
    return array
}

private fun cardsToJson(cards: List<Card>): JSONArray {
    val array = JSONArray()
    cards.forEach { array.put(cardToJson(it)) }
    return array
}

/**
 * Envelope shared by every reply: {"accountMeta": ..., "data": {...}}.
 */
private fun replyJson(accountMeta: AccountMeta, data: JSONObject): JSONObject {
    return JSONObject()
        .put("accountMeta", accountMetaToJson(accountMeta))
        .put("data", data)
}

/**
 * categories and cards keep their list order, and each card has the same shape as cardToJson
 * produces.
 */
fun cardInfoToJson(cardInfo: CardInfo, accountMeta: AccountMeta): JSONObject {
    return replyJson(
        accountMeta,
        JSONObject()
            .put("shouldShowAllTab", cardInfo.shouldShowAllTab)
            .put("categories", JSONArray(cardInfo.categories))
            .put("cards", cardsToJson(cardInfo.cards))
    )
}

/**
 * e.g. categories ["A","B"] give data {"categories":["A","B"]}.
 */
fun cardsCategoriesToJson(categories: List<String>, accountMeta: AccountMeta): JSONObject {
    return replyJson(accountMeta, JSONObject().put("categories", JSONArray(categories)))
}

/**
 * The category is echoed beside its cards inside data.
 */
fun cardsForCategoryToJson(accountMeta: AccountMeta, cards: List<Card>, category: String): JSONObject {
    return replyJson(
        accountMeta,
        JSONObject().put("category", category).put("cards", cardsToJson(cards))
    )
}

fun isAllCategoryEnabledToJson(isAllCategoryEnabled: Boolean, accountMeta: AccountMeta): JSONObject {
    return replyJson(accountMeta, JSONObject().put("isAllCategoryEnabled", isAllCategoryEnabled))
}

/**
 * The count lands under data.count, e.g. 3 gives {"count":3} inside the envelope.
 */
fun newCardCountToJson(count: Long, accountMeta: AccountMeta): JSONObject {
    return replyJson(accountMeta, JSONObject().put("count", count))
}

/**
 * The same reply shape as [newCardCountToJson].
 */
fun unClickedCardsCountToJson(count: Long, accountMeta: AccountMeta): JSONObject = newCardCountToJson(count, accountMeta)
