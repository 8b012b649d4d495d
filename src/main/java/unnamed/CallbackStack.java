package unnamed;

import java.util.ArrayList;

/**
 * The dispatcher's callbacks in the order added; the last one has the highest priority.
 */
public final class CallbackStack extends ArrayList<OnBackCallback> {
    public int getSize() {
        return size();
    }
}
