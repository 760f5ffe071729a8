/*
 * Reports whether local cleanup completed, with an optional reason.
 */
package dev.ipf.marmotkit

public data class LocalCleanupReportFfi (
    public var completed: kotlin.Boolean,
    public var reason: kotlin.String?
) {
    public companion object
}
