/*
 * Walks a linked chain of sample chunks and emits one chunk per step through an Emitter,
 * suspending after each. The first invokeSuspend loads the start index, the keys and the sink from
 * initialState and initialSink; later calls continue from the saved idx. The walk returns Unit
 * once idx reaches Int.MAX_VALUE.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Continuation invoke : émet un chunk, suspend, reprend au chunk suivant de la chaîne, rend la main à la fin. */
class WalkStepContinuation(
    val initialState: WalkState, val initialSink: ChunkSink, completion: Continuation<Any?>?,
) : BaseSampleCoroutine(completion), Function2<Emitter, Continuation<Unit>, Any?> {
    lateinit var sink: ChunkSink
    lateinit var state: WalkState
    lateinit var levelKeys: LongArray
    var idx = 0
    /**
     * Separates the first run, which loads the walk state, from resumptions, which keep it.
     */
    var started = false
    var pendingValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = WalkStepContinuation(initialState, initialSink, completion as Continuation<Any?>)
        c.pendingValue = value; return c
    }

    override fun invoke(emitter: Emitter, completion: Continuation<Unit>): Any? =
        (create(emitter, completion) as WalkStepContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val arg: Emitter
        if (started) {
            arg = pendingValue as Emitter
            rethrowIfFailed(result)
        } else {
            rethrowIfFailed(result)
            arg = pendingValue as Emitter
            state = initialState; levelKeys = state.frame.levelKeys; idx = state.frame.idx
            sink = initialSink
        }
        // A next-index field of 31 ones decodes to 0x7FFFFFFF, which is Int.MAX_VALUE, so that
        // value ends the chain; a key of 3 shl 31 gives next index 3.
        if (idx == Int.MAX_VALUE) {
            return kotlin.Unit
        }
        // L'indice du chunk suivant est stocké dans les bits 31..61 de la clé courante.
        val nextIdx = ((levelKeys[idx] shr 31) and 0x7FFFFFFF).toInt()
        sink.index = idx; val chunk = state.frame.samples[idx]
        pendingValue = arg; sink = sink; state = state
        levelKeys = levelKeys; idx = nextIdx; started = true
        // COROUTINE_SUSPENDED is returned whatever emit returns.
        arg.emit(this, chunk); return COROUTINE_SUSPENDED
    }
}
