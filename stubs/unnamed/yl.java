// Stand-in for a stream holder (R8 name) that keeps the IOException it met.
package unnamed;

import java.io.IOException;

public class yl {
    public IOException b;
}
