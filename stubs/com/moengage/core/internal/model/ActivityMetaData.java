// Stand-in for the activity details the lifecycle tracking passes around; nothing here reads them.
package com.moengage.core.internal.model;

public final class ActivityMetaData {
}
