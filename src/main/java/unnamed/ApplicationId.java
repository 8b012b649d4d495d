/*
 * Wraps an application id string as a value object whose equality, hash and text form all come
 * from that single non-null string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationId {
    public final String applicationId;

    public ApplicationId(String id) {
        // Null is rejected here, which lets hashCode call the string's hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(id, "id");
        applicationId = id;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplicationId)) {
            return false;
        }

        ApplicationId other = (ApplicationId) o;
        if (!Intrinsics.areEqual(applicationId, other.applicationId)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Application(id=");
        return StringBuilders.appendAndBuild(sb, applicationId, ")");
    }

    public int hashCode() {
        return applicationId.hashCode();
    }
}
