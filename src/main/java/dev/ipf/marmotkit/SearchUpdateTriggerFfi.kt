package dev.ipf.marmotkit

/**
 * Radius variants hold a UByte, so radius ranges from 0 to 255. DiscoveryResultsFound and
 * SearchCompleted carry no data and are singletons.
 */
sealed class SearchUpdateTriggerFfi {
    data class ResultsFound(val radius: UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    data class RadiusStarted(val radius: UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    data class RadiusCompleted(val radius: UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    data class RadiusTruncated(val radius: UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    data class RadiusTimeout(val radius: UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    object DiscoveryResultsFound : SearchUpdateTriggerFfi()
    object SearchCompleted : SearchUpdateTriggerFfi()
    data class Error(val message: String) : SearchUpdateTriggerFfi() {
        companion object
    }

    companion object
}
