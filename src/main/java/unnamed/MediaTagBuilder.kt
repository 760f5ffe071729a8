/*
 * Builds one media tag for each attachment through the given client, keeping the attachment order;
 * an empty list gives an empty list.
 */
package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MessageTagFfi

class MediaTagBuilder(val groupId: String, val tag: String, val attachments: List<MediaAttachmentReferenceFfi>) {
    suspend operator fun invoke(marmotClient: MarmotInterface): List<MessageTagFfi> {
        return attachments.map { x -> marmotClient.buildMediaImetaTag(groupId, tag, x) }

    }
}
