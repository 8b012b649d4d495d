// Stand-in for the HTTP client's platform companion (lost name): one shared instance.
package unnamed;

public final class SdkLock {
    public static final SdkLock instance = new SdkLock();
}
