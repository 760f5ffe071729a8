package dev.ipf.marmotkit

/**
 * Equality and hashCode cover all seven properties, so mutating any one changes both.
 */
data class AppGroupEncryptedMediaComponentFfi(
    var componentId: UInt,
    var component: String,
    var required: Boolean,
    var version: EncryptedMediaVersionFfi?,
    var mediaFormat: String,
    var allowedLocatorKinds: List<String>,
    var defaultBlobEndpoints: List<AppBlobEndpointFfi>,
) {
    companion object
}
