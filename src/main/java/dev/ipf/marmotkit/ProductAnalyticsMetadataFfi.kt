/*
 * Holds six string fields and one debug flag in a mutable data class that compares all seven by
 * value.
 */
package dev.ipf.marmotkit

data class ProductAnalyticsMetadataFfi (
    var `appVersion`: kotlin.String, 
    var `osFamily`: kotlin.String, 
    var `osMajorVersion`: kotlin.String, 
    var `deviceClass`: kotlin.String, 
    var `hostSurface`: kotlin.String, 
    var `environment`: kotlin.String, 
    var `isDebug`: kotlin.Boolean
) {
    companion object
}
