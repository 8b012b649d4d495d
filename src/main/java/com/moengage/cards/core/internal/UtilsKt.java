package com.moengage.cards.core.internal;

import com.moengage.cards.core.model.Card;
import com.moengage.core.Properties;

import java.util.Map;

import unnamed.NullChecks;

public final class UtilsKt {

  /**
   * Takes the metadata map and category from the card itself.
   */
  public static final void addMetaToEventProperties(Card card, Properties properties) {
    NullChecks.checkNotNull(card, "card");
    NullChecks.checkNotNull(properties, "properties");
    addMetaToEventProperties(card.getMetaData().getMetaData(), card.getCategory(), properties);
  }

  /**
   * The category is added first under "moe_card_category", and then every metadata entry. A
   * metadata key with the same name is added after it.
   */
  public static final void addMetaToEventProperties(Map<String, ? extends Object> metadata, String category, Properties properties) {
    NullChecks.checkNotNull(metadata, "metadata");
    NullChecks.checkNotNull(category, "category");
    NullChecks.checkNotNull(properties, "properties");
    properties.addAttribute("moe_card_category", category);
    for (Map.Entry<String, ? extends Object> entry : metadata.entrySet()) {
      properties.addAttribute(entry.getKey(), entry.getValue());
    }
  }
}
