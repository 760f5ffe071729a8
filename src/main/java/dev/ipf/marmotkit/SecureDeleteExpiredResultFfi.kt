package dev.ipf.marmotkit

/**
 * Both counts are ULong, so they are never negative.
 */
data class SecureDeleteExpiredResultFfi(
    @get:JvmName("getPrunedMessages_s_VKNKU")
    var prunedMessages: kotlin.ULong,
    @get:JvmName("getSecretsDeleted_s_VKNKU")
    var secretsDeleted: kotlin.ULong,
    var mediaCiphertextSha256: List<kotlin.String>,
    var erasurePending: kotlin.Boolean,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        prunedMessages: Long,
        secretsDeleted: Long,
        mediaCiphertextSha256: List<kotlin.String>,
        erasurePending: Boolean,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        prunedMessages.toULong(), secretsDeleted.toULong(), mediaCiphertextSha256, erasurePending,
    )

    companion object
}
