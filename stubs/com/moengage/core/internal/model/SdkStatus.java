// Stand-in for the compliance engine's SDK enabled/disabled status; nothing here reads it.
package com.moengage.core.internal.model;

public final class SdkStatus {
}
