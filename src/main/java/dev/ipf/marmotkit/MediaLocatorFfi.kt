package dev.ipf.marmotkit

/**
 * One media locator: its `kind` and its `value`.
 */
data class MediaLocatorFfi (
    var kind: kotlin.String, 
    var value: kotlin.String
) {
    /**
     * Empty, so callers can declare extension functions on the type itself.
     */
    companion object
}
