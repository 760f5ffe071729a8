/*
 * Carries one list item's blocks, an optional checked flag and blank-line bytes as a mutable
 * record.
 */
package dev.ipf.marmotkit

public data class MarkdownListItemFfi (
    var `blocks`: List<MarkdownBlockFfi>, 
    var `checked`: kotlin.Boolean?, 
    var `blankLinesBefore`: kotlin.ByteArray
) {
    public companion object
}
