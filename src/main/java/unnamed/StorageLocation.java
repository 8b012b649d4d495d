/*
 * Three locations; ordinals follow declaration order, so NONE is 1 and reordering changes them.
 */
package unnamed;

/**
 * Where cached files are kept.
 */
public enum StorageLocation {
    INTERNAL,
    NONE,
    EXTERNAL
}
