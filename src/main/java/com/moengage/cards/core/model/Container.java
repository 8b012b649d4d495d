/*
 * Immutable node of a card template holding an id, a type string, an optional style, its widgets
 * and its actions.
 */
package com.moengage.cards.core.model;

import com.moengage.cards.core.model.action.Action;
import com.moengage.cards.core.model.styles.ContainerStyle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Container {
    private final List<Action> action;
    private final long id;
    private final ContainerStyle style;
    private final String type;
    private final List<Widget> widgetList;

    /**
     * Style is the only reference parameter left unchecked, so getStyle may return null; type,
     * widgetList and action throw if null.
     */
    public Container(long id, String type, ContainerStyle style, List<Widget> widgetList, List<? extends Action> action) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(widgetList, "widgetList");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.type = type;
        this.style = style;
        this.widgetList = widgetList;
        // The unchecked cast lets callers pass a list of any Action subtype while the field keeps
        // the plain List<Action> type; erasure means no runtime check happens here.
        this.action = (List<Action>) action;
    }

    public final List<Action> getAction() {
        return this.action;
    }

    public final long getId() {
        return this.id;
    }

    public final ContainerStyle getStyle() {
        return this.style;
    }

    public final String getType() {
        return this.type;
    }

    public final List<Widget> getWidgetList() {
        return this.widgetList;
    }

    @Override
    public String toString() {
        // Type is wrapped in single quotes, unlike the other fields.
        return "Container(id=" + this.id + ", type='" + this.type + "', style=" + this.style + ", widgetList=" + this.widgetList + ", action=" + this.action + ')';
    }
}
