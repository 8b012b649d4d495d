/*
 * Reasons a data report sync can start; only a user identifier change is defined.
 */
package com.moengage.core.internal.data.reports;

/**
 * Why a batch of tracked data is sent to the server.
 */
public enum ReportSyncTriggerPoint {
    USER_IDENTIFIER_SET_OR_UPDATE
}
