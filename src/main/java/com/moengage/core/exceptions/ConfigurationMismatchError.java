/*
 * An unchecked Error built from a detail message, a cause, or both. Only the message-only
 * constructor rejects a null message.
 */
package com.moengage.core.exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationMismatchError extends Error {
   public ConfigurationMismatchError(String detailMessage) {
      super(detailMessage);
      Intrinsics.checkNotNullParameter(detailMessage, "detailMessage");
   }

   public ConfigurationMismatchError(Throwable cause) {
      super(cause);
   }

   public ConfigurationMismatchError(String detailMessage, Throwable throwable) {
      super(detailMessage, throwable);
   }
}
