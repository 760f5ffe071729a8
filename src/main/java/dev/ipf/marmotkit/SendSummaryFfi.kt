package dev.ipf.marmotkit

/**
 * Fields are `var`, so changing one also changes `equals` and `hashCode`.
 */
public data class SendSummaryFfi(
    @get:JvmName("getPublished_pVg5ArA")
    var `published`: kotlin.UInt,
    var `messageIds`: List<kotlin.String>,
    var `acceptDisposition`: SendAcceptDispositionFfi,
    var `maintenanceDisposition`: SendMaintenanceDispositionFfi
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        published: Int,
        messageIds: List<kotlin.String>,
        acceptDisposition: SendAcceptDispositionFfi,
        maintenanceDisposition: SendMaintenanceDispositionFfi,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(published.toUInt(), messageIds, acceptDisposition, maintenanceDisposition)

    public companion object
}
