/*
 * Margin, width and height for laying out an HTML nudge.
 */
package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Margin

internal data class HtmlNudgeStyle(val margin: Margin, val width: Double, val height: Double)
