/*
 * ArrayList has no locking of its own, so the list relies on lock being held around each use.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Listeners registered in order, with the lock that guards their list.
 */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
