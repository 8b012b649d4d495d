/*
 * Checks that buildProperties passes one Properties to the block, so every addAttribute call in
 * the chain writes into one ordered attribute map.
 */
package com.moengage.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kotlin.jvm.functions.Function1;

/** buildProperties fills one Properties through its block. */
public class PropertiesKtTest {
    @Test
    public void buildPropertiesKeepsOrderAndLaterValueAndDropsBlankNames() {
        Properties properties = PropertiesKt.buildProperties((Function1<Properties, Object>) p ->
                p.addAttribute("b", 1).addAttribute(" ", 2).addAttribute("a", "x").addAttribute("b", 3));
        // A blank name such as " " is dropped, and the second "b" replaces 1 with 3 but keeps b's
        // first place ahead of a.
        assertEquals("{b=3, a=x}", properties.getAttributes().toString());
    }
}
