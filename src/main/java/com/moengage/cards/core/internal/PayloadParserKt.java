/*
 * Turns one card's JSON object into a Card by creating a fresh CardParser with the given logger on
 * every call. Any exception the parser throws reaches the caller.
 */
package com.moengage.cards.core.internal;

import com.moengage.cards.core.internal.repository.CardParser;
import com.moengage.cards.core.model.Card;
import com.moengage.core.internal.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PayloadParserKt {
  public static final Card cardFromJson(JSONObject jsonObject, Logger logger) throws Exception {
    Intrinsics.checkNotNull(jsonObject, "jsonObject");
    Intrinsics.checkNotNull(logger, "logger");
    return new CardParser(logger).cardFromJson$cards_core_defaultRelease(jsonObject);
  }
}
