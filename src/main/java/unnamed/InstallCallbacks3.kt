package unnamed

/**
 * The install permission handoff that PermissionInstallUtils.handlePermissionHandoff is handed: the
 * install that waits while the system's install-permission screen is up is kept so that it outlives
 * the process, and is answered or given back when the request ends.
 */
interface InstallCallbacks3 {
    /** The install's mode: after the process came back from the permission screen no second request is made. */
    val mode: ChatRoot

    /** Keeps the waiting install before the permission screen opens; false when it could not be kept. */
    fun persistHandoff(): Boolean

    /** Marks the kept install as answered once the request came back; false when it could not. */
    fun completeHandoff(): Boolean

    /** The kept install, given back when the flow ends before the install itself starts. */
    val handoff: ResourceHandle
}
