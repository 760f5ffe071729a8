package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

/**
 * Passes the group's hex id and pubkey hex separately to downloadMedia.
 */
suspend inline fun MarmotInterface.downloadMediaFor(groupId: GroupId, attachment: MediaAttachmentReferenceFfi) =
    downloadMedia(groupId.groupIdHex, groupId.accountRef, attachment)
