package unnamed

import androidx.compose.runtime.MutableState

/**
 * The account job of a quick account switch (QuickAccountSwitchRequest, Start): while the switch state
 * still holds this request, the requested account is made the active one (resolved by the core off the
 * main thread, as the chat list's direct switch); RevealStateCollector then moves the switch on. A switch
 * that fails is cleared, if it is still this request. The last argument is the compiled lambda's
 * completion, null there; this job keeps none.
 */
class StartAccountSwitch(
    private val appState: AccountManager,
    private val targetPubkeyHex: String,
    private val requestId: Long,
    private val switchState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    private fun isCurrent(): Boolean = (switchState.value as AccountSwitchState?)?.id == requestId

    override suspend fun invoke() {
        if (!isCurrent()) return
        try {
            appState.runSnapshotSync(targetPubkeyHex)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isCurrent()) switchState.value = null
        }
    }
}
