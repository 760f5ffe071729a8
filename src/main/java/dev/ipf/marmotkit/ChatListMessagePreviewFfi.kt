package dev.ipf.marmotkit

data class ChatListMessagePreviewFfi(
    var messageIdHex: kotlin.String,
    var sender: kotlin.String,
    var senderDisplayName: kotlin.String?,
    var plaintext: kotlin.String,
    var contentTokens: MarkdownDocumentFfi,
    var kind: kotlin.ULong,
    var timelineAt: kotlin.ULong,
    var deleted: kotlin.Boolean,
    var attachmentKind: ChatListAttachmentKindFfi?,
    var attachmentCount: kotlin.UInt,
    var deliveryState: ChatListMessageDeliveryStateFfi
) {
    companion object
}
