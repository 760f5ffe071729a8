@file:JvmName("ComponentHolderJobsKt")

package unnamed

import dev.ipf.marmotkit.NotificationSettingsFfi
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The native push fallback's last checked settings, under the lock its checks take turns by. */
class NativePushFallbackState {
    @JvmField val lock = Mutex()
    @JvmField var checked: NativePushFallbackSettingsSnapshot? = null
}

/**
 * ComponentHolder.checkNotification, ProcessorContinuation its frame: under [state]'s lock, whether [owner]'s fallback
 * runs ([runtime]'s a); when it does and [snapshot]'s active settings have native push on again, the fallback is
 * ended (f) and a line logged (i). The snapshot is kept as the one checked. The answer is whether the fallback still
 * runs. Reading chosen (nothing calls it): the arguments are the frame's snapshot, owner, runtime and state in order.
 */
fun checkNotification(
    holder: ComponentHolder, snapshot: Any?, owner: Any?, runtime: Any?, state: Any?, continuation: Continuation2,
): Any? {
    if (continuation is ProcessorContinuation && continuation.label and Int.MIN_VALUE != 0) {
        CoroutineHelpers.throwOnFailure(continuation.result)
        return continuation.result
    }
    val frame = ProcessorContinuation(holder, continuation)
    frame.`L$0` = snapshot as NativePushFallbackSettingsSnapshot
    frame.`L$1` = owner as NativePushFallbackOwner
    frame.`L$2` = runtime as ChatState4
    frame.`L$3` = state as NativePushFallbackState
    return suspend { checkFallback(frame) }.startCoroutineUninterceptedOrReturn(frame)
}

private suspend fun checkFallback(frame: ProcessorContinuation): Boolean = frame.`L$3`.lock.withLock {
    frame.`Z$0` = frame.`L$2`.a.c(frame.`L$1`) == true
    val settings: NotificationSettingsFfi? = frame.`L$0`.active
    frame.`L$3`.checked = frame.`L$0`
    if (frame.`Z$0` && settings?.nativePushEnabled == true) {
        frame.`L$2`.f.c(frame.`L$1`)
        frame.`L$2`.i.c("native-push fallback ended account=${frame.`L$1`.accountRef?.take(8)}: native push enabled")
        false
    } else {
        frame.`Z$0`
    }
}

/**
 * ComponentHolder.execute, ContinuationState3 its frame: [query] loaded under [key] by [loader]'s load (its value: a
 * suspend function of the key and the query), tried up to three times a second apart while the caller is active; the
 * answer is kept in the frame's result and handed back (null when no try succeeded). Reading chosen (nothing calls
 * it): the arguments are the frame's key, loader and query in order; its count the tries, its index the try, its
 * timestamp when the first began, its cancelled flag whether the caller stopped between tries.
 */
fun execute(holder: ComponentHolder, key: String?, loader: DataLoader?, query: String?, continuation: Continuation3): Any? {
    if (continuation is ContinuationState3 && continuation.labelBits and Int.MIN_VALUE != 0) {
        CoroutineHelpers.throwOnFailure(continuation.resultValue)
        return continuation.resultValue
    }
    val frame = ContinuationState3(holder, continuation)
    frame.key = key!!
    frame.loader = loader!!
    frame.query = query!!
    return suspend { load(frame) }.startCoroutineUninterceptedOrReturn(frame)
}

@Suppress("UNCHECKED_CAST")
private suspend fun load(frame: ContinuationState3): Any? {
    val result = ObservableValue()
    frame.result = result
    frame.count = 3
    frame.timestamp = System.currentTimeMillis()
    frame.index = 0
    while (frame.index < frame.count) {
        try {
            result.value = (frame.loader.value as suspend (String, String) -> Any?)(frame.key, frame.query)
            return result.value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            frame.index++
            frame.cancelled = !currentCoroutineContext().isActive
            if (frame.cancelled || frame.index >= frame.count) break
            delay(1000L)
        }
    }
    return result.value
}
