/*
 * Immutable value object for one card with two identifiers, a numeric id and a string cardId, plus
 * its visibility status, category, campaign state, times, pin, new and deleted flags, priority and
 * raw campaign JSON. The constructor null-checks only the reference fields. The long, int and
 * boolean fields are stored without any range checks. The JSON payload is kept by reference, so
 * later changes to that JSONObject show through getCampaignPayload.
 */
package com.moengage.cards.core.internal.model;

import com.moengage.cards.core.model.CampaignState;
import com.moengage.cards.core.model.VisibilityStatus;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import unnamed.StringBuilders;

public final class CardEntity {
  private final JSONObject campaignPayload;

  private final CampaignState campaignState;

  private final String cardId;

  private final String category;

  /**
   * A plain long with no check; nothing here ties it to isDeleted or compares it with
   * lastUpdatedTime.
   */
  private final long deletionTime;

  private final long id;

  private final boolean isDeleted;

  private final boolean isNewCard;

  private final boolean isPinned;

  private final long lastUpdatedTime;

  /**
   * Any int is accepted, including zero and negative values.
   */
  private final int priority;

  private final VisibilityStatus visibilityStatus;

  public CardEntity(long id, String cardId, VisibilityStatus visibilityStatus, String category, long lastUpdatedTime, JSONObject campaignPayload, boolean isPinned, CampaignState campaignState, long deletionTime, boolean isNewCard, boolean isDeleted, int priority) {
    Intrinsics.checkNotNull(cardId, "cardId");
    Intrinsics.checkNotNull(visibilityStatus, "visibilityStatus");
    Intrinsics.checkNotNull(category, "category");
    Intrinsics.checkNotNull(campaignPayload, "campaignPayload");
    Intrinsics.checkNotNull(campaignState, "campaignState");
    this.id = id;
    this.cardId = cardId;
    this.visibilityStatus = visibilityStatus;
    this.category = category;
    this.lastUpdatedTime = lastUpdatedTime;
    this.campaignPayload = campaignPayload;
    this.isPinned = isPinned;
    this.campaignState = campaignState;
    this.deletionTime = deletionTime;
    this.isNewCard = isNewCard;
    this.isDeleted = isDeleted;
    this.priority = priority;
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

  public final long getId() {
    return this.id;
  }

  public final long getLastUpdatedTime() {
    return this.lastUpdatedTime;
  }

  public final int getPriority() {
    return this.priority;
  }

  public final VisibilityStatus getVisibilityStatus() {
    return this.visibilityStatus;
  }

  public final boolean isDeleted() {
    return this.isDeleted;
  }

  public final boolean isNewCard() {
    return this.isNewCard;
  }

  public final boolean isPinned() {
    return this.isPinned;
  }

  @Override
  public String toString() {
    // Wraps cardId and category in single quotes, while other values are written bare and the
    // payload is written through JSONObject.toString. The final priority value and the closing
    // parenthesis are handed to StringBuilders.appendAndClose instead of being appended here. For
    // example, id 5 and cardId abc start the output as CardEntity(id=5, cardId='abc'.
    return StringBuilders.appendAndClose(new StringBuilder("CardEntity(id=").append(this.id).append(", cardId='").append(this.cardId)
        .append("', visibilityStatus=").append(this.visibilityStatus).append(", category='").append(this.category)
        .append("', lastUpdatedTime=").append(this.lastUpdatedTime).append(", campaignPayload=")
        .append(this.campaignPayload).append(", isPinned=").append(this.isPinned).append(", campaignState=")
        .append(this.campaignState).append(", deletionTime=").append(this.deletionTime).append(", isNewCard=")
        .append(this.isNewCard).append(", isDeleted=").append(this.isDeleted).append(", priority="), this.priority, ')');
  }
}
