package unnamed

/** The APK attachments that the installer takes (MediaUtils2.downloadAttachment). */
object ApkAttachments {
    /** An APK by its declared type, or by its ".apk" name under a generic type (ContentUtils.isApk). */
    @JvmStatic
    fun isInstallable(mediaType: String?, fileName: String?): Boolean = ContentUtils.isApk(mediaType, fileName)
}
