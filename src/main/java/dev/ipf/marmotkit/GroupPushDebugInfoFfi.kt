package dev.ipf.marmotkit

/**
 * Counts are UInt, so never negative, and lastTokenListUpdatedAtMs may be null.
 */
data class GroupPushDebugInfoFfi (
    var `totalTokenCount`: kotlin.UInt
    ,
    var `activeTokenCount`: kotlin.UInt
    ,
    var `staleTokenCount`: kotlin.UInt
    ,
    var `missingRelayHintCount`: kotlin.UInt
    ,
    var `lastTokenListUpdatedAtMs`: kotlin.Long?
    ,
    var `localRegistration`: LocalPushRegistrationDebugFfi
    ,
    var `tokens`: List<GroupPushTokenDebugEntryFfi>
    
) {
    companion object
}
