package unnamed

/** The APK attachments that the installer takes (MediaUtils2.downloadAttachment). */
object ApkAttachments {
    /** An APK by its declared type, or by its ".apk" name under a generic type (ContentUtils.isApk). */
    @JvmStatic
    fun isInstallable(mediaType: String?, fileName: String?): Boolean = ContentUtils.isApk(mediaType, fileName)
}

/** The group epoch of [DispatchCallback]'s message as the core's unsigned value (MediaAttachmentReferenceFfi.sourceEpoch). */
val DispatchCallback.sourceEpoch: ULong get() = epoch.toULong()

/** A download that was put off rather than failed: the installer waits and tries again (MediaUtils2.downloadAttachment). */
class DownloadDeferredException(message: String) : Exception(message)

/** Whether a download failure may pass by itself (a network or file read failure): the installer then tries again later. */
fun isTransientFailure(error: Throwable): Boolean = error is java.io.IOException
