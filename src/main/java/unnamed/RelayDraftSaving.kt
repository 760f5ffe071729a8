package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CancellationException

/**
 * Runs one relay list edit (RelayListScreens' add and remove) with [pending] as the page's change in flight, which
 * locks the page's tabs, input and remove buttons until the edit ends; a failed edit is logged and [failedMessage]
 * shown in a toast on [context], as the settings pages tell their other failed changes (the profile, key packages).
 * Reading chosen: DraftStateHolder keeps no message state and no file reads one.
 */
suspend fun DraftStateHolder.withSaving(context: Context, pending: ChatOptions, failedMessage: String, block: suspend () -> Unit) {
    setDraft(pending)
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("RelayListScreens", failedMessage, e)
        Toast.makeText(context, failedMessage, Toast.LENGTH_SHORT).show()
    } finally {
        setDraft(null)
    }
}
