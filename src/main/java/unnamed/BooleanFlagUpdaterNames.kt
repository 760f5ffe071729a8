package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import unnamed.functions.ay3
import unnamed.functions.yx3

/** The flag a scroll block writes for its launcher (BooleanFlagUpdater's scope): a captured var, Kotlin's BooleanRef. */
typealias oq7 = Ref.BooleanRef

/** The flag's value under the name BooleanFlagUpdater reads and writes it by. */
var Ref.BooleanRef.X: Boolean
    get() = element
    set(value) {
        element = value
    }

/** BooleanFlagUpdater's check after its first move: whether it moves again. */
object FlagEvaluator {
    /** The checker reads the value to judge, the dispatcher judges it (a Boolean); mode is the block's variant and changes neither. */
    fun evaluate(checker: yx3, @Suppress("UNUSED_PARAMETER") mode: Byte, dispatcher: ay3, continuation: Continuation<Any?>): Any? =
        suspend { dispatcher(checker()) as Boolean }.startCoroutineUninterceptedOrReturn(continuation)
}
