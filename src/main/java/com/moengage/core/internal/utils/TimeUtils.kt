package com.moengage.core.internal.utils

import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * The current time in seconds since the epoch.
 */
fun currentSeconds(): Long = System.currentTimeMillis() / 1000

/**
 * Today's day of the week in English, e.g. "Monday".
 */
fun getDayOfTheWeek(): String =
    LocalDateTime.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

/**
 * The part of the day of the local time: Morning (5-12), Afternoon (12-17), Evening (17-21) or Night.
 */
fun getTimeOfTheDay(): String = when (LocalDateTime.now().hour) {
    in 5..11 -> "Morning"
    in 12..16 -> "Afternoon"
    in 17..20 -> "Evening"
    else -> "Night"
}
