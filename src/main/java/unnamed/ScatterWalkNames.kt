@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.collection.OrderedScatterSet
import androidx.collection.ScatterSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A set's open-addressing table as BitmapEmitter walks it: androidx.collection's ScatterSet (metadata words, elements). */
class ByteTable(@JvmField val backing: ScatterSet<Any?>)

/**
 * Where a walk over a table writes the index of the entry it has just yielded (BitmapEmitter), so that its owner can
 * remove that entry; -1 before the first.
 */
class ChunkSink {
    @JvmField
    var value: Int = -1

    /** [value] under WalkStepContinuation's name. */
    var index: Int
        get() = value
        set(entry) {
            value = entry
        }
}

/**
 * A walk over an ordered set's entries from the last one back (WalkStepContinuation): the set's table as it reads it.
 */
class WalkState(@JvmField val frame: OrderedWalkFrame)

/**
 * androidx.collection's OrderedScatterSet as WalkStepContinuation reads it: [levelKeys] its nodes (each keeps the
 * index of the entry before it in bits 31..61, 0x7FFFFFFF for none), [idx] the index of its last entry, [samples] its
 * elements.
 */
class OrderedWalkFrame(private val set: OrderedScatterSet<*>) {
    val levelKeys: LongArray get() = set.nodes
    val idx: Int get() = set.tail
    val samples: Array<Any?> get() = set.elements
}

/** The sequence builder that a walk yields its entries to (WalkStepContinuation). */
typealias Emitter = SequenceScope<Any?>

/**
 * Yields [value] from a step that hands its own continuation (WalkStepContinuation's invokeSuspend): the walk goes on
 * when [continuation] is resumed with the next element asked for; the suspension marker meanwhile.
 */
fun Emitter.emit(continuation: Continuation<*>, value: Any?): Any? {
    val step: suspend Emitter.() -> Unit = { yield(value) }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}
