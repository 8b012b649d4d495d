package com.moengage.core.exceptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when a required permission is missing.
 *
 * @see java.lang.Error
 */
public final class PermissionMissingError extends Error {

    /**
     * @param detailMessage The detail message describing the error.
     */
    public PermissionMissingError(String detailMessage) {
        super(detailMessage);
        // Java requires super() first, so a null message is rejected only after the Error is
        // constructed.
        Intrinsics.checkNotNullParameter(detailMessage, "detailMessage");
    }

    /**
     * @param cause The cause of the error.
     */
    public PermissionMissingError(Throwable cause) {
        super(cause);
    }

    /**
     * @param detailMessage The detail message describing the error.
     * @param cause The cause of the error.
     */
    public PermissionMissingError(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
