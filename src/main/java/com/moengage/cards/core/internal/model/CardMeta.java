/*
 * Immutable value object for a card's descriptive data. Like CardEntity, it holds a numeric id, a
 * string cardId, category, pin and new flags, campaign state, deletion time and raw campaign JSON.
 * It has no visibility status, priority or deleted flag, and adds display control, a metadata map
 * and an updated time. Every reference argument is null-checked. The JSON and the map are stored
 * by reference, not copied.
 */
package com.moengage.cards.core.internal.model;

import com.moengage.cards.core.model.CampaignState;
import com.moengage.cards.core.model.DisplayControl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CardMeta {
  private final JSONObject campaignPayload;

  private final CampaignState campaignState;

  private final String cardId;

  private final String category;

  private final long deletionTime;

  private final DisplayControl displayControl;

  private final long id;

  private final Map<String, Object> metaData;

  private final boolean isNewCard;

  private final boolean isPinned;

  private final long updatedTime;

  public CardMeta(long id, String cardId, String category, boolean isPinned, CampaignState campaignState, long deletionTime, DisplayControl displayControl, Map<String, ? extends Object> metaData, boolean isNewCard, long updatedTime, JSONObject campaignPayload) {
    Intrinsics.checkNotNull(cardId, "cardId");
    Intrinsics.checkNotNull(category, "category");
    Intrinsics.checkNotNull(campaignState, "campaignState");
    Intrinsics.checkNotNull(displayControl, "displayControl");
    Intrinsics.checkNotNull(metaData, "metaData");
    Intrinsics.checkNotNull(campaignPayload, "campaignPayload");
    this.id = id;
    this.cardId = cardId;
    this.category = category;
    this.isPinned = isPinned;
    this.campaignState = campaignState;
    this.deletionTime = deletionTime;
    this.displayControl = displayControl;
    // The unchecked cast keeps the caller's own map instance, so getMetaData exposes that map
    // typed as Map<String, Object>, and changes made through either reference affect both.
    this.metaData = (Map<String, Object>) metaData;
    this.isNewCard = isNewCard;
    this.updatedTime = updatedTime;
    this.campaignPayload = campaignPayload;
  }

  public final JSONObject getCampaignPayload() {
    return this.campaignPayload;
  }

  public final CampaignState getCampaignState() {
    return this.campaignState;
  }

  public final String getCardId() {
    return this.cardId;
  }

  public final String getCategory() {
    return this.category;
  }

  public final long getDeletionTime() {
    return this.deletionTime;
  }

  public final DisplayControl getDisplayControl() {
    return this.displayControl;
  }

  public final long getId() {
    return this.id;
  }

  public final Map<String, Object> getMetaData() {
    return this.metaData;
  }

  public final long getUpdatedTime() {
    return this.updatedTime;
  }

  public final boolean isNewCard() {
    return this.isNewCard;
  }

  public final boolean isPinned() {
    return this.isPinned;
  }

  @Override
  public String toString() {
    // Builds the text by plain concatenation and quotes only cardId and category. It includes the
    // full metadata map and the full JSON payload, so the output can be long.
    return "CardMeta(id=" + this.id + ", cardId='" + this.cardId + "', category='" + this.category + "', isPinned=" + this.isPinned + ", campaignState=" + this.campaignState + ", deletionTime=" + this.deletionTime + ", displayControl=" + this.displayControl + ", metaData=" + this.metaData + ", isNewCard=" + this.isNewCard + ", updatedTime=" + this.updatedTime + ", campaignPayload=" + this.campaignPayload + ")";
  }
}
