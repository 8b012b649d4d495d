/*
 * Immutable tracked event recording the start of an action: its type, its name, whether it waits
 * for a stop, an attribute map and the event time. Equality and hashing cover all five fields, and
 * getEventTime exposes the stored time.
 */
package unnamed;

import java.util.Map;

public final class StartAction extends TrackedEvent {
    public final ActionType type;
    public final String name;
    public final boolean waitForStop;
    public final Map attributes;
    public final EventTime eventTime;

    public StartAction(ActionType type, String name, boolean waitForStop, Map attributes, EventTime eventTime) {
        this.type = type;
        this.name = name;
        this.waitForStop = waitForStop;
        this.attributes = attributes;
        this.eventTime = eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares type by reference, then name, flag, attributes and eventTime in that order,
        // returning false at the first difference; this instance's name, attributes and eventTime
        // must be non-null or the call throws NullPointerException.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartAction)) {
            return false;
        }
        StartAction other = (StartAction) obj;
        ActionType otherType = other.type;
        if (this.type != otherType) {
            return false;
        }
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.waitForStop != other.waitForStop) {
            return false;
        }
        if (!this.attributes.equals(other.attributes)) {
            return false;
        }
        return this.eventTime.equals(other.eventTime);
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with 31 as the multiplier: type,
        // then name through mixHash, the flag through mixBoolean, then attributes; eventTime's
        // hash is added last without further multiplication, so equal instances get equal hashes.
        int base = SharedUtils.mixHash(this.type.hashCode() * 31, 31, this.name);
        boolean flag = this.waitForStop;
        int flagHash = MathUtil.mixBoolean(base, flag, 31);
        int attributesHash = (this.attributes.hashCode() + flagHash) * 31;
        return this.eventTime.hashCode() + attributesHash;
    }

    @Override
    public final String toString() {
        return "StartAction(type=" + this.type + ", name=" + this.name + ", waitForStop=" + this.waitForStop + ", attributes=" + this.attributes + ", eventTime=" + this.eventTime + ")";
    }
}
