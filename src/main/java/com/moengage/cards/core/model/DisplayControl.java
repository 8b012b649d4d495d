/*
 * Immutable set of display limits for a card: three expiry values, a maximum count, a pinned flag
 * and a Showtime window.
 */
package com.moengage.cards.core.model;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayControl {
    private final long expireAfterDelivered;
    private final long expireAfterSeen;
    private final long expireAt;
    private final boolean isPinned;
    private final long maxCount;
    private final Showtime showtime;

    /**
     * The parameter order differs from the field order: expireAt comes first and
     * expireAfterDelivered third, so positional callers must follow this constructor. Only
     * showtime is null-checked; the numbers and the flag are taken with no range check.
     */
    public DisplayControl(long expireAt, long expireAfterSeen, long expireAfterDelivered, long maxCount, boolean isPinned, Showtime showtime) {
        Intrinsics.checkNotNullParameter(showtime, "showtime");
        this.expireAt = expireAt;
        this.expireAfterSeen = expireAfterSeen;
        this.expireAfterDelivered = expireAfterDelivered;
        this.maxCount = maxCount;
        this.isPinned = isPinned;
        this.showtime = showtime;
    }

    public final long getExpireAfterDelivered() {
        return this.expireAfterDelivered;
    }

    public final long getExpireAfterSeen() {
        return this.expireAfterSeen;
    }

    public final long getExpireAt() {
        return this.expireAt;
    }

    public final long getMaxCount() {
        return this.maxCount;
    }

    public final Showtime getShowtime() {
        return this.showtime;
    }

    /**
     * Named isPinned rather than getIsPinned, following the boolean field.
     */
    public final boolean isPinned() {
        return this.isPinned;
    }

    @Override
    public String toString() {
        return "DisplayControl(expireAt=" + this.expireAt + ", expireAfterSeen=" + this.expireAfterSeen + ", expireAfterDelivered=" + this.expireAfterDelivered + ", maxCount=" + this.maxCount + ", isPinned=" + this.isPinned + ", showtime=" + this.showtime + ')';
    }
}
