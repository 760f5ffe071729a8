/*
 * Activates an account as a suspend function. It wraps navigation to the notification route in a
 * lambda, picks a snapshot mode from whether a conversation is present, and passes both to the
 * repository along with wrapped conversation and completion callbacks. The trace section for the
 * request id is closed and onComplete runs afterwards, whether activation returns, throws or is
 * cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import unnamed.AccountSession as TtsDefaults
import androidx.compose.runtime.MutableLongState as ParcelableLongState

/**
 * Coroutine for activating an account and navigating to the notification route.
 * Always ends the trace section and calls [onComplete] when done.
 */
class AccountActivationCoroutine(
    private val repository: AccountRepository,
    private val account: TtsDefaults,
    private val conversation: ChatRequestHolder?,
    private val requestId: Long,
    private val onComplete: () -> Unit,
    private val messageId: Int,
    private val groupRecord: GroupRecord,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val tertiaryState: MutableState<*>,
    private val longState: ParcelableLongState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            // Only builds the navigation here; it runs if and when the repository invokes it.
            val navigate = {
                openNotificationRoute(
                    requestId,
                    messageId,
                    groupRecord,
                    primaryState,
                    secondaryState,
                    tertiaryState,
                    longState,
                )
            }

            // A null conversation selects a full local snapshot; any conversation is targeted
            // first.
            val cbMode = when (conversation) {
                null -> CbMode.FULL_LOCAL_SNAPSHOT
                else -> CbMode.TARGET_CONVERSATION_FIRST
            }

            repository.activateAccount(
                account.accountId,
                navigate,
                cbMode,
                ConversationTask(conversation, null, 5),
                CompletionCallback(requestId, onComplete, 2),
            )
        } finally {
            JoAccess.endSection(requestId, "WhiteNoise.notificationRoute.accountActivation")
            onComplete()
        }
    }
}
