// Stand-in for the date-time format builder (R8 name): records the steps given to it.
package unnamed;

import java.util.ArrayList;

public class yg {
    public final ArrayList<Object> steps = new ArrayList<>();
    public final Appender a = new Appender();

    /** Takes a whole format structure. */
    public final class Appender {
        public void a(m8 structure) {
            steps.add(structure);
        }
    }

    public void literal(String text) {
        steps.add(text);
    }

    public void r(G6 field) {
        steps.add(field);
    }

    public void j(G6 field) {
        steps.add(field);
    }
}
