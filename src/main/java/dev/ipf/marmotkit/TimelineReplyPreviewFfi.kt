package dev.ipf.marmotkit

/**
 * copy() is shallow, so the copy shares the media list and contentTokens with the original.
 */
data class TimelineReplyPreviewFfi (
    var `messageIdHex`: kotlin.String, 
    var `sender`: kotlin.String, 
    var `plaintext`: kotlin.String, 
    var `contentTokens`: MarkdownDocumentFfi, 
    var `kind`: kotlin.ULong, 
    var `mediaJson`: kotlin.String?, 
    var `media`: List<MediaAttachmentReferenceFfi>, 
    var `agentTextStreamJson`: kotlin.String?, 
    var `deleted`: kotlin.Boolean, 
    var `invalidationStatus`: kotlin.String?
) {
    
    companion object
}
