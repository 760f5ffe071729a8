package unnamed

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The private key's copy (AccountSetupAction 0, launched when the key is not at hand and no reveal runs), the twin of
 * the reveal [MessageSource][unnamed.nsec.MessageSource]: the core gives the active account's nsec, which is kept in
 * [secret] and put on the clipboard under [name], unless [generationState] has moved past [generation], the value it
 * held at the tap, meanwhile. However it ends, the reveal is no longer running ([loading] false) and its [job] is
 * cleared.
 */
class AccountSetupTask(
    private val generation: Long,
    private val appState: AccountManager,
    private val generationState: MutableLongState,
    @Suppress("UNUSED_PARAMETER") pending: MutableState<Any?>,
    private val secret: MutableState<Any?>,
    private val job: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val context: Context,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { copyKey() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun copyKey() {
        try {
            val pubkey = appState.getActivePubkeyHex() ?: return
            val nsec = withContext(Dispatchers.IO) { appState.marmot.revealNsec(pubkey) }
            if (generationState.longValue == generation) {
                secret.value = nsec
                ProfileMerger.deliver(context, name, nsec)
            }
        } finally {
            loading.value = false
            job.value = null
        }
    }
}
