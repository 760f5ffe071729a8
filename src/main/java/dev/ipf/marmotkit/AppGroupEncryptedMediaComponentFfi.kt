package dev.ipf.marmotkit

/**
 * Equality and hashCode cover all seven properties, so mutating any one changes both.
 */
data class AppGroupEncryptedMediaComponentFfi(
    @get:JvmName("getComponentId_pVg5ArA")
    var componentId: UInt,
    var component: String,
    var required: Boolean,
    var version: EncryptedMediaVersionFfi?,
    var mediaFormat: String,
    var allowedLocatorKinds: List<String>,
    var defaultBlobEndpoints: List<AppBlobEndpointFfi>,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        componentId: Int,
        component: String,
        required: Boolean,
        version: EncryptedMediaVersionFfi?,
        mediaFormat: String,
        allowedLocatorKinds: List<String>,
        defaultBlobEndpoints: List<AppBlobEndpointFfi>,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        componentId.toUInt(), component, required, version, mediaFormat, allowedLocatorKinds,
        defaultBlobEndpoints,
    )

    companion object
}
