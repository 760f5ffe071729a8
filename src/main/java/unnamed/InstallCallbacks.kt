package unnamed

/**
 * The install permission handoff that ChatSyncRunner builds for an installer artifact and the install flows take
 * (PermissionInstallUtils.handlePermissionHandoff, FileUploadCoroutine): the request's mode, and the calls that keep
 * the waiting install, mark it answered and give it back.
 */
class InstallCallbacks(
    override val mode: ChatRoot,
    private val persist: () -> Boolean,
    private val complete: () -> Boolean,
    private val giveBack: () -> Unit,
) : InstallCallbacks3 {
    override fun persistHandoff(): Boolean = persist()

    override fun completeHandoff(): Boolean = complete()

    override val handoff: ResourceHandle = ResourceHandle { giveBack() }
}
