package dev.ipf.marmotkit

/** Group push-token diagnostic entry. */
public data class GroupPushTokenDebugEntryFfi(
    var memberIdHex: String,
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
     * The empty companion lets other code attach extension functions callable on the type itself.
     */
    public companion object
}
