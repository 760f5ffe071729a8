/*
 * Exposes a value as Compose State and refreshes it through a resumable walk over a list of
 * sources. refresh either starts the walk at index 0 or continues a saved one. A non-null answer
 * for the current source is merged into the state and ends the walk, while a null answer yields
 * once and moves to the next index. However the walk ends (by finishing, merging or throwing),
 * publish clears [loading] and passes the current value and the coroutine's active flag to
 * [config].
 */
package unnamed
import androidx.compose.runtime.State
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads of value go to loadingState, so a merge in refresh is seen by any reader of this State.
 */
class ValueCombiner : State<Any?> {
    val items: List<*>
    val collectorFn: CombineSpec
    val config: Function1<Any?, Any?>
    val loadingState: MutableState<Any?>
    /**
     * True from construction until the first publish.
     */
    var loading: Boolean

    override val value: Any?
        get() = loadingState.value

    constructor(
        items: List<*>,
        value: Any?,
        collectorFn: CombineSpec,
        scope: CoroutineScope?,
        config: Function1<Any?, Any?>,
        owner: CombineOwner?
    ) {
        this.items = items
        this.collectorFn = collectorFn
        this.config = config
        loadingState = ChatAppUtils.wrapInMutableState(value)
        loading = true
    }

    fun refresh(completion: Continuation<Any?>): Any? {
        val frame: CombineFrame
        // The sign bit marks a frame being resumed; it is cleared and the frame reused, otherwise
        // a new frame wraps the caller.
        if (completion is CombineFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = CombineFrame(this, completion)
        }
        val result = frame.result
        val label = frame.label
        val onUpdate = config
        val state = loadingState

        // ends loading and reports the current value, also when the refresh fails
        fun publish() {
            val active = UiUtils.isActive(frame.context)
            loading = false
            onUpdate(ValueSnapshot(state.value, active))
        }

        val list: List<*>
        val count: Int
        var index: Int
        if (label != 0) {
            val previous: Int
            if (label == 1) {
                count = frame.count
                previous = frame.index
                val source = frame.source
                list = frame.items as List<*>
                var merged = false
                val next: Any?
                try {
                    ResultChecks.throwOnFailure(result)
                    if (result != null) {
                        val spec = collectorFn
                        // Merged from the strategy, offset and limit of the CombineSpec, the
                        // answer and the source it belongs to.
                        state.value = ValueMerger.merge(spec.strategy, result, source, spec.offset, spec.limit)
                        merged = true
                        next = null
                    } else {
                        frame.items = list
                        frame.source = null
                        frame.index = previous
                        frame.count = count
                        // A null answer saves the walk and yields once; the resume comes through
                        // label 2 and continues at index + 1.
                        frame.label = 2
                        next = Suspensions.yieldNow(frame)
                    }
                } catch (e: Throwable) {
                    publish()
                    throw e
                }
                if (merged) {
                    publish()
                    return Unit
                }
                if (next === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                count = frame.count
                previous = frame.index
                list = frame.items as List<*>
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    publish()
                    throw e
                }
            }
            // For example, a null answer for the source at index 2 of 5 resumes the walk at index
            // 3.
            index = previous + 1
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                list = items
                count = list.size
                index = 0
            } catch (e: Throwable) {
                publish()
                throw e
            }
        }
        try {
            // Each remaining item is cast to ValueSource; an item of another type throws
            // ClassCastException, which publishes and rethrows.
            while (index < count) {
                (list[index] as ValueSource).javaClass
                index++
            }
        } catch (e: Throwable) {
            publish()
            throw e
        }
        publish()
        return Unit
    }

    /**
     * refresh under the name that its first-commit frame, KeyPackageFetchContinuation, re-enters: a resumed frame
     * hands its saved walk (keyPackages the sources, pageCount of them, pageResult the one asked at pageIndex, and
     * lastResult its answer) to refresh's own frame, which goes on from there as a resumed refresh does; any other
     * call is a refresh.
     */
    fun emitState(completion: zy1): Any? {
        if (completion !is KeyPackageFetchContinuation || (completion.stateFlags and Int.MIN_VALUE) == 0) {
            return refresh(completion)
        }
        completion.stateFlags -= Int.MIN_VALUE
        val frame = CombineFrame(this, completion.completion)
        frame.items = completion.keyPackages
        frame.count = completion.pageCount
        frame.index = completion.pageIndex
        frame.source = completion.pageResult
        frame.result = completion.lastResult
        // Label 1 with the sign bit set makes refresh reuse this frame and take its resumed path,
        // reading the saved answer as if it had just arrived.
        frame.label = 1 or Int.MIN_VALUE
        return refresh(frame)
    }
}
