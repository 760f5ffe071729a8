package unnamed

/*
 * The permission request PermissionInstallUtils' install flows are handed (checkInstallPermission,
 * handlePermissionHandoff): they pass it on to requestPermission as this function type. (Their
 * `InstallCallbacks` installer is another thing than the project's InstallCallbacks, the permission
 * handoff that ChatSyncRunner.kt builds.)
 */

/** Asks for the install permission; true when it was granted. */
typealias InstallCallbacks2 = suspend () -> Boolean

/** Thrown by the installer's launch (PermissionInstallUtils.installFromFile); a fallback installer then runs. */
class InstallFailure : RuntimeException()
