package dev.ipf.marmotkit

/**
 * Fields are `var`, so changing one also changes `equals` and `hashCode`.
 */
public data class SendSummaryFfi(
    var `published`: kotlin.UInt,
    var `messageIds`: List<kotlin.String>,
    var `acceptDisposition`: SendAcceptDispositionFfi,
    var `maintenanceDisposition`: SendMaintenanceDispositionFfi
) {
    public companion object
}
