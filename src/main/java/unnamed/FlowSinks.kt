package unnamed


/*
 * The collectors that FlowOperators wraps around its downstream collector, one merged class with a mode, as R8 merges
 * kotlinx's intermediate operators (FlowOperators' kinds 0-9). Each mode forwards what it receives to [collector] in
 * one of three ways, the three suspending entries that the resume frames re-enter (HtSuspendContinuation: resume;
 * SuspendStateMachine3/SuspendStateMachineTwo: process; FlowContinuation: collect).
 */

/**
 * A downstream collector wrapped in a mode: modes 0, 1 and 3 hand each value on as it is ([resume]); modes 8, 12 and
 * 14 leave out null values ([process], kotlinx's filterNotNull); modes 17, 19 and 20 hand on only that a value came
 * ([collect], a map to Unit, the signal form of a flow).
 */
class SinkWrapper(@JvmField val collector: SuspendableAction, @JvmField val mode: Int) : SuspendableAction {
    override suspend fun runSuspending(obj: Any?): Any? = when (mode) {
        0, 1, 3 -> resume(obj)
        8, 12, 14 -> process(obj)
        else -> collect(obj)
    }

    /** The value handed on unchanged. */
    suspend fun resume(value: Any?): Any? = emit(value)

    /** The value handed on unless it is null. */
    suspend fun process(value: Any?): Any? = if (value != null) emit(value) else Unit

    /** Unit handed on for the value. */
    suspend fun collect(@Suppress("UNUSED_PARAMETER") value: Any?): Any? = emit(Unit)

    private suspend fun emit(value: Any?): Any? = collector.runSuspending(value)
}

/**
 * The collector of FlowOperators' kind 5 (mode 4): each value is handed on with its index, counted from 0 in
 * [counter], which each collection makes anew (kotlinx's withIndex).
 */
class StyleSinkWrapper(
    @JvmField val counter: StyleResult,
    @JvmField val collector: SuspendableAction,
    @JvmField val mode: Int,
) : SuspendableAction {
    override suspend fun runSuspending(obj: Any?): Any? = collector.runSuspending(IndexedValue(counter.value++, obj))
}
