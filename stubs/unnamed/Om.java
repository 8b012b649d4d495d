// Stand-in for the decode-callback interface (R8 name) that Dispatcher implements.
package unnamed;

import android.graphics.Bitmap;

public interface Om {
    void r(c7 pool, Bitmap bitmap);

    void i();
}
