package dev.ipf.marmotkit

/**
 * All numbers are unsigned ULong, so never negative; the three retention and epoch fields may be
 * null.
 */
public data class AppMessageRecordFfi(
    var messageIdHex: String,
    var direction: String,
    var groupIdHex: String,
    var sender: String,
    var plaintext: String,
    var contentTokens: MarkdownDocumentFfi,
    var kind: ULong,
    var tags: List<MessageTagFfi>,
    var sourceEpoch: ULong?,
    var retentionSeconds: ULong?,
    var retentionExpiresAt: ULong?,
    var recordedAt: ULong,
    var receivedAt: ULong,
) {
    public companion object
}
