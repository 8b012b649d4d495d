/*
 * Turns one card's template JSON into the Template model by walking the containers, then each
 * container's widgets, then the navigate actions of both. Required fields are read with get
 * methods, so a missing type, containers list, widgets list, id or action value throws. parse
 * catches every exception, logs it and returns null, so one bad widget or action discards the
 * whole template. Optional fields such as style, content, kv and kvPairs fall back to null, empty
 * strings, 0 or empty maps.
 */
package com.moengage.cards.core.internal.repository;

import com.moengage.cards.core.model.Container;
import com.moengage.cards.core.model.Template;
import com.moengage.cards.core.model.Widget;
import com.moengage.cards.core.model.action.Action;
import com.moengage.cards.core.model.action.NavigationAction;
import com.moengage.cards.core.model.enums.ActionType;
import com.moengage.cards.core.model.enums.NavigationType;
import com.moengage.cards.core.model.enums.TemplateType;
import com.moengage.cards.core.model.enums.WidgetType;
import com.moengage.cards.core.model.styles.ButtonStyle;
import com.moengage.cards.core.model.styles.ContainerStyle;
import com.moengage.cards.core.model.styles.ImageStyle;
import com.moengage.cards.core.model.styles.TextStyle;
import com.moengage.cards.core.model.styles.WidgetStyle;
import com.moengage.core.internal.logger.Logger;
import com.moengage.core.internal.utils.CoreUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a {@link Template} from a card's template_data:
 * {"type": "basic"|"illustration", "kv": {...}, "containers": [{"id", "type", "style": {"bgColor"},
 * "widgets": [{"id", "type": "image"|"text"|"button", "content", "style": {"bgColor", "fontSize"},
 * "actions": [...]}], "actions": [{"name": "navigate", "type": "deeplink"|"richLanding"|"screenName",
 * "value", "kvPairs": {...}}]}]}. An unknown template or widget type, or no container, gives null.
 */
final class TemplateParser {
    private final JSONObject json;
    private final Logger logger;

    TemplateParser(JSONObject json, Logger logger) {
        this.json = json;
        this.logger = logger;
    }

    Template parse() {
        try {
            // Type names are uppercased before matching, so "illustration" becomes ILLUSTRATION.
            // valueOf throws for a name with no enum constant, and parse turns that into null.
            TemplateType type = TemplateType.valueOf(json.getString("type").toUpperCase(Locale.ROOT));
            JSONArray containersJson = json.getJSONArray("containers");
            List<Container> containers = new ArrayList<>();
            for (int i = 0; i < containersJson.length(); i++) {
                containers.add(containerFromJson(containersJson.getJSONObject(i)));
            }
            // An empty containers array gives null without logging, unlike the failures caught
            // below.
            if (containers.isEmpty()) {
                return null;
            }
            JSONObject kv = json.optJSONObject("kv");
            // A template without kv gets an empty map, never null.
            Map<String, Object> additionalData = kv == null ? Collections.emptyMap() : CoreUtils.jsonToMap(kv);
            return new Template(type, containers, additionalData);
        } catch (Exception e) {
            logger.log(1, e, () -> Collections.emptyList(), () -> "CardsCore_TemplateParser parse() : ");
            return null;
        }
    }

    private Container containerFromJson(JSONObject containerJson) throws JSONException {
        JSONArray widgetsJson = containerJson.getJSONArray("widgets");
        List<Widget> widgets = new ArrayList<>();
        for (int i = 0; i < widgetsJson.length(); i++) {
            widgets.add(widgetFromJson(widgetsJson.getJSONObject(i)));
        }
        JSONObject style = containerJson.optJSONObject("style");
        // The container id is required and read as a long, and a missing type becomes an empty
        // string. A missing style object gives a null style, while a style without bgColor gives
        // an empty colour.
        return new Container(containerJson.getLong("id"), containerJson.optString("type", ""),
            style == null ? null : new ContainerStyle(style.optString("bgColor", "")),
            widgets, actionsFromJson(containerJson.optJSONArray("actions")));
    }

    private Widget widgetFromJson(JSONObject widgetJson) throws JSONException {
        WidgetType type = WidgetType.valueOf(widgetJson.getString("type").toUpperCase(Locale.ROOT));
        JSONObject styleJson = widgetJson.optJSONObject("style");
        WidgetStyle style = null;
        if (styleJson != null) {
            String color = styleJson.optString("bgColor", "");
            // A style without fontSize gets 0.
            int fontSize = styleJson.optInt("fontSize", 0);
            // The style class follows the widget type. Any type other than text or button, image
            // included, gets an ImageStyle, which carries no font size.
            style = type == WidgetType.TEXT ? new TextStyle(color, fontSize)
                : type == WidgetType.BUTTON ? new ButtonStyle(color, fontSize) : new ImageStyle(color);
        }
        // The widget id is required as an int; missing content becomes an empty string.
        return new Widget(widgetJson.getInt("id"), type, widgetJson.optString("content", ""), style,
            actionsFromJson(widgetJson.optJSONArray("actions")));
    }

    /**
     * Actions other than navigate are skipped.
     */
    private List<Action> actionsFromJson(JSONArray actionsJson) throws JSONException {
        List<Action> actions = new ArrayList<>();
        // A missing actions array gives an empty list rather than null.
        if (actionsJson == null) {
            return actions;
        }
        for (int i = 0; i < actionsJson.length(); i++) {
            JSONObject actionJson = actionsJson.getJSONObject(i);
            // The name is compared case-insensitively, so NAVIGATE and Navigate both count; a
            // missing name reads as empty and is skipped.
            if (!"navigate".equalsIgnoreCase(actionJson.optString("name"))) {
                continue;
            }
            JSONObject kvPairs = actionJson.optJSONObject("kvPairs");
            // For a navigate action, value and type are required. The type is uppercased before
            // valueOf, so deeplink becomes DEEPLINK. A type with no matching constant throws, and
            // the whole template is dropped.
            actions.add(new NavigationAction(ActionType.NAVIGATE, actionJson.getString("value"),
                NavigationType.valueOf(actionJson.getString("type").toUpperCase(Locale.ROOT)),
                kvPairs == null ? Collections.emptyMap() : CoreUtils.jsonToMap(kvPairs)));
        }
        return actions;
    }
}
