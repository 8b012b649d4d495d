/*
 * Holds one background colour string for a container; it does not extend WidgetStyle, so it cannot
 * be passed where a WidgetStyle is expected.
 */
package com.moengage.cards.core.model.styles;

import kotlin.jvm.internal.Intrinsics;

/**
 * Styling properties for the container.
 */
public final class ContainerStyle {
    /**
     * Background color of the container.
     */
    private final String backgroundColor;

    /**
     * A null backgroundColor throws here, so the final field and its getter always hold a non-null
     * value.
     */
    public ContainerStyle(String backgroundColor) {
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.backgroundColor = backgroundColor;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String toString() {
        return "ContainerStyle(backgroundColor='" + this.backgroundColor + "')";
    }

}
