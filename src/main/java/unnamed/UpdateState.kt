package unnamed

/**
 * The app's self-update progress, which the update manager holds and ChatAppUtils.SelfUpdateDialog
 * shows: idle, looking up the latest release, a release available (AvailableUpdate), downloading
 * (DownloadProgress), downloaded and ready to install (VerifiedApk), waiting for the permission to
 * install apps (UnverifiedApk), or failed (SelfUpdateFailed).
 */
interface UpdateState : NotificationSetting

/** No update in progress: the dialog shows nothing. The state once the installer has been started. */
object SelfUpdateIdle : UpdateState

/** The latest release is being looked up. */
object SelfUpdateResolving : UpdateState

/** The downloaded, ready to install state (VerifiedApk) under the name ViewModelAction 3 tests for it. */
interface DownloadedUpdate : UpdateState
