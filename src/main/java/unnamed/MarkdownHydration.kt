package unnamed

import dev.ipf.marmotkit.TimelineMessageRecordFfi

/**
 * Whether a timeline message still waits for its Markdown document: its text is not blank and its
 * tokens hold no blocks (GroupSuspendAdapter 4 starts the hydration for a page that holds one).
 * Reading chosen: no file shows the test itself.
 */
fun needsMarkdownHydration(record: TimelineMessageRecordFfi): Boolean =
    record.contentTokens.blocks.isEmpty() && record.plaintext.isNotBlank()

/** A known message that a hydrated document may still be applied to (FunctionReferenceAdapter 23). */
fun isHydratable(record: TimelineMessageRecordFfi): Boolean = needsMarkdownHydration(record)
