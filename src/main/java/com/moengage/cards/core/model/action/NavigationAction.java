package com.moengage.cards.core.model.action;

import com.moengage.cards.core.model.enums.ActionType;
import com.moengage.cards.core.model.enums.NavigationType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Allows navigation behavior in SDK.
 *
 * @property actionType Action behavior.
 * @property value Value of navigation based on action type.
 * @property kvPair Additional key-value pairs.
 * @property navigationType What action to be done to perform navigation.
 *
 * @see NavigationType
 */
public final class NavigationAction extends Action {
    private final ActionType actionType;
    private final String value;
    private final NavigationType navigationType;
    private final Map<String, Object> kvPair;

    /**
     * All four arguments must be non-null. The same actionType and value go to Action and to this
     * class's own fields, and the getters below return this class's copies.
     */
    public NavigationAction(ActionType actionType, String value, NavigationType navigationType, Map<String, ? extends Object> kvPair) {
        super(actionType, value);
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(navigationType, "navigationType");
        Intrinsics.checkNotNullParameter(kvPair, "kvPair");
        this.actionType = actionType;
        this.value = value;
        this.navigationType = navigationType;
        // The map is kept as passed, not copied, so later changes by the caller show through
        // getKvPair.
        this.kvPair = (Map<String, Object>) kvPair;
    }

    public ActionType getActionType() {
        return this.actionType;
    }

    public String getValue() {
        return this.value;
    }

    public final Map<String, Object> getKvPair() {
        return this.kvPair;
    }

    public final NavigationType getNavigationType() {
        return this.navigationType;
    }

    public String toString() {
        return "NavigationAction(actionType=" + this.getActionType() + ", value='" + this.getValue() + "', navigationType=" + this.navigationType + ", kvPair=" + this.kvPair + ")";
    }

}
