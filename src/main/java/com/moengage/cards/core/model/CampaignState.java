/*
 * Immutable value holding one card's show counts, click flag and first-received and first-seen
 * times. All fields are set once by the constructor, and there are no setters, so a changed state
 * needs a new instance. The local and total show counts are kept apart: localShowCount counts
 * shows on this device only, while totalShowCount covers every device.
 */
package com.moengage.cards.core.model;

/**
 * Interaction state of one card: this device's show count, the click flag, first delivery and
 * first sight (seconds, -1 when unknown) and the show count over all devices.
 */
public final class CampaignState {
    private final long localShowCount;
    private final boolean isClicked;
    private final long firstReceived;
    private final long firstSeen;
    private final long totalShowCount;

    public CampaignState(long localShowCount, boolean isClicked, long firstReceived, long firstSeen, long totalShowCount) {
        this.localShowCount = localShowCount;
        this.isClicked = isClicked;
        this.firstReceived = firstReceived;
        this.firstSeen = firstSeen;
        this.totalShowCount = totalShowCount;
    }

    public final long getLocalShowCount() {
        return this.localShowCount;
    }

    public final boolean isClicked() {
        return this.isClicked;
    }

    public final long getFirstReceived() {
        return this.firstReceived;
    }

    public final long getFirstSeen() {
        return this.firstSeen;
    }

    public final long getTotalShowCount() {
        return this.totalShowCount;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order, useful in log lines.
        return "CampaignState(localShowCount=" + this.localShowCount + ", isClicked=" + this.isClicked + ", firstReceived=" + this.firstReceived + ", firstSeen=" + this.firstSeen + ", totalShowCount=" + this.totalShowCount + ')';
    }
}
