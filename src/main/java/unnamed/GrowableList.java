package unnamed;

import java.util.ArrayList;

/**
 * A list built by ListBuilders.
 */
public final class GrowableList extends ArrayList {
}
