/*
 * Value type for a consent change from previous to next, usable as a map key or set member.
 */
package unnamed;

/**
 * A move from one consent state (null: none yet) to another; equal when both ends are.
 */
public final class ConsentTransition {
    public final ConsentState previous;
    public final ConsentState next;

    public ConsentTransition(ConsentState previous, ConsentState next) {
        this.previous = previous;
        this.next = next;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConsentTransition)) {
            return false;
        }
        ConsentTransition that = (ConsentTransition) other;
        // Enum constants are singletons, so == compares them correctly, and two null ends count as
        // equal.
        return previous == that.previous && next == that.next;
    }

    @Override
    public int hashCode() {
        // A null end hashes as 0, which keeps the hash in line with equals; for example, (null,
        // null) hashes to 0.
        return (previous == null ? 0 : previous.hashCode()) * 31 + (next == null ? 0 : next.hashCode());
    }

    @Override
    public String toString() {
        return "ConsentTransition(previous=" + previous + ", next=" + next + ")";
    }
}
