/*
 * Holds top-level blocks, a truncated flag and bytes, all reassignable.
 */
package dev.ipf.marmotkit

data class MarkdownDocumentFfi (
    var blocks: List<MarkdownBlockFfi> ,
    var truncated: kotlin.Boolean ,
    var blankLinesBefore: kotlin.ByteArray 
) {
    companion object
}
