package com.moengage.core.exceptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when a required module is missing.
 *
 * @see java.lang.Error
 */
public final class ModuleMissingError extends Error {

    /**
     * @param detailMessage The detail message describing the error.
     */
    public ModuleMissingError(String detailMessage) {
        super(detailMessage);
        // Runs after super(), since Java requires that call first; a null message still throws at
        // this point.
        Intrinsics.checkNotNullParameter(detailMessage, "detailMessage");
    }

    /**
     * @param cause The cause of the error.
     */
    public ModuleMissingError(Throwable cause) {
        super(cause);
    }

    /**
     * @param detailMessage The detail message describing the error.
     * @param cause The cause of the error.
     */
    public ModuleMissingError(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
