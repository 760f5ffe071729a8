package dev.ipf.marmotkit

/**
 * radius is a UByte, limited to 0–255; providerRank and profile may be null.
 */
data class UserDirectorySearchResultFfi (
    var accountIdHex: kotlin.String, 
    var npub: kotlin.String, 
    var radius: kotlin.UByte, 
    var matchedField: MatchedFieldFfi, 
    var matchQuality: MatchQualityFfi, 
    var providerRank: kotlin.Double?, 
    var profile: UserProfileMetadataFfi?
) {
    companion object
}
