package dev.ipf.marmotkit

/**
 * The interval is unsigned, so a negative number of seconds cannot be represented.
 */
data class RelayTelemetrySettingsFfi(
    var exportEnabled: Boolean,
    var exportIntervalSeconds: ULong
) {
    companion object
}
