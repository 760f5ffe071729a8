/*
 * Bundles a diagnostics consent decision, two exporter statuses and four unsigned event and batch
 * counters into one mutable value, with a second constructor that accepts the counters as signed
 * Long values.
 */
package dev.ipf.marmotkit

/**
 * The Long constructor converts with toULong, which keeps the bits, so a negative Long becomes a
 * large count: -1L gives 18446744073709551615.
 */
data class UsageDiagnosticsStatusFfi (
    var consent: UsageDiagnosticsDecisionFfi, 
    var telemetry: DiagnosticsExporterStatusFfi, 
    var productAnalytics: DiagnosticsExporterStatusFfi, 
    @get:JvmName("getQueuedEvents_s_VKNKU")
    var queuedEvents: kotlin.ULong, 
    @get:JvmName("getDroppedEvents_s_VKNKU")
    var droppedEvents: kotlin.ULong, 
    @get:JvmName("getAcceptedBatches_s_VKNKU")
    var acceptedBatches: kotlin.ULong, 
    @get:JvmName("getFailedBatches_s_VKNKU")
    var failedBatches: kotlin.ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        consent: UsageDiagnosticsDecisionFfi,
        telemetry: DiagnosticsExporterStatusFfi,
        productAnalytics: DiagnosticsExporterStatusFfi,
        queuedEvents: Long,
        droppedEvents: Long,
        acceptedBatches: Long,
        failedBatches: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        consent, telemetry, productAnalytics, queuedEvents.toULong(), droppedEvents.toULong(),
        acceptedBatches.toULong(), failedBatches.toULong(),
    )

    /**
     * Empty, but it lets extension functions be declared on the companion.
     */
    companion object
}
