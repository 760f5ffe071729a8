package dev.ipf.marmotkit

/**
 * Both counts are ULong, so they are never negative.
 */
data class SecureDeleteExpiredResultFfi(
    var prunedMessages: kotlin.ULong,
    var secretsDeleted: kotlin.ULong,
    var mediaCiphertextSha256: List<kotlin.String>,
    var erasurePending: kotlin.Boolean,
) {
    companion object
}
