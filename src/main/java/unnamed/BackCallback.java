/*
 * Declares a back-press handler whose enabled flag can be switched on and off.
 */
package unnamed;

public interface BackCallback {
    void handleOnBackPressed();

    void setEnabled(boolean enabled);
}
