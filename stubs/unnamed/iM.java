// Stand-in for the directory interface (R8 name) that Dispatcher kind 12 implements.
package unnamed;

import java.io.File;
import java.util.List;

public interface iM {
    List j();

    File f();

    File s(File file);

    File F();
}
