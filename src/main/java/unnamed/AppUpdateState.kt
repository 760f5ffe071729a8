package unnamed

/**
 * The settings home's "App updates" row (SettingsScreensKt.AppUpdateSettingsItem): the installed
 * version, the latest release's version when one is known, how many releases it is ahead when
 * known, and the failed check's message (a string resource) if the last check failed.
 */
data class AppUpdateState(
    @JvmField val currentVersion: String,
    @JvmField val latestVersion: String?,
    @JvmField val availableCount: Int?,
    @JvmField val error: Int?,
) {
    /** A release newer than the installed one is known (AppUpdateInfo.isUpdateAvailable's rule). */
    fun hasUpdate(): Boolean = latestVersion != null && VersionComparator.compare(latestVersion, currentVersion) > 0
}
