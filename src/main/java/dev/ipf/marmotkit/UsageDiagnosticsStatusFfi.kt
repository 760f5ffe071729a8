package dev.ipf.marmotkit

/**
 * Counters are ULong, so they can never go negative; every field is mutable.
 */
data class UsageDiagnosticsStatusFfi (
    var consent: UsageDiagnosticsDecisionFfi, 
    var telemetry: DiagnosticsExporterStatusFfi, 
    var productAnalytics: DiagnosticsExporterStatusFfi, 
    var queuedEvents: kotlin.ULong, 
    var droppedEvents: kotlin.ULong, 
    var acceptedBatches: kotlin.ULong, 
    var failedBatches: kotlin.ULong
) {
    companion object
}
