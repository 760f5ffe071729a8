/*
 * Carries an optional OTLP endpoint, bearer token and resource, each of which may be null.
 */
package dev.ipf.marmotkit

data class RelayTelemetryRuntimeConfigFfi(
    var otlpEndpoint: String?,
    var authorizationBearerToken: String?,
    var resource: RelayTelemetryResourceFfi?
) {
    companion object
}
