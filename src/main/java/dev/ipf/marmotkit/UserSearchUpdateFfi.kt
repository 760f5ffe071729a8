package dev.ipf.marmotkit

/**
 * totalResultCount is stored on its own, not computed from the size of newResults.
 */
data class UserSearchUpdateFfi (
    var trigger: SearchUpdateTriggerFfi, 
    var newResults: List<UserDirectorySearchResultFfi>, 
    @get:JvmName("getTotalResultCount_pVg5ArA")
    var totalResultCount: kotlin.UInt
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        trigger: SearchUpdateTriggerFfi,
        newResults: List<UserDirectorySearchResultFfi>,
        totalResultCount: Int,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(trigger, newResults, totalResultCount.toUInt())

    companion object
}
