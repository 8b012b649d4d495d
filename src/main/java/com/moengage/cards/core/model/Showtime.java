/*
 * Immutable pair of start and end time strings, used as the window held by DisplayControl.
 */
package com.moengage.cards.core.model;

import kotlin.jvm.internal.Intrinsics;

public final class Showtime {
    private final String endTime;
    private final String startTime;

    /**
     * Both strings throw if null; their format and order are not checked, so an end earlier than
     * the start is accepted.
     */
    public Showtime(String startTime, String endTime) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    @Override
    public String toString() {
        return "Showtime(startTime='" + this.startTime + "', endTime='" + this.endTime + "')";
    }
}
