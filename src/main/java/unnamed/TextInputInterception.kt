package unnamed

import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/*
 * The text input session of a host that intercepts its input method (ScopedHolder.runScoped; compose-ui's
 * interceptor chain in the copy SwitchCoroutine 12-14 holds): the session runs in a scope whose input method start
 * goes through the host's current interceptor (a ThrottledDispatcher), restarted whenever the host gets another one.
 */

/** The host whose state holds the current interceptor. */
typealias InterceptorRegistry = ScopedHolder



/** The interceptor's start of the input method for [request], on [chain], with the caller's continuation (case 12). */
fun ThrottledDispatcher.intercept(request: PlatformTextInputMethodRequest, chain: PlatformTextInputSession, continuation: Continuation<Any?>): Any? =
    suspend { dispatch(request, chain) }.startCoroutineUninterceptedOrReturn(continuation)

/** The host's current interceptor, read as a snapshot flow's block (case 13). */
@Suppress("UNUSED_PARAMETER")
fun SnapshotBlock(registry: InterceptorRegistry, kind: Int): () -> Any? = { registry.state.value }

/**
 * The session scope the host's block runs in (case 14): the parent's scope, except that an input method start
 * goes through the host's interceptor (case 13), and a new start first ends the one before it ([running]).
 */
class ChainCollector(
    private val chain: PlatformTextInputSessionScope,
    private val running: AtomicReference<Any?>,
    private val registry: InterceptorRegistry,
) : PlatformTextInputSessionScope by chain {
    override suspend fun startInputMethod(request: PlatformTextInputMethodRequest): Nothing {
        coroutineScope {
            (running.getAndSet(coroutineContext.job) as Job?)?.cancelAndJoin()
            suspendCoroutineUninterceptedOrReturn<Any?> { SwitchCoroutine(registry, request, chain, null, 13).invoke(this, it) }
        }
        error("the input method's session ended")
    }
}
