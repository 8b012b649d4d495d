/*
 * Value pair of Number width and height with value equality and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Viewport {
    public final Number width;
    public final Number height;

    public Viewport(Number width, Number height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Viewport)) {
            return false;
        } else {
            Viewport viewport = (Viewport)other;
            // Number equals compares type as well as value, so an Integer 100 and a Long 100 width
            // are not equal.
            if(!Intrinsics.areEqual(this.width, viewport.width)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.height, viewport.height);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Width 2 and height 3 as Integers hash to 2 * 31 + 3 = 65.
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "Viewport(width=" + this.width + ", height=" + this.height + ")";
    }
}
