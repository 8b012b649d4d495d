/*
 * Wraps a kotlinx.serialization JsonElement and defers equality, hashing and text to it. Because
 * equals checks only for Node, two different subclasses holding equal elements compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A node of a JSON tree, holding the kotlinx.serialization element it stands for. JsonElement is
 * the same thing under its other name and extends this class.
 */
public abstract class Node {
    public final kotlinx.serialization.json.JsonElement value;

    protected Node(kotlinx.serialization.json.JsonElement value) {
        // A null element fails here, so value is never null in a built node.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Node && value.equals(((Node) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * The element as JSON text.
     */
    @Override
    public String toString() {
        return value.toString();
    }
}
