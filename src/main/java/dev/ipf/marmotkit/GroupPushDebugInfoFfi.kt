/*
 * Holds push debug data for a group: four unsigned token counts, an optional last token-list
 * update time in milliseconds, the local registration and the per-token entries. The secondary
 * constructor takes the counts as signed Ints and converts each with toUInt, which keeps the bits,
 * so -1 arrives as 4294967295.
 */
package dev.ipf.marmotkit

data class GroupPushDebugInfoFfi (
    @get:JvmName("getTotalTokenCount_pVg5ArA")
    var `totalTokenCount`: kotlin.UInt
    ,
    @get:JvmName("getActiveTokenCount_pVg5ArA")
    var `activeTokenCount`: kotlin.UInt
    ,
    @get:JvmName("getStaleTokenCount_pVg5ArA")
    var `staleTokenCount`: kotlin.UInt
    ,
    @get:JvmName("getMissingRelayHintCount_pVg5ArA")
    var `missingRelayHintCount`: kotlin.UInt
    ,
    var `lastTokenListUpdatedAtMs`: kotlin.Long?
    ,
    var `localRegistration`: LocalPushRegistrationDebugFfi
    ,
    var `tokens`: List<GroupPushTokenDebugEntryFfi>
    
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        totalTokenCount: Int,
        activeTokenCount: Int,
        staleTokenCount: Int,
        missingRelayHintCount: Int,
        lastTokenListUpdatedAtMs: Long?,
        localRegistration: LocalPushRegistrationDebugFfi,
        tokens: List<GroupPushTokenDebugEntryFfi>,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        totalTokenCount.toUInt(), activeTokenCount.toUInt(), staleTokenCount.toUInt(),
        missingRelayHintCount.toUInt(), lastTokenListUpdatedAtMs, localRegistration, tokens,
    )

    companion object
}
