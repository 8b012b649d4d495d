// Stand-in for the bitmap encoder (R8 name) that writes a bitmap resource to a file.
package unnamed;

import java.io.File;

public interface Z6 {
    boolean l(d7 resource, File file, pH options);
}
