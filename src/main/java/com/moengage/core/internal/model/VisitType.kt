/*
 * Values for InSessionAttributes.visitType: NEW for a first open, RETURNING otherwise.
 */
package com.moengage.core.internal.model

/**
 * Whether the app is opened for the first time.
 */
enum class VisitType {
    NEW,
    RETURNING
}
