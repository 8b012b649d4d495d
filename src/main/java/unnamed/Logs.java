/*
 * Record of a crash log entry holding thread name, throwable, timestamp, message and a list of
 * threads, with value-based equality, hashing and a text form. The logger name is not stored.
 * toString always prints crash for it, and hashCode adds a fixed constant at the same point in its
 * chain.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Logs extends BaseException {

    public final String message;

    public final String threadName;
    public final Throwable throwable;
    public final long timestamp;
    public final ArrayList threads;

    /**
     * Only message is null-checked. equals and hashCode call methods on threadName, throwable and
     * threads directly, so they expect those to be non-null.
     */
    public Logs(String threadName, Throwable throwable, long timestamp, String message, ArrayList threads) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.threadName = threadName;
        this.throwable = throwable;
        this.timestamp = timestamp;
        this.message = message;
        this.threads = threads;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Logs)) {
            return false;
        }
        Logs other = (Logs) obj;
        // The timestamp compares by value and message uses areEqual. The other fields use their
        // own equals.
        if (this.threadName.equals(other.threadName) && this.throwable.equals(other.throwable) && this.timestamp == other.timestamp && Intrinsics.areEqual(this.message, other.message) && this.threads.equals(other.threads)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.threadName.hashCode() * 31;
        int throwableHash = (this.throwable.hashCode() + i) * 31;
        // MathUtil.mix combines the timestamp with the running hash using multiplier 31.
        int timestampHash = MathUtil.mix(this.timestamp, throwableHash, 31);
        // The constant takes the logger name's slot before the threads hash, so the chain follows
        // the same field order as toString.
        int i2 = ((this.message.hashCode() + timestampHash) * 31 + 94921639) * 31;
        return this.threads.hashCode() + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Logs(threadName=");
        sb.append(this.threadName).append(", throwable=").append(this.throwable).append(", timestamp=").append(this.timestamp).append(", message=").append(this.message).append(", loggerName=");
        sb.append("crash");
        sb.append(", threads=");
        sb.append(this.threads).append(")");
        return sb.toString();
    }
}
