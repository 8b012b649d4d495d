/*
 * Fans each event out to child scopes in list order, skipping inactive ones. The copy-on-write
 * list lets scopes be added or removed while an event is handed out, without affecting that pass.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The top scope: hands each event to its active child scopes.
 */
public class RootScope {
    public final CopyOnWriteArrayList<ChildScope> childScopes = new CopyOnWriteArrayList<>();

    public void handleEvent(TrackedEvent event, Object writer) {
        for (ChildScope scope : childScopes) {
            if (scope.isActive()) {
                scope.handleEvent(event, writer);
            }
        }
    }
}
