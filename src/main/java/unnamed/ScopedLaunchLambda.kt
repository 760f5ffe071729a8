package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One launch of ChatPresenter (its launch, dispatch and resumeIfPossible run it in a coroutine scope): the presenter
 * takes [target] as its anchor and is busy while [block] runs as its pending job, handed the launch's command
 * (ConversationScrollCommand, keyed by the launch's number, so that a later launch supersedes it); the presenter is
 * no longer busy once the block ends, unless a later launch took over. Whether the block ran to its end undisturbed.
 * [request] is what the launch was made for (a LifecycleRequest, or the position to restore).
 */
class ScopedLaunchLambda(
    private val presenter: ChatPresenter,
    @JvmField val request: Any,
    private val target: Anchor,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** The scope's call in the continuation-passing form that ScopeRunner.runScoped makes. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(scope: CoroutineScope): Boolean {
        val id = presenter.launchTracker.next()
        presenter.pendingJob?.cancel(null)
        presenter.busyFlow.value = true
        presenter.setState(target, false)
        @Suppress("UNCHECKED_CAST")
        val launched = block as suspend (ScrollCommand) -> Any?
        val job = scope.launch { launched(ConversationScrollCommand(presenter as SyncStateController, id)) }
        presenter.pendingJob = job
        try {
            job.join()
        } finally {
            if (presenter.launchTracker.isCurrent(id)) {
                presenter.busyFlow.value = false
                presenter.pendingJob = null
            }
        }
        return !job.isCancelled && presenter.launchTracker.isCurrent(id)
    }
}

/** What a launched scroll block is handed (ScrollOffsetCalculator2): the launch's command over its presenter. */
typealias ScrollCommand = ConversationScrollCommand

/**
 * A launch as InviteComposables' scroll helpers call it (ChatPresenter under the name ScrollCoordinator): [block]
 * runs with the launch's command, for the message [key] and the reason [target], the presenter at [anchor]; whether it
 * ran to its end undisturbed.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ChatPresenter.scroll(key: String?, target: LifecycleEvent, anchor: Anchor, block: suspend (ScrollCommand) -> Unit): Boolean =
    launch(key, target, anchor, block as Function2<Any?, Any?, Any?>)

/** Puts the list's item [index] at the top, [offset] pixels in, unless a later launch superseded this one. */
suspend fun ConversationScrollCommand.scrollToItem(index: Int, offset: Int = 0) {
    checkNotSuperseded()
    (controller.scope.target as LazyListState).scrollToItem(index, offset)
}

