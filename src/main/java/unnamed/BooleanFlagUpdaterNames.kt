package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
/** BooleanFlagUpdater's check after its first move: whether it moves again. */
object FlagEvaluator {
    /** The checker reads the value to judge, the dispatcher judges it (a Boolean); mode is the block's variant and changes neither. */
    fun evaluate(checker: Function0<Any?>, @Suppress("UNUSED_PARAMETER") mode: Byte, dispatcher: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? =
        suspend { dispatcher(checker()) as Boolean }.startCoroutineUninterceptedOrReturn(continuation)
}
