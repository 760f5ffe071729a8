package unnamed

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.TimelineReplyPreviewFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A merged action class over the two values it holds, kind choosing the body: 0 undoes
 * CompositeLambda 2's back registration (the dispatcher and the callback group it registered,
 * handed back as the effect's release), 13 and 14 give MessagePreviews' plaintext source (the
 * message's, the reply preview's) to resolveDisplayText, 18 is the start error's retry
 * (CouldntStartErrorBlock: the screen's scope and the app state), which starts the app again.
 * 9 (DmAppStateWorker 9, over the text field's selection state and its SessionPresenter) is the
 * focus request that the field's tap and selection gestures make first.
 */
class TtsPickAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> (first as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(second as OnBackInvokedCallback)
        9 -> (second as SessionPresenter).requestFocus()
        13 -> (first as TimelineMessageRecordFfi).plaintext
        14 -> (first as TimelineReplyPreviewFfi).plaintext
        18 -> (first as CoroutineScope).launch { (second as AccountManager).retryStart() }
        else -> throw IllegalStateException("TtsPickAction: unknown kind $kind")
    }

    /** [invoke] under the name SuspendableSupplier 8 reads its executor by. */
    fun provide(): Any? = invoke()
}
