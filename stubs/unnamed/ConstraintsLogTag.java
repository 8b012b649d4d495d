// Stand-in for WorkManager's constraints log tag.
package unnamed;

public class ConstraintsLogTag {
    /**
     * Lacks the WM- prefix that WorkManager's Logger.tagWithPrefix puts on this tag.
     */
    public static final String TAG = "WorkConstraintsTracker";
}
