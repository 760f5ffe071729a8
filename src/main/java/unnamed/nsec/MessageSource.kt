package unnamed.nsec

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AccountManager
import unnamed.IdentitySecretExportState
import unnamed.ProfileMerger
import unnamed.RevealAction

/**
 * The secret key's reveal (PendingStateAction 0, launched when a tap asks to show the key while it is hidden and
 * no reveal runs): the core gives the active account's nsec, which becomes [secret] and turns the export state to
 * revealed, unless [generationState] has moved past [generation], the value it held at the tap, meanwhile. However
 * it ends, the reveal is no longer running ([loading] false) and its [job] is cleared.
 * In a package of its own: ValueConverter2 and ExternalSignerSuspendLambda name other classes MessageSource.
 */
class MessageSource(
    private val generation: Long,
    private val appState: AccountManager,
    private val generationState: MutableLongState,
    private val exportState: MutableState<Any?>,
    private val secret: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val job: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { reveal() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun reveal() {
        try {
            val pubkey = appState.getActivePubkeyHex() ?: return
            val nsec = withContext(Dispatchers.IO) { appState.marmot.revealNsec(pubkey) }
            if (generationState.longValue == generation) {
                secret.value = nsec
                exportState.value = ProfileMerger.reduce(exportState.value as IdentitySecretExportState, RevealAction.ToggleReveal)
            }
        } finally {
            loading.value = false
            job.value = null
        }
    }
}
