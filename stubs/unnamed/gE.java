// Stand-in for the state-and-extras interface (R8 name) that Dispatcher kinds 4 and 5 implement.
package unnamed;

import java.util.Map;

public interface gE {
    uY n();

    void c(Map extras);

    void e(String campaign, String action, String target, Map extra);
}
