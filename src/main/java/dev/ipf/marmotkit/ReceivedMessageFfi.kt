package dev.ipf.marmotkit

/**
 * Identifiers are hex strings and the numeric fields are unsigned 64-bit; display name and
 * retention values may be null.
 */
data class ReceivedMessageFfi (
    var messageIdHex: kotlin.String, 
    var groupIdHex: kotlin.String, 
    var sender: kotlin.String, 
    var senderDisplayName: kotlin.String?, 
    var plaintext: kotlin.String, 
    var contentTokens: MarkdownDocumentFfi, 
    var kind: kotlin.ULong, 
    var tags: List<MessageTagFfi>, 
    var sourceEpoch: kotlin.ULong, 
    var retentionSeconds: kotlin.ULong?, 
    var retentionExpiresAt: kotlin.ULong?, 
    var recordedAt: ULong, 
    var receivedAt: ULong
) {
    companion object
}
