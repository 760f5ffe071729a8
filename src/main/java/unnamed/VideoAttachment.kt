@file:JvmMultifileClass
@file:JvmName("VideoAttachmentKt")

package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.File

/**
 * The file of a message's video for the viewer (VideoViewerFileResolver, the materializer VideoMaterializeJob
 * runs): the attachment's file in the app's cache, downloaded from the core first when it is not saved yet
 * (loadMediaAttachmentFile, whose six values these follow). The core's download takes no priority, and the
 * viewer's file is downloaded whether or not the video [autoPlay]s.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun resolveVideoViewerFile(
    context: Context,
    controller: ChatController,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    autoPlay: Boolean,
    priority: AttachmentDownloadPriority,
): File = loadMediaAttachmentFile(context, controller, messageId, index, attachment, true)

/**
 * A video attachment's file (AttachmentSaveContinuation's call): loadMediaAttachmentFile under the name the
 * frame calls it by, the same six values in the same order; without [download] a file not saved yet is not found.
 */
suspend fun fetchVideoAttachment(
    context: Context,
    owner: ChatController,
    messageId: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    download: Boolean,
): File = loadMediaAttachmentFile(context, owner, messageId, index, attachment, download)
