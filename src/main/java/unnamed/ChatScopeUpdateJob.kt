/*
 * Holds three separate suspend steps that update Compose state. closeAttachment runs a one-time
 * activation guarded by a Boolean state. updateScope runs ChatViewModel off the main thread and
 * reports failure through AccountManager. refreshFlag loads a nullable Boolean for a pubkey and
 * raises a busy flag while the lookup runs.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import androidx.compose.ui.focus.FocusRequester

import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.ui.platform.SoftwareKeyboardController

class ChatScopeUpdateJob {
    suspend fun closeAttachment(
        it: CoroutineScope,
        itIsActive: Boolean,
        selectedConversationsMobile: Boolean,
        localError: MutableState2<Boolean>,
        effectiveConversationId: String?,
        blurhashManager: FocusRequester,
        viewModelApi: SoftwareKeyboardController?
    ) {
        // Proceeds only when at least one of the two flags is true; false and false returns at
        // once.
        if (!itIsActive && !selectedConversationsMobile) return
        if (localError.value || effectiveConversationId != null) return

        // Setting the state to true before the work makes later calls stop at the check above, so
        // activation and keyboard close run at most once until the state is reset elsewhere.
        localError.value = true
        // Failures here are ignored on purpose.
        runCatching { AttachmentStore.activate(blurhashManager) }
        viewModelApi?.close()
    }

    suspend fun updateScope(
        context: NotificationSettings2,
        result: MessageInput,
        chatReference: ChatReference,
        selectedScope: AccountManager,
        needsCustomScope: Boolean,
        mlsGroupId: MutableState2<Boolean?>
    ) {
        // The result is a Result value, so a failure is inspected below rather than thrown here.
        // The custom scope is chosen only when needsCustomScope is true.
        val updateResult = withContext(Dispatchers.Default) {
            ChatViewModel(
                context,
                result,
                chatReference,
                scope = if (needsCustomScope) ChannelPolicy.CUSTOM_FOR_THIS_CHAT else ChannelPolicy.USE_GLOBAL_DEFAULT
            )
        }
        // Cleared whether the update succeeded or failed.
        mlsGroupId.value = null
        if (updateResult.exceptionOrNull() != null) {
            selectedScope.dispatchStateFlag(R.string.toast_notification_scope_update_failed, false)
        }
    }

    suspend fun refreshFlag(
        accountPubkey: MutableState2<String?>,
        selectedConversationsMobile: Boolean,
        invalidateViewModelStore: MutableState2<Boolean?>,
        friendlyError: MutableState2<Boolean?>,
        effectiveConversationId: AccountManager
    ) {
        // pubkey is null when no account pubkey is set or when selectedConversationsMobile is
        // true. Either case resets the result to null and the busy flag to false.
        val pubkey = accountPubkey.value?.takeUnless { selectedConversationsMobile }
        if (pubkey == null) {
            invalidateViewModelStore.value = null
            friendlyError.value = false
            return
        }

        friendlyError.value = true
        try {
            invalidateViewModelStore.value = ProfileComposables2.awaitBooleanResult(
                invalidateViewModelStore.value,
            ) { effectiveConversationId.isMessageNotificationsMuted(pubkey) }
        } finally {
            // The finally block clears the busy flag even when the lookup throws or the coroutine
            // is cancelled.
            friendlyError.value = false
        }
    }
}
