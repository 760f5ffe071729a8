package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

/**
 * A job run on [executor] and handed back as a ListenableFuture (through CallbackToFutureAdapter,
 * CommonFactories.listenableFuture and ComposeUtils4.toFuture): the future completes with
 * [block]'s value or its error. [tag] names the job in the future's description
 * (MultiTaskCoroutine kind 17's "setForegroundAsync").
 */
open class NamedTask(
    private val executor: Executor,
    private val tag: String?,
    private val block: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        executor.execute {
            try {
                completer.set(block())
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }
        return tag
    }
}
