/*
 * A value object that pairs an attempt number with the optional response code of the previous
 * attempt; equals and hashCode both use the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Execution metadata for a request attempt.
 */
public final class RequestExecutionContext {
    public final int attemptNumber;
    public final Integer previousResponseCode;

    public RequestExecutionContext(int attemptNumber, Integer previousResponseCode) {
        this.attemptNumber = attemptNumber;
        this.previousResponseCode = previousResponseCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestExecutionContext)) {
            return false;
        }
        RequestExecutionContext other = (RequestExecutionContext) o;
        if (attemptNumber != other.attemptNumber) {
            return false;
        }
        // Intrinsics.areEqual treats two null codes as equal, so contexts with no previous code
        // match whenever their attempt numbers match.
        if (!Intrinsics.areEqual(previousResponseCode, other.previousResponseCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(attemptNumber) * 31;
        Integer code = this.previousResponseCode;
        // Example: attempt 2 with code 503 hashes to 2*31+503 = 565, while a null code adds 0.
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        return "RequestExecutionContext(attemptNumber=" + attemptNumber + ", previousResponseCode="
                + previousResponseCode + ")";
    }
}
