/*
 * Pairs the per-attachment upload results with an optional SendSummaryFfi.
 */
package dev.ipf.marmotkit

data class MediaUploadResultFfi (
    var attachments: List<MediaUploadAttachmentResultFfi>,
    var sent: SendSummaryFfi?
) {
    companion object
}
