// Stand-in for a bitmap resource (R8 name) made of a pool and a bitmap; callers show nothing of its work.
package unnamed;

import android.graphics.Bitmap;

public class d7 {
    public d7(c7 pool, Bitmap bitmap) {
    }
}
