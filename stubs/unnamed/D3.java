// Stand-in for the AppCompat callback (R8 name) told when a support action mode ends.
package unnamed;

public interface D3 {
    void onSupportActionModeFinished(O1 mode);
}
