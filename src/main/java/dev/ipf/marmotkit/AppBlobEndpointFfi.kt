package dev.ipf.marmotkit

/**
 * FFI export.
 *
 * An app-blob endpoint: `locatorKind` names the fetch locator and `baseUrl` is its server root.
 */
data class AppBlobEndpointFfi(
    var locatorKind: String,
    var baseUrl: String,
) {
    /**
     * Empty companion lets extension functions be declared on this type itself.
     */
    companion object
}
