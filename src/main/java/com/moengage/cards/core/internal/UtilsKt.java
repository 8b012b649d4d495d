/*
 * Copies a card's category and metadata into event Properties. The category goes under the key
 * moe_card_category, and then each metadata entry is added under its own key.
 */
package com.moengage.cards.core.internal;

import com.moengage.cards.core.model.Card;
import com.moengage.core.Properties;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UtilsKt {

  /**
   * Reads the metadata from card.getMetaData().getMetaData() and delegates to the map-based
   * overload.
   */
  public static final void addMetaToEventProperties(Card card, Properties properties) {
    Intrinsics.checkNotNull(card, "card");
    Intrinsics.checkNotNull(properties, "properties");
    addMetaToEventProperties(card.getMetaData().getMetaData(), card.getCategory(), properties);
  }

  public static final void addMetaToEventProperties(Map<String, ? extends Object> metadata, String category, Properties properties) {
    Intrinsics.checkNotNull(metadata, "metadata");
    Intrinsics.checkNotNull(category, "category");
    Intrinsics.checkNotNull(properties, "properties");
    properties.addAttribute("moe_card_category", category);
    // Metadata entries are added after the category, in the map's iteration order, and values are
    // passed through unchanged.
    for (Map.Entry<String, ? extends Object> entry : metadata.entrySet()) {
      properties.addAttribute(entry.getKey(), entry.getValue());
    }
  }
}
