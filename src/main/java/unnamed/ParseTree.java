/*
 * A node of a parse tree whose items are held untyped. The constructor keeps the given followedBy
 * list itself, not a copy, so later changes to that list show here.
 */
package unnamed;

import java.util.List;

/**
 * A parser: its own items, then the trees that may follow it, in order.
 */
public final class ParseTree {
    public final Object items;
    public final List followedBy;

    public ParseTree(Object items, List followedBy) {
        this.items = items;
        this.followedBy = followedBy;
    }
}
