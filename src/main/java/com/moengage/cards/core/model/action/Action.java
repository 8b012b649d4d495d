package com.moengage.cards.core.model.action;

import com.moengage.cards.core.model.enums.ActionType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the model about what action to be performed.
 *
 * @property actionType Action behavior.
 * @property value Value of navigation based on action type.
 *
 * @see ActionType
 * @see NavigationType
 */
public class Action {
    private final ActionType actionType;
    private final String value;

    /**
     * Both arguments are required. A null actionType or value fails here, before any field is
     * assigned.
     */
    public Action(ActionType actionType, String value) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(value, "value");
        this.actionType = actionType;
        this.value = value;
    }

    public ActionType getActionType() {
        return this.actionType;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * The value is quoted so that leading or trailing spaces stay visible in logs.
     */
    public String toString() {
        return "Action(actionType=" + getActionType() + ", value='" + getValue() + "')";
    }
}
