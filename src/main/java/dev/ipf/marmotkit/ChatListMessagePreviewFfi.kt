/*
 * Holds one chat-list message preview: ids, sender, text, parsed content tokens, the unsigned
 * kind, timeline time and attachment count, and the delivery state. The secondary constructor
 * takes Long and Int and converts them with toULong and toUInt, which keep the bit pattern, so a
 * Long of -1 becomes ULong.MAX_VALUE.
 */
package dev.ipf.marmotkit

data class ChatListMessagePreviewFfi(
    var messageIdHex: kotlin.String,
    var sender: kotlin.String,
    var senderDisplayName: kotlin.String?,
    var plaintext: kotlin.String,
    var contentTokens: MarkdownDocumentFfi,
    @get:JvmName("getKind_s_VKNKU")
    var kind: kotlin.ULong,
    @get:JvmName("getTimelineAt_s_VKNKU")
    var timelineAt: kotlin.ULong,
    var deleted: kotlin.Boolean,
    var attachmentKind: ChatListAttachmentKindFfi?,
    @get:JvmName("getAttachmentCount_pVg5ArA")
    var attachmentCount: kotlin.UInt,
    var deliveryState: ChatListMessageDeliveryStateFfi
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        messageIdHex: String,
        sender: String,
        senderDisplayName: String?,
        plaintext: String,
        contentTokens: MarkdownDocumentFfi,
        kind: Long,
        timelineAt: Long,
        deleted: Boolean,
        attachmentKind: ChatListAttachmentKindFfi?,
        attachmentCount: Int,
        deliveryState: ChatListMessageDeliveryStateFfi,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        messageIdHex, sender, senderDisplayName, plaintext, contentTokens, kind.toULong(),
        timelineAt.toULong(), deleted, attachmentKind, attachmentCount.toUInt(), deliveryState,
    )

    companion object
}
