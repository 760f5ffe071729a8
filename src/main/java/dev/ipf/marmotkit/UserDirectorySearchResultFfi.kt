package dev.ipf.marmotkit

/**
 * radius is a UByte, limited to 0–255; providerRank and profile may be null.
 */
data class UserDirectorySearchResultFfi (
    var accountIdHex: kotlin.String, 
    var npub: kotlin.String, 
    @get:JvmName("getRadius_w2LRezQ")
    var radius: kotlin.UByte, 
    var matchedField: MatchedFieldFfi, 
    var matchQuality: MatchQualityFfi, 
    var providerRank: kotlin.Double?, 
    var profile: UserProfileMetadataFfi?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        accountIdHex: String,
        npub: String,
        radius: Byte,
        matchedField: MatchedFieldFfi,
        matchQuality: MatchQualityFfi,
        providerRank: Double?,
        profile: UserProfileMetadataFfi?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        accountIdHex, npub, radius.toUByte(), matchedField, matchQuality, providerRank, profile,
    )

    companion object
}
