// Stand-in for a bitmap pool (R8 name).
package unnamed;

import android.graphics.Bitmap;

public interface c7 {
    void e(Bitmap bitmap);
}
