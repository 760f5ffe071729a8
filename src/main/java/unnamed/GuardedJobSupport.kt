package unnamed

import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.MarmotKitException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The guarded step of GuardedJobCoroutine, the key package page's change: the page's data read again. */
object GuardedJobSupport {
    /**
     * Runs [load] (a suspend function of [force]) and puts its value in [value], as the key package page reads its
     * list again after a publish; a failure the core reports goes to [error] in place of a value. [loading] is true
     * while it runs. [continuation] is the caller's frame.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runGuarded(
        load: Function2<Any?, Any?, Any?>,
        value: MutableState<Any?>,
        error: MutableState<Any?>,
        loading: MutableState<Any?>,
        force: Boolean,
        continuation: Continuation<*>,
    ): Any? = suspend {
        loading.value = true
        try {
            value.value = (load as suspend (Boolean) -> Any?).invoke(force)
            error.value = null
        } catch (e: MarmotKitException) {
            error.value = e
        } finally {
            loading.value = false
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
