package unnamed

import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MessageTagFfi
import dev.ipf.marmotkit.parseMediaImetaTag

/**
 * A message's media attachments read from its "imeta" tags by the core (TimelinePartitioner,
 * ChatController.resolve), as WorkMediaUtil.parseMediaAttachments reads them: a tag the core
 * refuses is left out, and none are read when the binding is unavailable.
 */
object MediaTagParser {
    @JvmStatic
    fun parseAttachments(sourceEpoch: Long, tags: List<MessageTagFfi>): List<MediaAttachmentReferenceFfi> =
        try {
            tags.filter { it.values.firstOrNull() == "imeta" }.mapNotNull {
                try {
                    parseMediaImetaTag(it, sourceEpoch.toULong())
                } catch (_: MarmotKitException) {
                    null
                }
            }
        } catch (_: LinkageError) {
            emptyList()
        }
}
