/*
 * Carries seven descriptive strings for relay telemetry; only deviceModelIdentifier may be null,
 * and data-class equality compares all seven.
 */
package dev.ipf.marmotkit

data class RelayTelemetryResourceFfi(
    var serviceVersion: kotlin.String,
    var serviceInstanceId: kotlin.String,
    var deploymentEnvironment: kotlin.String,
    var tenant: kotlin.String,
    var osType: kotlin.String,
    var osVersion: kotlin.String,
    var deviceModelIdentifier: kotlin.String?,
) {
    companion object
}
