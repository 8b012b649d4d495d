/*
 * Only one mode exists, so every hook attaches the same way.
 */
package unnamed;

/**
 * How an ActivityHook attaches.
 */
public enum HookMode {
    DEFAULT
}
