/*
 * Holds one table cell's content as a mutable list of inline Markdown elements.
 */
package dev.ipf.marmotkit

public data class MarkdownTableCellFfi (
    var `inlines`: List<MarkdownInlineFfi>
) {
    public companion object
}
