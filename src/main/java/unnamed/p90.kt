package unnamed

import kotlinx.coroutines.awaitCancellation

/**
 * The status dispatcher a SyncController made over a Context takes (SyncController's Context constructor; CameraCoroutine
 * 17 runs it with the controller's status scope): it does no status work of its own and holds the status job open
 * until the controller is cancelled.
 */
object p90 {
    @JvmField
    val f: suspend (Any?) -> Any? = { awaitCancellation() }
}
