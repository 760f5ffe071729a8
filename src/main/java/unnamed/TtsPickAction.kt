package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An action of several kinds, chosen by [kind], over the two values it holds. Kind 18 is the start
 * error's retry (CouldntStartErrorBlock: the screen's scope and the app state): it starts the app again.
 * The other kinds (0 CompositeLambda's back handler, 9 DmAppStateWorker, 13 MessagePreviews) are not
 * written: their callers are not in the build.
 */
class TtsPickAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        18 -> (first as CoroutineScope).launch { (second as AccountManager).retryStart() }
        else -> error("TtsPickAction kind $kind is not written")
    }
}
