package unnamed

import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.AccountRelayListsFfi

/**
 * The relays page's add as ComposeLambda4 20 (the page's Java column) hands it to [relayListScreen]: the relay typed
 * into the add field goes onto the list of that type of the account the page shows ([pubkeyHex]; null while no account
 * is shown, when the page keeps editing off). Like the page's remove (ScreenContentLambda2 26) one edit runs at a time:
 * with no edit in flight the add becomes the holder's draft, the relay is added to the account's list and both lists
 * are published; the field is cleared ([invoke]'s onAdded) once that is through, the page shows the published lists
 * while the account is still the active one, and the draft is dropped when the job ends, if it is still this add.
 */
class CapturedLambda2(
    private val draft: DraftStateHolder,
    private val pubkeyHex: String?,
    private val accounts: AccountManager,
    private val relayLists: MutableState<AccountRelayListsFfi?>,
) : (RelayListType, String, () -> Unit) -> Unit {
    override fun invoke(type: RelayListType, relay: String, onAdded: () -> Unit) {
        val account = pubkeyHex ?: return
        if (draft.draft != null) return
        val adding = PendingRelayAdd(type)
        draft.draft = adding
        accounts.launchAction {
            try {
                val updated = accounts.addRelay(relay, type, account)
                onAdded()
                // A null result leaves the shown lists as they were.
                if (updated != null && accounts.getActivePubkeyHex() == account) relayLists.value = updated
            } finally {
                if (draft.draft == adding) draft.draft = null
            }
        }
    }
}
