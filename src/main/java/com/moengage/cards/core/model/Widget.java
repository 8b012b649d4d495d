/*
 * Immutable leaf of a template container: an int id, a WidgetType, a content string, an optional
 * style and the actions tied to it.
 */
package com.moengage.cards.core.model;

import com.moengage.cards.core.model.action.Action;
import com.moengage.cards.core.model.enums.WidgetType;
import com.moengage.cards.core.model.styles.WidgetStyle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Widget {
    private final List<Action> actionList;
    private final String content;
    /**
     * The id is an int here, while Container ids are long.
     */
    private final int id;
    private final WidgetStyle style;
    private final WidgetType widgetType;

    /**
     * widgetType, content and actionList throw if null; style is not checked and may be null, so
     * callers of getStyle must handle that case.
     */
    public Widget(int id, WidgetType widgetType, String content, WidgetStyle style, List<? extends Action> actionList) {
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(actionList, "actionList");
        this.id = id;
        this.widgetType = widgetType;
        this.content = content;
        this.style = style;
        // Unchecked cast accepts a list of any Action subtype as List<Action>; no runtime check
        // follows, because of erasure.
        this.actionList = (List<Action>) actionList;
    }

    public final List<Action> getActionList() {
        return this.actionList;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getId() {
        return this.id;
    }

    public final WidgetStyle getStyle() {
        return this.style;
    }

    public final WidgetType getWidgetType() {
        return this.widgetType;
    }

    @Override
    public String toString() {
        // Content sits inside single quotes.
        return "Widget(id=" + this.id + ", widgetType=" + this.widgetType + ", content='" + this.content + "', style=" + this.style + ", actionList=" + this.actionList + ')';
    }
}
