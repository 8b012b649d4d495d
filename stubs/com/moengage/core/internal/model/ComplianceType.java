// Stand-in for the compliance engine's kinds of compliance change; nothing here reads them.
package com.moengage.core.internal.model;

public final class ComplianceType {
}
