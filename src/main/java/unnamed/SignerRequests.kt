package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/** What a signer request asks: its kind (a SignRequestType's name) and payload. */
class SignerRequestSpec(@JvmField val type: String, @JvmField val payload: String?)

/** The job that runs beside a signer request while it waits (its [scope] block), cancelled when the request ends. */
class CoroutineHandle(@JvmField val job: Job)

/** A value a signer request's steps hand on to each other: the answer, or what failed. */
class StateRef {
    @JvmField var value: Any? = null
}

/**
 * Signer requests run as one suspend call each. LoadContinuation2 is execute's frame: it keeps the request's values
 * across the wait, and a resumed frame hands back what it was resumed with (as BatchOwner.resumeBatch).
 */
object SignerRequests {
    /**
     * Runs [request] (id [requestId], to [packageName]): [signer] sends it to the signer, and [scope] waits for the
     * signer's answer (a suspend block over the request's scope), as [job], a child of [parent] in [context]; [onStart]
     * runs once the wait has begun. The wait ends [timeout] ms after [startTime]; where the signer gave no answer by
     * then, [response] gives it (null: none). A request [cancelled] before it starts asks nothing: [onCancelled] runs
     * and the answer is null. The answer is put in [flow] and returned; a failure is put in [collector] and thrown.
     * Readings no file decides (nothing calls it): the argument order and each value's part above.
     */
    @JvmStatic
    fun execute(
        packageName: String?, requestId: String?, request: Any?, signer: Any?, response: Any?, startTime: Long,
        scope: Any?, cancelled: Boolean, timeout: Long, flow: Any?, collector: Any?, parent: Any?,
        context: Any?, onStart: Any?, onCancelled: Any?, continuation: Continuation<Any?>,
    ): Any? {
        if (continuation is LoadContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = LoadContinuation2(continuation)
        frame.packageName = packageName
        frame.requestId = requestId
        frame.request = request as SignerRequestSpec
        frame.signer = signer as OneArgFunction
        frame.response = response as NoArgFunction
        frame.startTime = startTime
        frame.scope = scope as TwoArgFunction
        frame.cancelled = cancelled
        frame.timeout = timeout
        frame.flow = flow as StateRef
        frame.collector = collector as StateRef
        val waitContext = (context as CoroutineContext? ?: EmptyCoroutineContext) + ((parent as Job?) ?: EmptyCoroutineContext)
        @Suppress("UNCHECKED_CAST")
        val started = onStart as Function0<Any?>?
        if (cancelled) {
            (onCancelled as Function0<*>?)?.invoke()
            return null
        }
        return suspend { run(frame, waitContext, started) }.startCoroutineUninterceptedOrReturn(frame)
    }

    private suspend fun run(frame: LoadContinuation2, context: CoroutineContext, onStart: Function0<Any?>?): Any? {
        try {
            frame.signer.invoke(frame.request)
            @Suppress("UNCHECKED_CAST")
            val wait = frame.scope as suspend CoroutineScope.() -> Any?
            val answer = coroutineScope {
                val waiting = async(context) { wait() }
                try {
                    frame.job = CoroutineHandle(waiting)
                    onStart?.invoke()
                    val left = frame.timeout - (System.currentTimeMillis() - frame.startTime)
                    withTimeoutOrNull(left.coerceAtLeast(0)) { waiting.await() }
                } finally {
                    waiting.cancel()
                }
            }
            return (answer ?: frame.response.invoke()).also { frame.flow.value = it }
        } catch (e: Throwable) {
            frame.collector.value = e
            throw e
        }
    }
}
