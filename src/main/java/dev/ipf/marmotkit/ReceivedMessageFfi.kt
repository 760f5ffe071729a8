/*
 * Carries one received group message as a mutable value type: sender, plain text, parsed content,
 * tags, and unsigned epoch and time fields. Each unsigned getter has a fixed JVM name, because
 * Kotlin otherwise mangles the names of members typed as inline ULong. A secondary constructor
 * accepts signed values from Java.
 */
package dev.ipf.marmotkit

/**
 * The secondary constructor converts signed values with toULong, so -1L becomes
 * 18446744073709551615, and it casts the optional fields from Any?, which throws unless each holds
 * a ULong or null.
 */
data class ReceivedMessageFfi (
    var messageIdHex: kotlin.String, 
    var groupIdHex: kotlin.String, 
    var sender: kotlin.String, 
    var senderDisplayName: kotlin.String?, 
    var plaintext: kotlin.String, 
    var contentTokens: MarkdownDocumentFfi, 
    @get:JvmName("getKind_s_VKNKU")
    var kind: kotlin.ULong, 
    var tags: List<MessageTagFfi>, 
    @get:JvmName("getSourceEpoch_s_VKNKU")
    var sourceEpoch: kotlin.ULong, 
    @get:JvmName("getRetentionSeconds_6VbMDqA")
    var retentionSeconds: kotlin.ULong?, 
    @get:JvmName("getRetentionExpiresAt_6VbMDqA")
    var retentionExpiresAt: kotlin.ULong?, 
    @get:JvmName("getRecordedAt_s_VKNKU")
    var recordedAt: ULong, 
    @get:JvmName("getReceivedAt_s_VKNKU")
    var receivedAt: ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        messageIdHex: String,
        groupIdHex: String,
        sender: String,
        senderDisplayName: String?,
        plaintext: String,
        contentTokens: MarkdownDocumentFfi,
        kind: Long,
        tags: List<MessageTagFfi>,
        sourceEpoch: Long,
        retentionSeconds: Any?,
        retentionExpiresAt: Any?,
        recordedAt: Long,
        receivedAt: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        messageIdHex, groupIdHex, sender, senderDisplayName, plaintext, contentTokens,
        kind.toULong(), tags, sourceEpoch.toULong(), retentionSeconds as ULong?,
        retentionExpiresAt as ULong?, recordedAt.toULong(), receivedAt.toULong(),
    )

    /**
     * An empty companion gives the class a Companion object that extension functions can target.
     */
    companion object
}
