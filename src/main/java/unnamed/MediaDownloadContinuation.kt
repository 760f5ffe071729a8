package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

/**
 * Passes the account and the group's hex id separately to downloadMedia, in the order the core takes
 * them (downloadMedia(account, group, reference), as ChatController's download passes them).
 */
suspend inline fun MarmotInterface.downloadMediaFor(groupId: GroupId, attachment: MediaAttachmentReferenceFfi) =
    downloadMedia(groupId.accountRef, groupId.groupIdHex, attachment)
