package unnamed

import android.widget.Toast
import androidx.work.ListenableWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MultiTaskCoroutine kind 9's toast, run on the main dispatcher: the reply worker's failure text
 * shown long in the worker's application context, as the reaction worker shows its own
 * (BackgroundTask kind 13). Called as a suspend block (receiver, continuation).
 */
class ToastTask(
    private val worker: ListenableWorker,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { Toast.makeText(worker.applicationContext, message, Toast.LENGTH_LONG).show() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
