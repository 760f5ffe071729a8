/*
 * Holds one application message record: hex message and group ids, direction, sender, plaintext
 * with its markdown token form, kind, tags, optional epoch and retention values, and record and
 * receive times. Each unsigned property has a fixed JVM getter name, and the secondary constructor
 * gives Java an entry point that takes signed Longs.
 */
package dev.ipf.marmotkit

/**
 * The secondary constructor converts signed arguments with toULong, which keeps the bits, so -1L
 * becomes ULong.MAX_VALUE; a non-null optional that is not a ULong makes its cast throw
 * ClassCastException.
 */
public data class AppMessageRecordFfi(
    var messageIdHex: String,
    var direction: String,
    var groupIdHex: String,
    var sender: String,
    var plaintext: String,
    var contentTokens: MarkdownDocumentFfi,
    @get:JvmName("getKind_s_VKNKU")
    var kind: ULong,
    var tags: List<MessageTagFfi>,
    @get:JvmName("getSourceEpoch_6VbMDqA")
    var sourceEpoch: ULong?,
    @get:JvmName("getRetentionSeconds_6VbMDqA")
    var retentionSeconds: ULong?,
    @get:JvmName("getRetentionExpiresAt_6VbMDqA")
    var retentionExpiresAt: ULong?,
    @get:JvmName("getRecordedAt_s_VKNKU")
    var recordedAt: ULong,
    @get:JvmName("getReceivedAt_s_VKNKU")
    var receivedAt: ULong,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        messageIdHex: String,
        direction: String,
        groupIdHex: String,
        sender: String,
        plaintext: String,
        contentTokens: MarkdownDocumentFfi,
        kind: Long,
        tags: List<MessageTagFfi>,
        sourceEpoch: Any?,
        retentionSeconds: Any?,
        retentionExpiresAt: Any?,
        recordedAt: Long,
        receivedAt: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        messageIdHex, direction, groupIdHex, sender, plaintext, contentTokens, kind.toULong(),
        tags, sourceEpoch as ULong?, retentionSeconds as ULong?, retentionExpiresAt as ULong?,
        recordedAt.toULong(), receivedAt.toULong(),
    )

    /**
     * Empty, so that extension functions can be declared on the companion.
     */
    public companion object
}
