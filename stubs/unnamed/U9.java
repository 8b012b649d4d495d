// Stand-in for the class descriptor builder (R8 name): records element names.
package unnamed;

import java.util.ArrayList;

public class U9 {
    public final ArrayList<String> elementNames = new ArrayList<>();

    public void a(String name, Object descriptor) {
        elementNames.add(name);
    }
}
