package unnamed

import java.io.File

/*
 * The steps PermissionInstallUtils' install flows are handed (checkInstallPermission,
 * handlePermissionHandoff): they pass them on to requestInstallPermission and requestPermission
 * as these function types.
 */

/** Runs the installer on a file with its name and label and gives its result. */
typealias InstallCallbacks = suspend (File, String, String) -> InstallResult

/** Asks for the install permission; true when it was granted. */
typealias InstallCallbacks2 = suspend () -> Boolean

/** Thrown by the installer's launch (PermissionInstallUtils.installFromFile); a fallback installer then runs. */
class InstallFailure : RuntimeException()
