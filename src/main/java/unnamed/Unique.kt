package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Unique.process and the six names its frame (ProcessingContinuation2) keeps, written from that frame: nothing
// else in the sources names them or calls process. Readings chosen: the arguments are the frame's first five kept
// values in order (what to process, the account, the step, the registry, the sink); the last two are the step's
// result and the claim taken in the registry.

/** What is processed once: its key and what it carries. */
class z25(@JvmField val key: String, @JvmField val payload: Any?)

/** The work done for a request on an account; its answer is the step's result. */
interface ty3 {
    suspend fun run(request: z25, account: AccountManager): g70
}

/** The keys being processed now, under the lock the claims take turns by. */
class xm4 {
    @JvmField val lock = Mutex()
    @JvmField val running: MutableSet<String> = LinkedHashSet()
}

/** Where a processed request's result goes. */
fun interface t60 {
    fun accept(key: String, result: g70)
}

/** A step's result. */
class g70(@JvmField val value: Any?)

/** A key claimed in a registry while its request is processed. */
class nm4(@JvmField val key: String)

object Unique {
    /**
     * [request] processed by [step] on [account], unless a request of its key is being processed already ([registry]
     * holds its claim): then the answer is null and nothing runs. The result goes to [sink] and is the answer; the
     * claim is given back when the step ends, also when it fails. A resumed frame hands back what it was resumed with.
     */
    @JvmStatic
    fun process(request: Any?, account: Any?, step: Any?, registry: Any?, sink: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is ProcessingContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = ProcessingContinuation2(continuation)
        frame.`L$0` = request as z25
        frame.`L$1` = account as AccountManager
        frame.`L$2` = step as ty3
        frame.`L$3` = registry as xm4
        frame.`L$4` = sink as t60
        return suspend { processOnce(frame) }.startCoroutineUninterceptedOrReturn(frame)
    }

    private suspend fun processOnce(frame: ProcessingContinuation2): g70? {
        val registry = frame.`L$3`
        val key = frame.`L$0`.key
        val claim = registry.lock.withLock { if (registry.running.add(key)) nm4(key) else null } ?: return null
        frame.`L$6` = claim
        try {
            val result = frame.`L$2`.run(frame.`L$0`, frame.`L$1`)
            frame.`L$5` = result
            frame.`L$4`.accept(key, result)
            return result
        } finally {
            withContext(NonCancellable) { registry.lock.withLock { registry.running.remove(claim.key) } }
        }
    }
}
