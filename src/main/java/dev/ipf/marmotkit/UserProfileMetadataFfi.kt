/*
 * Holds nullable profile text fields; only banner has a default, null, so callers may omit it.
 */
package dev.ipf.marmotkit

data class UserProfileMetadataFfi (
    var name: kotlin.String?, 
    var displayName: kotlin.String?, 
    var about: kotlin.String?, 
    var picture: kotlin.String?, 
    var banner: kotlin.String? = null, 
    var nip05: kotlin.String?, 
    var lud16: kotlin.String?
) {
    companion object
}
