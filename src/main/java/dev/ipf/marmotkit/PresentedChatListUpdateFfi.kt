package dev.ipf.marmotkit

/**
 * sequence is unsigned, and each update carries a whole snapshot rather than row changes.
 */
data class PresentedChatListUpdateFfi(
    var subscriptionGeneration: String,
    var sequence: ULong,
    var snapshot: PresentedChatListSnapshotFfi,
) {
    companion object
}
