package dev.ipf.marmotkit

/** Group push-token diagnostic entry. */
public data class GroupPushTokenDebugEntryFfi(
    var memberIdHex: String,
    @get:JvmName("getLeafIndex_pVg5ArA")
    var leafIndex: UInt,
    var platform: PushPlatformFfi,
    var tokenFingerprint: String,
    var serverPubkeyHex: String,
    var hasRelayHint: Boolean,
    var activeLeaf: Boolean,
    var memberMatchesActiveLeaf: Boolean,
    var isLocalMember: Boolean,
    var updatedAtMs: Long,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        memberIdHex: String,
        leafIndex: Int,
        platform: PushPlatformFfi,
        tokenFingerprint: String,
        serverPubkeyHex: String,
        hasRelayHint: Boolean,
        activeLeaf: Boolean,
        memberMatchesActiveLeaf: Boolean,
        isLocalMember: Boolean,
        updatedAtMs: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        memberIdHex, leafIndex.toUInt(), platform, tokenFingerprint, serverPubkeyHex, hasRelayHint,
        activeLeaf, memberMatchesActiveLeaf, isLocalMember, updatedAtMs,
    )

    /**
     * The empty companion lets other code attach extension functions callable on the type itself.
     */
    public companion object
}
