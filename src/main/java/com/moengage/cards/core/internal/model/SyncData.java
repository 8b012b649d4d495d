/*
 * Groups what a card sync yields: the categories as a raw JSONArray, an optional sync interval, a
 * set of deleted campaign IDs, the CardPayload list, and whether to show an "all" tab. The
 * collections are null-checked and stored by reference, not copied.
 */
package com.moengage.cards.core.internal.model;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class SyncData {
  private final List<CardPayload> cardList;

  private final JSONArray categoriesList;

  /**
   * As a Set, it holds each ID at most once.
   */
  private final Set<String> deletedCampaigns;

  private final boolean shouldShowAllTab;

  /**
   * This is the only reference field that is not null-checked, so getSyncInterval can return null
   * and callers must handle that.
   */
  private final SyncInterval syncInterval;

  public SyncData(JSONArray categoriesList, SyncInterval syncInterval, Set<String> deletedCampaigns, List<CardPayload> cardList, boolean shouldShowAllTab) {
    Intrinsics.checkNotNull(categoriesList, "categoriesList");
    Intrinsics.checkNotNull(deletedCampaigns, "deletedCampaigns");
    Intrinsics.checkNotNull(cardList, "cardList");
    this.categoriesList = categoriesList;
    this.syncInterval = syncInterval;
    this.deletedCampaigns = deletedCampaigns;
    this.cardList = cardList;
    this.shouldShowAllTab = shouldShowAllTab;
  }

  public final List<CardPayload> getCardList() {
    return this.cardList;
  }

  public final JSONArray getCategoriesList() {
    return this.categoriesList;
  }

  public final Set<String> getDeletedCampaigns() {
    return this.deletedCampaigns;
  }

  public final boolean getShouldShowAllTab() {
    return this.shouldShowAllTab;
  }

  public final SyncInterval getSyncInterval() {
    return this.syncInterval;
  }
}
