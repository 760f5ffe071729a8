/*
 * Holds the attachments to upload, an optional caption and blossomServer, and a send flag.
 */
package dev.ipf.marmotkit

data class MediaUploadRequestFfi (
    var attachments: List<MediaUploadAttachmentRequestFfi>,
    var caption: kotlin.String?,
    var send: kotlin.Boolean,
    var blossomServer: kotlin.String?
) {
    companion object
}
