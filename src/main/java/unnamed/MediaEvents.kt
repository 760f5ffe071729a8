package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** What the conversation learns of a media card's attachment after the card is shown (EmojiNormalizer's single and grid cards). */
object MediaEvents {
    /**
     * Hands the conversation's news of attachment [index] of message [messageIdHex] to the card: once it is marked missing
     * the loaded picture is dropped ([onMediaState]); once it is found durably available (ChatController.availabilityUpdates,
     * "group#messageId/index#limit") the card loads again ([onFailureState]), while the account's automatic downloads run.
     * [openAction] is the card's open action; no event of the conversation asks for it yet.
     */
    @JvmStatic
    @Composable
    fun observe(
        messageIdHex: String,
        index: Int,
        sourceEpoch: Long,
        cacheStore: ChatController,
        accountRepository: AccountRepository,
        onMediaState: () -> Unit,
        onFailureState: () -> Unit,
        @Suppress("UNUSED_PARAMETER") openAction: (Any?) -> Unit,
    ) {
        val key = "$messageIdHex/$index"
        val missing = cacheStore.isAttachmentUnavailable(index, messageIdHex)
        LaunchedEffect(key, sourceEpoch, missing) {
            if (missing) onMediaState()
        }
        LaunchedEffect(key, sourceEpoch) {
            cacheStore.availabilityUpdates.collect { update ->
                if ((update as? String)?.split('#')?.getOrNull(1) == key && accountRepository.isAutoDownloadActive()) onFailureState()
            }
        }
    }
}
