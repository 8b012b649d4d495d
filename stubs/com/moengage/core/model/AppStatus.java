// Stand-in for the core controller's install/update status; nothing here reads it.
package com.moengage.core.model;

public final class AppStatus {
}
