/*
 * Collects an event's attributes in insertion order and rejects null or whitespace-only names.
 * addAttribute returns the same object, so calls can be chained.
 */
package com.moengage.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of an event, kept in the order they were added. A name added again takes the
 * later value.
 */
public final class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    /**
     * Adds one attribute; a blank name is ignored.
     */
    public final Properties addAttribute(String attributeName, Object attributeValue) {
        // trim makes a name of only spaces count as blank, so "  " is dropped. A null value under
        // a valid name is still stored.
        if (attributeName != null && !attributeName.trim().isEmpty()) {
            attributes.put(attributeName, attributeValue);
        }
        return this;
    }

    public final Map<String, Object> getAttributes() {
        // A read-only view, not a copy: attributes added later show through it.
        return Collections.unmodifiableMap(attributes);
    }

    @Override
    public String toString() {
        return "Properties(attributes=" + attributes + ")";
    }
}
