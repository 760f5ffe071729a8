package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException

/**
 * Runs one relay list edit (RelayListScreens' add and remove) with [pending] as the page's change in flight, which
 * locks the page's tabs, input and remove buttons until the edit ends; a failed edit is logged under
 * [failedMessage]. Reading chosen (NAMES.md): DraftStateHolder keeps no message state and no file reads one.
 */
suspend fun DraftStateHolder.withSaving(pending: ChatOptions, failedMessage: String, block: suspend () -> Unit) {
    setDraft(pending)
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("RelayListScreens", failedMessage, e)
    } finally {
        setDraft(null)
    }
}
