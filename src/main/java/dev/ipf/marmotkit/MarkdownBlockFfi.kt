/*
 * Models the block-level nodes of a Markdown document as a sealed hierarchy, so a when over
 * MarkdownBlockFfi can cover every case without an else branch. Block quotes nest further blocks
 * recursively, lists hold items, and paragraphs and headings hold inline lists.
 */
package dev.ipf.marmotkit

sealed class MarkdownBlockFfi {
    companion object
    data class Paragraph(
        val inlines: List<MarkdownInlineFfi> 
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class Heading(
        @get:JvmName("getLevel_w2LRezQ")
        val level: kotlin.UByte,
        val inlines: List<MarkdownInlineFfi> 
    ) : MarkdownBlockFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            level: Byte,
            inlines: List<MarkdownInlineFfi>,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(level.toUByte(), inlines)

        companion object
    }

    data class ListBlock(
        val kind: MarkdownListKindFfi,
        val tight: kotlin.Boolean,
        val items: List<MarkdownListItemFfi> 
    ) : MarkdownBlockFfi() {
        companion object
    }

    /**
     * Being a ByteArray, blankLinesBefore is compared by identity in the data-class equals and
     * hashCode, so equal contents in distinct arrays are unequal.
     */
    data class BlockQuote(
        val blocks: List<MarkdownBlockFfi> ,
        val blankLinesBefore: kotlin.ByteArray 
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class CodeBlock(
        val kind: MarkdownCodeBlockKindFfi,
        val info: kotlin.String,
        val content: kotlin.String 
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class MathBlock(
        val content: kotlin.String 
    ) : MarkdownBlockFfi() {
        companion object
    }

    /**
     * A singleton because it carries no data.
     */
    object ThematicBreak : MarkdownBlockFfi()

    data class Table(
        val alignments: List<MarkdownAlignmentFfi> ,
        val header: List<MarkdownTableCellFfi> ,
        val rows: List<List<MarkdownTableCellFfi>> 
    ) : MarkdownBlockFfi() {
        companion object
    }

}
