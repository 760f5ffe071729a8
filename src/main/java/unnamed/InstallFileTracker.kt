package unnamed

import java.io.File

/**
 * The attachment cache's use marks under the name PermissionInstallUtils' install flows call them by
 * (requestInstallPermission, handlePermissionHandoff): the APK attachment (ContentUtils.downloadFile's
 * file) stays in use while the install permission is asked for and the installer runs, so the cache
 * does not trim it meanwhile. The first commit's AttachmentCacheManager, as AttachmentFiles hands on to it.
 */
object InstallFileTracker {
    /** The install of [file] began: the file is in use. */
    @JvmStatic
    fun begin(file: File) = AttachmentCacheManager.incrementUsage(file)

    /** The install of [file] ended, however it ended: its use ends. */
    @JvmStatic
    fun end(file: File) = AttachmentCacheManager.decrementUsage(file)
}
