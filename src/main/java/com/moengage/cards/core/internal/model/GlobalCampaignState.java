/*
 * Immutable holder of show counts keyed by string, a clicked flag, and first-shown and
 * first-received times stored as longs. Only showCounts is null-checked. The map is kept by
 * reference, so a caller's later edits to it are visible through getShowCounts.
 */
package com.moengage.cards.core.internal.model;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalCampaignState {
  private final long firstReceived;

  private final long firstShown;

  private final boolean isClicked;

  private final Map<String, Long> showCounts;

  public GlobalCampaignState(Map<String, Long> showCounts, boolean isClicked, long firstShown, long firstReceived) {
    Intrinsics.checkNotNull(showCounts, "showCounts");
    this.showCounts = showCounts;
    this.isClicked = isClicked;
    this.firstShown = firstShown;
    this.firstReceived = firstReceived;
  }

  public final long getFirstReceived() {
    return this.firstReceived;
  }

  public final long getFirstShown() {
    return this.firstShown;
  }

  public final Map<String, Long> getShowCounts() {
    return this.showCounts;
  }

  public final boolean isClicked() {
    return this.isClicked;
  }
}
