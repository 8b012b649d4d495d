/*
 * One method, so it can be written as a lambda.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Takes a typeface once it has loaded.
 */
public interface FontHolder {
    void onTypefaceLoaded(Typeface typeface);
}
