/*
 * Adds a font size to the background colour inherited from WidgetStyle for button views.
 */
package com.moengage.cards.core.model.styles;

import kotlin.jvm.internal.Intrinsics;

/**
 * Styling properties specific to button views.
 */
public final class ButtonStyle extends WidgetStyle {
    /**
     * FontSize for the text in button
     */
    private final int fontSize;

    /**
     * The WidgetStyle constructor runs first and already rejects a null backgroundColor; fontSize
     * is stored as given with no range check, so zero or negative values are kept.
     */
    public ButtonStyle(String backgroundColor, int fontSize) {
        super(backgroundColor);
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.fontSize = fontSize;
    }

    public final int getFontSize() {
        return this.fontSize;
    }

    public String toString() {
        return "ButtonStyle(fontSize=" + this.fontSize + ", backgroundColor=" + this.getBackgroundColor() + ")";
    }
}
