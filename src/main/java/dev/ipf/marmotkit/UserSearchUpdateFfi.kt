package dev.ipf.marmotkit

/**
 * totalResultCount is stored on its own, not computed from the size of newResults.
 */
data class UserSearchUpdateFfi (
    var trigger: SearchUpdateTriggerFfi, 
    var newResults: List<UserDirectorySearchResultFfi>, 
    var totalResultCount: kotlin.UInt
) {
    companion object
}
