package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * SwitchCoroutine 6's last step, after one engine's read-aloud voice was written or removed: that engine
 * ([enginePackage], the entry's key) becomes the selected read-aloud engine ([AccountManager.selectEngine]), as the
 * state machine calls it with its own continuation. Reading chosen: the voice picker's engine is the one chosen.
 */
fun AccountManager.setPremiumCompp(enginePackage: String, continuation: Continuation<Any?>): Any? =
    suspend { selectEngine(enginePackage) }.startCoroutineUninterceptedOrReturn(continuation)
