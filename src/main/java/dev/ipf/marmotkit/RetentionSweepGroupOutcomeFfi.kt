package dev.ipf.marmotkit

/**
 * The counts are unsigned and failureKind is nullable, so it may be absent.
 */
data class RetentionSweepGroupOutcomeFfi(
    var groupIdHex: String,
    var status: RetentionSweepStatusFfi,
    @get:JvmName("getPrunedMessages_s_VKNKU")
    var prunedMessages: ULong,
    @get:JvmName("getSecretsDeleted_s_VKNKU")
    var secretsDeleted: ULong,
    var mediaCiphertextSha256: List<String>,
    var failureKind: String?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String,
        status: RetentionSweepStatusFfi,
        prunedMessages: Long,
        secretsDeleted: Long,
        mediaCiphertextSha256: List<String>,
        failureKind: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, status, prunedMessages.toULong(), secretsDeleted.toULong(),
        mediaCiphertextSha256, failureKind,
    )

    companion object
}
