// Stand-in for the host app's activity: only the constant the library reads.
package ai.mimojo.android;

public class MainActivity {
    public static final int DEFAULT_CODE = 0;
}
