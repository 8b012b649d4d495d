package com.moengage.core.internal.model

/**
 * A view's width and height in pixels.
 */
data class ViewDimension(val width: Int, val height: Int)
