package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that runs one captured action: the avatar viewer's effect that closes it when
 * there is nothing to show (TimelineUtils, kind 0) and a handoff launched off its thread
 * (DispatchFunction2 case 18, kind 1). Both kinds run the action alone.
 */
class SettingsActionContinuation(
    @JvmField val action: () -> Unit,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        action()
        return Unit
    }
}
