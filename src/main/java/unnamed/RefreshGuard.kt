package unnamed

/**
 * The guard of SwitchCoroutine case 22's focus release: [pending] marks a release asked for and not yet
 * done (the case consumes it before releasing), [running] is set while one runs, so that a nested call
 * does not release again; the case resets it even when the callback throws.
 */
class RefreshGuard {
    @JvmField
    var pending: Boolean = false

    @JvmField
    var running: Boolean = false
}
