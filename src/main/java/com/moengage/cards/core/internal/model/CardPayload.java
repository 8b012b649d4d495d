/*
 * One entry of the card list carried by SyncData. It pairs a card ID with its GlobalCampaignState,
 * its DisplayControl and the raw campaign JSON. All four constructor arguments are null-checked
 * and stored by reference, and no getter copies them.
 */
package com.moengage.cards.core.internal.model;

import com.moengage.cards.core.model.DisplayControl;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CardPayload {
  private final JSONObject campaignPayload;

  private final String cardId;

  private final DisplayControl displayControl;

  /**
   * A separate object passed in by the caller; nothing here stops one state instance from being
   * shared by several payloads.
   */
  private final GlobalCampaignState globalCampaignState;

  public CardPayload(String cardId, GlobalCampaignState globalCampaignState, DisplayControl displayControl, JSONObject campaignPayload) {
    Intrinsics.checkNotNull(cardId, "cardId");
    Intrinsics.checkNotNull(globalCampaignState, "globalCampaignState");
    Intrinsics.checkNotNull(displayControl, "displayControl");
    Intrinsics.checkNotNull(campaignPayload, "campaignPayload");
    this.cardId = cardId;
    this.globalCampaignState = globalCampaignState;
    this.displayControl = displayControl;
    this.campaignPayload = campaignPayload;
  }

  public final JSONObject getCampaignPayload() {
    return this.campaignPayload;
  }

  public final String getCardId() {
    return this.cardId;
  }

  public final DisplayControl getDisplayControl() {
    return this.displayControl;
  }

  public final GlobalCampaignState getGlobalCampaignState() {
    return this.globalCampaignState;
  }
}
