/*
 * Pairs the inherited background colour with a font size for text views; the fields match
 * ButtonStyle, but toString prints the colour before the size.
 */
package com.moengage.cards.core.model.styles;

import kotlin.jvm.internal.Intrinsics;

/**
 * Styling properties specific to text views.
 */
public final class TextStyle extends WidgetStyle {
    /**
     * FontSize for the text
     */
    private final int fontSize;

    /**
     * fontSize is stored exactly as passed, with no bounds check.
     */
    public TextStyle(String backgroundColor, int fontSize) {
        super(backgroundColor);
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.fontSize = fontSize;
    }

    public final int getFontSize() {
        return this.fontSize;
    }

    public String toString() {
        return "TextStyle(backgroundColor='" + this.getBackgroundColor() + "', fontSize=" + this.fontSize + ')';
    }
}
