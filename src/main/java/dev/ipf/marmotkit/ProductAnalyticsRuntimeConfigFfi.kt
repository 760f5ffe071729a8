/*
 * Groups a metadata record, a list of event schemas and plain settings; eventsEndpoint and appKey
 * are the only nullable fields.
 */
package dev.ipf.marmotkit

data class ProductAnalyticsRuntimeConfigFfi (
    var `eventsEndpoint`: kotlin.String?, 
    var `appKey`: kotlin.String?, 
    var `metadata`: ProductAnalyticsMetadataFfi, 
    var `registry`: List<ProductEventSchemaFfi>, 
    var `allowLoopback`: kotlin.Boolean, 
    var `operator`: kotlin.String
) {
    companion object
}
