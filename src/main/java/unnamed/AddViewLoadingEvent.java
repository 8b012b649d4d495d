/*
 * Event value holding an overwrite flag and a time holder created when the event is built; w()
 * exposes that holder, and equality, hashing and the text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddViewLoadingEvent extends Or {
    public final boolean overwrite;
    public final FV eventTime;

    public AddViewLoadingEvent(boolean overwrite) {
        super();
        // Each event gets its own new FV, so two separately built events are equal only when FV's
        // equals matches their holders.
        this.eventTime = new FV();
        this.overwrite = overwrite;
    }

    @Override
    public final FV w() {
        return this.eventTime;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof AddViewLoadingEvent)) {
            return false;
        } else {
            AddViewLoadingEvent event = (AddViewLoadingEvent)other;
            if(this.overwrite != event.overwrite) {
                return false;
            } else {
                return Intrinsics.areEqual(this.eventTime, event.eventTime);
            }
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.overwrite) * 31 + this.eventTime.hashCode();
    }

    @Override
    public final String toString() {
        return "AddViewLoadingTime(overwrite=" + this.overwrite + ", eventTime=" + this.eventTime + ")";
    }
}
