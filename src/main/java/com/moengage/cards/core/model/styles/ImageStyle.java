/*
 * Image styling carries only the background colour inherited from WidgetStyle; its own toString
 * labels the output as ImageStyle.
 */
package com.moengage.cards.core.model.styles;

import kotlin.jvm.internal.Intrinsics;

/**
 * Styling properties specific to image views.
 */
public final class ImageStyle extends WidgetStyle {
    public ImageStyle(String backgroundColor) {
        super(backgroundColor);
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
    }

    public String toString() {
        return "ImageStyle(backgroundColor='" + this.getBackgroundColor() + "')";
    }
}
