package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The runtime's keyed effects as the read-aloud rows start them (ReadAloudRows, which names this
 * object ChatSupport: ChatSupport's own effect helpers are Java and take the composer). The effect
 * blocks are the app's suspend-lambda classes (a Function2 of the scope and a continuation) and its
 * dispose-effect classes (a Function1 of the DisposableEffectScope).
 */
object KeyedEffects {
    @Composable
    fun launchEffectWithTwoKeys(key1: Any?, key2: Any?, block: Any) {
        LaunchedEffect(key1, key2) { runBlock(block) }
    }

    @Composable
    fun launchEffectWithThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: Any) {
        LaunchedEffect(key1, key2, key3) { runBlock(block) }
    }

    @Composable
    fun launchEffectWithKeys(keys: Array<Any?>, block: Any) {
        LaunchedEffect(*keys) { runBlock(block) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun disposableEffectWithThreeKeys(key1: Any?, key2: Any?, key3: Any?, effect: Any) {
        DisposableEffect(key1, key2, key3) { (effect as (DisposableEffectScope) -> DisposableEffectResult)(this) }
    }

    /**
     * Where auto-read starts when the top visible message is not among [messages] (ReadAloudRows.buildMessageList):
     * the first of the newest [count] messages (the list is oldest first, and a count of 0 reads nothing), the
     * oldest one when the count reaches past it.
     */
    fun defaultStartIndex(count: Int, messages: List<*>): Int = (messages.size - count).coerceAtLeast(0)

    /** Runs an effect block on the effect's scope, suspending where it suspends. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runBlock(block: Any) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (block as (Any?, Any?) -> Any?)(scope, continuation) }
    }
}
