package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.io.FileNotFoundException

/** The APK attachments that the installer takes (MediaUtils2.downloadAttachment). */
object ApkAttachments {
    /** An APK by its declared type, or by its ".apk" name under a generic type (ContentUtils.isApk). */
    @JvmStatic
    fun isInstallable(mediaType: String?, fileName: String?): Boolean = ContentUtils.isApk(mediaType, fileName)

    /**
     * The APK of attachment [index] of message [messageId] as the attachment download work saved it in the app's
     * media cache (shared_media/<message>-<index>, MediaAttachmentFile.kt's file); [onProgress] hears 1 once it is
     * there. While the work has not saved it yet the download is put off (DownloadDeferredException): the installer
     * waits for the work and tries again.
     */
    @JvmStatic
    suspend fun download(
        context: Context,
        messageId: String,
        index: Int,
        reference: MediaAttachmentReferenceFfi,
        onProgress: (Float) -> Unit,
    ): File {
        val file = try {
            loadMediaAttachmentFile(context, null, messageId, index, reference, download = false)
        } catch (e: FileNotFoundException) {
            throw DownloadDeferredException("attachment ${reference.fileName} not downloaded yet")
        }
        onProgress(1f)
        return file
    }
}

/** The group epoch of [DispatchCallback]'s message as the core's unsigned value (MediaAttachmentReferenceFfi.sourceEpoch). */
val DispatchCallback.sourceEpoch: ULong get() = epoch.toULong()

/** A download that was put off rather than failed: the installer waits and tries again (MediaUtils2.downloadAttachment). */
class DownloadDeferredException(message: String) : Exception(message)

/** Whether a download failure may pass by itself (a network or file read failure): the installer then tries again later. */
fun isTransientFailure(error: Throwable): Boolean = error is java.io.IOException
