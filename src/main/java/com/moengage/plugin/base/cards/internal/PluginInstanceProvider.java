/*
 * Caches one CardsEventHandler per app id. The synchronized getter makes check-then-create atomic,
 * so concurrent first calls for the same id share one handler. ConcurrentHashMap rejects a null
 * app id with NullPointerException.
 */
package com.moengage.plugin.base.cards.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one cards event handler per app id, made on first use.
 */
public final class PluginInstanceProvider {

    /**
     * Handlers by app id.
     */
    public static final Map<String, CardsEventHandler> callbackCache = new ConcurrentHashMap<>();

    private PluginInstanceProvider() {
    }

    public static synchronized CardsEventHandler getCardsEventHandlerForInstance(String appId) {
        CardsEventHandler handler = callbackCache.get(appId);
        if (handler == null) {
            handler = new CardsEventHandler();
            callbackCache.put(appId, handler);
        }
        return handler;
    }
}
