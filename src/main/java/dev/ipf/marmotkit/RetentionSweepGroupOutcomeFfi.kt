package dev.ipf.marmotkit

/**
 * The counts are unsigned and failureKind is nullable, so it may be absent.
 */
data class RetentionSweepGroupOutcomeFfi(
    var groupIdHex: String,
    var status: RetentionSweepStatusFfi,
    var prunedMessages: ULong,
    var secretsDeleted: ULong,
    var mediaCiphertextSha256: List<String>,
    var failureKind: String?
) {
    companion object
}
