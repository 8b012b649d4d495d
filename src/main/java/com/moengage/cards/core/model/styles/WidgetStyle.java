package com.moengage.cards.core.model.styles;

import kotlin.jvm.internal.Intrinsics;

/**
 * Styling properties which are common for all widgets.
 *
 * @property backgroundColor Background color.
 */
public class WidgetStyle {
    private final String backgroundColor;

    /**
     * All widget styles pass backgroundColor here, so a null value fails in this check first.
     */
    public WidgetStyle(String backgroundColor) {
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String toString() {
        return "WidgetStyle(backgroundColor='" + this.getBackgroundColor() + "')";
    }
}
