package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The work that a block run by awaitWithRetry (ViewTreeUtils.kt) starts for its caller: the block launches it in this
 * scope, under a supervisor job of its own (a child of [parent] when given); [release] cancels what still runs, which
 * awaitWithRetry does when its caller is cancelled.
 */
class ScopeHandle(parent: Job? = null) : CoroutineScope {
    private val job = SupervisorJob(parent)

    override val coroutineContext: CoroutineContext get() = job

    fun release() {
        job.cancel()
    }
}

/** A new handle for a block's work, under no parent (awaitWithRetry). */
fun createScopeHandle(): ScopeHandle = ScopeHandle()

/** What a block run by awaitWithRetry answers: its own result, handed back to the caller as it is. */
typealias RunResult = Any?
