/*
 * Carries only a boolean, so a receiver learns nothing about why a failure happened.
 */
package unnamed;

/**
 * Told whether an operation succeeded.
 */
public interface Callback {
    void onResult(boolean success);
}
