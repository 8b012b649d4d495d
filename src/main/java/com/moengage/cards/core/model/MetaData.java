/*
 * Per-card state: campaign state, display limits, a free-form map, the raw campaign JSON, two
 * timestamps and two flags. Only the pinned flag and the deletion time can change after
 * construction, through their setters; every other field is fixed at creation.
 */
package com.moengage.cards.core.model;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MetaData {
    private final CampaignState campaignState;
    private final JSONObject campaignPayload;
    private long deletionTime;
    private final DisplayControl displayControl;
    private final Map<String, Object> metaData;
    private final boolean isNewCard;
    /**
     * Kept apart from DisplayControl.isPinned; nothing in this class links the two, so setPinned
     * changes only this flag.
     */
    private boolean isPinned;
    private final long updatedTime;

    /**
     * campaignState, displayControl, metaData and campaignPayload throw if null; the map and the
     * JSONObject are stored by reference, so edits made to them elsewhere show through the
     * getters.
     */
    public MetaData(boolean isPinned, CampaignState campaignState, long deletionTime, DisplayControl displayControl, Map<String, ? extends Object> metaData, boolean isNewCard, long updatedTime, JSONObject campaignPayload) {
        Intrinsics.checkNotNullParameter(campaignState, "campaignState");
        Intrinsics.checkNotNullParameter(displayControl, "displayControl");
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        Intrinsics.checkNotNullParameter(campaignPayload, "campaignPayload");
        this.isPinned = isPinned;
        this.campaignState = campaignState;
        this.deletionTime = deletionTime;
        this.displayControl = displayControl;
        // Unchecked cast widens the value type to Object so the field can be typed Map<String,
        // Object>; no runtime check is made.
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

    public final long getDeletionTime() {
        return this.deletionTime;
    }

    public final DisplayControl getDisplayControl() {
        return this.displayControl;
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

    public final void setDeletionTime(long deletionTime) {
        this.deletionTime = deletionTime;
    }

    public final void setPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }

    @Override
    public String toString() {
        // Includes the whole campaignPayload JSON and the metadata map, so the text grows with the
        // payload.
        return "MetaData(isPinned=" + this.isPinned + ", campaignState=" + this.campaignState + ", deletionTime=" + this.deletionTime + ", displayControl=" + this.displayControl + ", metaData=" + this.metaData + ", isNewCard=" + this.isNewCard + ", updatedTime=" + this.updatedTime + ", campaignPayload=" + this.campaignPayload + ')';
    }
}
