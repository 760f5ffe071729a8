package unnamed

import android.os.CancellationSignal

/**
 * The cancellation handler of a pending platform request (LocationFetcher's location request):
 * cancelling the coroutine cancels the request through its [signal]. [kind] is the handler's case
 * as its callers pass it (4, the location request's).
 */
class CancelSignalHandler(
    private val signal: CancellationSignal,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
    }
}
