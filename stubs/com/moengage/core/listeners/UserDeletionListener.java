// Stand-in for the core controller's user deletion callback; nothing here calls it.
package com.moengage.core.listeners;

public interface UserDeletionListener {
}
