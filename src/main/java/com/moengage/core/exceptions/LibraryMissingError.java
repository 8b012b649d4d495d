package com.moengage.core.exceptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when a required library is missing.
 *
 * @see java.lang.Error
 */
public final class LibraryMissingError extends Error {

    /**
     * @param detailMessage The detail message describing the error.
     */
    public LibraryMissingError(String detailMessage) {
        super(detailMessage);
        // The null check must follow super(), which Java requires to come first, so a null message
        // fails only after the Error is built.
        Intrinsics.checkNotNullParameter(detailMessage, "detailMessage");
    }

    /**
     * @param cause The cause of the error.
     */
    public LibraryMissingError(Throwable cause) {
        super(cause);
    }

    /**
     * @param detailMessage The detail message describing the error.
     * @param cause The cause of the error.
     */
    public LibraryMissingError(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
