/*
 * Lets the cards module hook into plugin start-up, keyed by the app id.
 */
package com.moengage.plugin.base.internal;

/**
 * The cards module's part in the plugin's start: told when the plugin is initialised for an app id.
 */
public interface CardsPluginHandler {

    void onPluginInitialized(String appId);
}
