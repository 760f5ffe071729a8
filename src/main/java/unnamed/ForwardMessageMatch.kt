package unnamed

import dev.ipf.marmotkit.TimelineMessageRecordFfi

/**
 * Whether a timeline message is the one that a forward to [destination] sent, as ChatUtils.indexById
 * filters the timeline after a failed send: MultiCaseFunction2 kind 8 (a sent kind-9 message whose
 * plaintext is the text, with no media for a text alone, or whose media hashes are those of
 * [mediaRefs], in order, for a caption with attachments).
 */
internal fun collapseForwardMessageId(
    destination: IdProvider,
    mediaRefs: List<*>,
): (TimelineMessageRecordFfi) -> Boolean {
    val match = MultiCaseFunction2(destination, mediaRefs, 8.toByte())
    return { message -> match.invoke(message) == true }
}
