/*
 * Carries a chat-open request through to the screen. The suspend body reads the current request,
 * gathers chats, account labels, the active account and group ids, and lets resolveOpenRequest
 * choose an outcome. That outcome dismisses the request, reports the source unavailable, does
 * nothing, defers it through a launched task, opens a listed or stored chat, or fetches the chat
 * first. Each of the three helpers first checks by request id that the request is still the one in
 * requestState, so a superseded request changes no state.
 */
package unnamed

import dev.ipf.whitenoise.android.R

import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

class OpenChatCoroutine(
    val session: SessionInfo,
    val repository: ChatRepository,
    val accountRepository: AccountRepository,
    val requestState: MutableState<Any?>,
    val pendingState: MutableState<Any?>,
    val chatState: MutableState<Any?>,
    val openTargetState: MutableState<Any?>,
    val overlayState: MutableState<Any?>,
    val panelState: MutableState<Any?>,
    val destinationState: MutableState<Any?>,
    val flushAction: Function0<Any?>,
    val sectionState: MutableState<Any?>,
    val selectedState: MutableState<Any?>
) {

    /**
     * Drops the request. The navigation pending selection is dropped too, but only when it carries
     * the same request id, so one left by a newer request survives.
     */
    fun clearPendingSelection(request: ChatRequest) {
        if (!isCurrentRequest(requestState.value as ChatRequest?, request.requestId)) {
            return
        }

        requestState.value = null
        val navigationPendingSelection = pendingState.value as PendingSelection?
        if (navigationPendingSelection != null && navigationPendingSelection.requestId == request.requestId) {
            pendingState.value = null
        }
    }

    fun reportSourceUnavailable(request: ChatRequest) {
        if (!isCurrentRequest(requestState.value as ChatRequest?, request.requestId)) {
            return
        }

        // Clearing first means the error appears with the request already gone.
        clearPendingSelection(request)
        accountRepository.showError(R.string.tts_source_unavailable, false)
    }

    // Opens the chat only while the request is still current and the active session still matches it.
    fun openResolvedChat(request: ChatRequest, chat: ChatListItem) {
        if (!isCurrentRequest(requestState.value as ChatRequest?, request.requestId)) {
            return
        }

        // The chat opens only in the session the request was made for: the same account type
        // object, the same session id, and the account hex compared without case, so ab12 matches
        // AB12.
        val current = currentSession(accountRepository)
        if (current != null &&
            current.accountType === request.accountType &&
            current.sessionId == request.sessionId &&
            current.accountHex.equals(request.accountHex, ignoreCase = true)
        ) {
            sectionState.value = "Chats"
            selectedState.value = null
            flushAction()
            destinationState.value = ChatsDestination
            openTargetState.value = OpenChatTarget(current.account.id, request.requestId, current.accountType)
            setOverlayShown(overlayState, false)
            setPanelShown(panelState, false)
            // The chat is set only after the overlay and panel are hidden and the open target is
            // in place; the request is cleared last.
            chatState.value = chat
            clearPendingSelection(request)
            return
        }

        reportSourceUnavailable(request)
    }

    suspend operator fun invoke(`$this$launch`: Any?) {
        // Without a current request the body returns at once.
        val request = requestState.value as ChatRequest? ?: return
        val holder = repository.chats() + repository.archivedChats()
        // True only when the repository's session is the request's session and no refresh is
        // running; it gates only the report of a failed fetch.
        val verified = repository.currentSessionId() == request.sessionId && !repository.isRefreshing()
        val availableIds =
            accountRepository.accountSummaries().mapTo(mutableSetOf<Any?>()) { account -> account.label }
        val active = accountRepository.activeAccountLabel()

        // Group ids of active and archived chats together, handed to the resolver.
        val groupIds = holder.mapTo(mutableSetOf<Any?>()) { chat -> chat.group.groupIdHex }

        val diff = resolveOpenRequest(
            request,
            session,
            availableIds,
            active,
            groupIds
        )

        when (diff) {
            Dismiss -> clearPendingSelection(request)

            SourceUnavailable -> reportSourceUnavailable(request)

            NoOp -> Unit

            is ReadyOpen -> {
                // A deferred open replaces the request and records a pending selection under the
                // same request id. It also clears any open chat and target, then hands the rest to
                // a launched task with variant 3.
                requestState.value = ChatRequest.derive(request)
                pendingState.value =
                    PendingSelection(request.requestId, accountRepository.activeAccountLabel(), diff.selection)
                chatState.value = null
                openTargetState.value = OpenChatTarget()
                setOverlayShown(overlayState, false)
                setPanelShown(panelState, false)
                destinationState.value = ChatsDestination
                accountRepository.launchTask(
                    PendingOpenTask(accountRepository, diff, request, requestState, pendingState, null, 3)
                )
            }

            is OpenGroup -> {
                // A listed chat is preferred, then one the repository finds by id; the source is
                // reported only when both miss.
                val listed = holder.firstOrNull { chat -> groupIdsMatch(chat.group.groupIdHex, diff.groupIdHex) }
                if (listed != null) {
                    openResolvedChat(request, listed)
                    return
                }
                val stored = repository.findChat(diff.groupIdHex)
                if (stored != null) {
                    openResolvedChat(request, stored)
                    return
                }
                reportSourceUnavailable(request)
            }

            is FetchGroup -> {
                val result = try {
                    Result.success(accountRepository.loadChat(diff.groupIdHex, diff.origin))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it stops the coroutine instead of becoming a
                    // failed fetch.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess { chat -> openResolvedChat(request, chat) }
                // A failed fetch is only reported when it concerned the current, settled session.
                if (result.exceptionOrNull() != null && verified) {
                    reportSourceUnavailable(request)
                }
            }
        }
    }
}
