package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The read-aloud session's state (PlaybackSession.stateFlow). The session publishes each state as
 * compareAndSet(null, state), the flow's own updateState(null, state), which sets the value
 * whatever it holds; a non-null expected value compares as MutableStateFlow does.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SessionStateFlow private constructor(
    private val flow: MutableStateFlow<Any?>,
) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }
}
