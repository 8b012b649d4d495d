// Stand-in for the image encoder interface (R8 name): encodes a resource into a file.
package unnamed;

import java.io.File;

public interface km {
    boolean l(Object source, File file, pH options);

    int q(pH options);
}
