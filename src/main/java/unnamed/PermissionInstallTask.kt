package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * PermissionInstallUtils.launchSuspended's task (as DownloadCoroutine.fetchWhileAllowed does it): the fetcher is
 * polled at once while the action runs beside it; the fetched value goes to the updater (the key's state) only while
 * the gate allows it; the action is always awaited. PermissionInstallUtils.kt imports Fetcher as TaskInput (ML Kit's
 * InputImage stands under that name elsewhere).
 */

/** Whether a fetched state may be published now. */
fun interface NetworkGate {
    fun isAllowed(): Boolean
}

/** What is polled for a key's state: the value found, or none. */
fun interface Fetcher {
    suspend fun poll(): Polled
}

/** The key a fetched state is published under: any object the caller names the request by. */
typealias Handler2 = Any

/**
 * The task (a Kotlin function beside the Java ScopedTask, an executor's task): the value fetched for [key] goes to
 * [updater], which sets the key's state, when [gate] allows it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ScopedTask(
    gate: NetworkGate,
    updater: Function1<*, *>,
    key: Handler2?,
    fetcher: Fetcher,
    action: (Any?) -> Any?,
    completion: Continuation<*>?,
): Function2<Any?, Any?, Any?> {
    val task: suspend CoroutineScope.() -> Unit = {
        val probe = async(start = CoroutineStart.UNDISPATCHED) { fetcher.poll() }
        val pending = launch { (action as suspend () -> Any?).invoke() }
        val fetched = probe.await()
        if (gate.isAllowed()) (updater as (Any?) -> Any?).invoke(fetched)
        pending.join()
    }
    return task as Function2<Any?, Any?, Any?>
}
