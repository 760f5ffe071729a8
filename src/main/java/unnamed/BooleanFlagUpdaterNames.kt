package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.functions.ay3
import unnamed.functions.yx3

/** BooleanFlagUpdater's check after its first move: whether it moves again. */
object FlagEvaluator {
    /** The checker reads the value to judge, the dispatcher judges it (a Boolean); mode is the block's variant and changes neither. */
    fun evaluate(checker: yx3, @Suppress("UNUSED_PARAMETER") mode: Byte, dispatcher: ay3, continuation: Continuation<Any?>): Any? =
        suspend { dispatcher(checker()) as Boolean }.startCoroutineUninterceptedOrReturn(continuation)
}
