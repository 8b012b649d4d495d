/*
 * Immutable card layout: a TemplateType, an ordered list of Container nodes that each hold Widget
 * items, and a map of extra values.
 */
package com.moengage.cards.core.model;

import com.moengage.cards.core.model.enums.TemplateType;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Template {
    private final Map<String, Object> additionalData;
    private final List<Container> containers;
    private final TemplateType templateType;

    /**
     * All three arguments throw if null; the list and the map are kept by reference without
     * copying.
     */
    public Template(TemplateType templateType, List<Container> containers, Map<String, ? extends Object> additionalData) {
        Intrinsics.checkNotNullParameter(templateType, "templateType");
        Intrinsics.checkNotNullParameter(containers, "containers");
        Intrinsics.checkNotNullParameter(additionalData, "additionalData");
        this.templateType = templateType;
        this.containers = containers;
        // Unchecked cast widens the value type to Object for the field; erasure means nothing is
        // checked at runtime.
        this.additionalData = (Map<String, Object>) additionalData;
    }

    public final Map<String, Object> getAdditionalData() {
        return this.additionalData;
    }

    public final List<Container> getContainers() {
        return this.containers;
    }

    public final TemplateType getTemplateType() {
        return this.templateType;
    }

    @Override
    public String toString() {
        // The nested toString output includes every container and, through them, every widget.
        return "Template(templateType=" + this.templateType + ", containers=" + this.containers + ", additionalData=" + this.additionalData + ')';
    }
}
