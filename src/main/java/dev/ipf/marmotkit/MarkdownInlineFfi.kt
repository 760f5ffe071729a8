/*
 * Models parsed inline Markdown as a tree of immutable values. Emph, Strong, Strikethrough and
 * Link nest further inline nodes in children, Image does so in alt, and the remaining variants are
 * leaves holding strings or entities.
 */
package dev.ipf.marmotkit

/**
 * Being sealed, a when over this type can cover every variant without an else branch.
 */
sealed class MarkdownInlineFfi {
    companion object
    data class Autolink(
        val url: String,
        val kind: MarkdownAutolinkKindFfi,
        val classification: MarkdownLinkDestinationKindFfi,
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class Code(
        val content: String,
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class Emph(
        val children: List<MarkdownInlineFfi>,
    ) : MarkdownInlineFfi() {
        companion object
    }

    /**
     * HardBreak and SoftBreak carry no data, so each is one shared object.
     */
    object HardBreak : MarkdownInlineFfi()

    /**
     * Alt text is a list of inline nodes, so it can hold formatting; title may be null while dest
     * cannot.
     */
    data class Image(
        val dest: String,
        val title: String?,
        val alt: List<MarkdownInlineFfi>,
        val classification: MarkdownLinkDestinationKindFfi,
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class Link(
        val dest: String,
        val title: String?,
        val children: List<MarkdownInlineFfi>,
        val classification: MarkdownLinkDestinationKindFfi,
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class Math(
        val content: String,
    ) : MarkdownInlineFfi() {
        companion object
    }

    /**
     * NostrMention and NostrUri wrap the same entity type and differ only by which variant holds
     * it.
     */
    data class NostrMention(
        val entity: MarkdownNostrEntityFfi,
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class NostrUri(
        val entity: MarkdownNostrEntityFfi,
    ) : MarkdownInlineFfi() {
        companion object
    }

    object SoftBreak : MarkdownInlineFfi()

    data class Strikethrough(
        val children: List<MarkdownInlineFfi>,
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class Strong(
        val children: List<MarkdownInlineFfi>,
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class Text(
        val content: String,
    ) : MarkdownInlineFfi() {
        companion object
    }

}
