/*
 * Immutable value with generated equals. Its empty companion object lets extension functions be
 * called as InSessionAttributes.name.
 */
package com.moengage.core.internal.model

/**
 * The attributes of the current session: visit type, day of the week, time of the day and the
 * traffic source's name, null when there is none.
 */
data class InSessionAttributes(
    val visitType: VisitType,
    val dayOfTheWeek: String,
    val timeOfTheDay: String,
    val source: String?
) {
    companion object
}
