package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A merged action class over the two values it holds; kind 18 is the start error's retry
 * (CouldntStartErrorBlock: the screen's scope and the app state), which starts the app again. Its other
 * kinds (0 CompositeLambda's back handler, 9 DmAppStateWorker, 13 and 14 MessagePreviews' plaintext) are
 * not written yet: their callers are not in the build (NAMES.md).
 */
class TtsPickAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        check(kind.toInt() == 18) { "TtsPickAction kind $kind is not written" }
        return (first as CoroutineScope).launch { (second as AccountManager).retryStart() }
    }
}
