package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow under the names the read-aloud window's callers set it by (TtsWindowController.state, which
 * DispatchingFunction 7 marks when an edge load starts and DragRecognizer's resolve step as `completion` clears or
 * fails when it ends): the flow itself, with update/completeWithError as StateFlow's update of an expected value
 * (null: whatever it holds) and complete as setting the value.
 */
class CounterState(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {

    /** Sets [value] while the flow holds [expected]; a null [expected] sets it whatever the flow holds. */
    fun update(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }

    /** The load ended: the flow holds [value] (null: nothing loads). */
    fun complete(value: Any?) {
        this.value = value
    }

    /** The load ended failing: the flow holds [failure], by [update]'s rule for [expected]. */
    fun completeWithError(expected: Any?, failure: Any?): Boolean = update(expected, failure)
}
