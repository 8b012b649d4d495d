// Stand-in for the initialisation engine's SDK state; nothing here reads it.
package com.moengage.core.model;

public final class SdkState {
}
