package dev.ipf.marmotkit

/**
 * sequence is unsigned, and each update carries a whole snapshot rather than row changes.
 */
data class PresentedChatListUpdateFfi(
    var subscriptionGeneration: String,
    @get:JvmName("getSequence_s_VKNKU")
    var sequence: ULong,
    var snapshot: PresentedChatListSnapshotFfi,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        subscriptionGeneration: String,
        sequence: Long,
        snapshot: PresentedChatListSnapshotFfi,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(subscriptionGeneration, sequence.toULong(), snapshot)

    companion object
}
