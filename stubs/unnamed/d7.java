// Stand-in for a bitmap resource (R8 name): a bitmap and its pool.
package unnamed;

import android.graphics.Bitmap;

public class d7 {
    public final c7 pool;
    public final Bitmap bitmap;

    public d7(c7 pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }
}
