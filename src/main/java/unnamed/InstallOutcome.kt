package unnamed

/*
 * How one launch of the APK installer for an attachment ended (MediaUtils2.launchInstaller), which
 * MediaUtils2.handleInstallResult turns into the message the user sees.
 */

/** The installer's own status: InstallResult, whose twelve ordinals handleInstallResult maps to its messages. */
typealias InstallStatus = InstallResult

sealed interface InstallOutcome

/** The installer ran and reported its status. */
data class InstallLaunched(val status: InstallStatus) : InstallOutcome

/** The install threw; the error is logged. */
data class InstallFailed(val error: Throwable) : InstallOutcome

/** The install was aborted (an InstallAbortedException): nothing is shown. */
data object InstallAborted : InstallOutcome

/** The install gave no status: nothing is shown. */
data object InstallDeclined : InstallOutcome

/** Thrown by an install that was given up on its way, which launchInstaller reports as InstallAborted. */
class InstallAbortedException : RuntimeException()
