package dev.ipf.marmotkit

/**
 * The interval is unsigned, so a negative number of seconds cannot be represented.
 */
data class RelayTelemetrySettingsFfi(
    var exportEnabled: Boolean,
    @get:JvmName("getExportIntervalSeconds_s_VKNKU")
    var exportIntervalSeconds: ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        exportEnabled: Boolean,
        exportIntervalSeconds: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(exportEnabled, exportIntervalSeconds.toULong())

    companion object
}
