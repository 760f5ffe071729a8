/*
 * Coroutine helpers that connect chat screens to account services. One hands an artifact to an
 * installer and turns a deferred destination into an exception. One pulls chat-list updates on the
 * IO dispatcher and applies only newer sequences. Others run per-entry loads concurrently with
 * async and gather the results into a map or a section. The rest feed snapshot-observed visible
 * keys to a collector and find the message a reply points at before a debounced reveal. The class
 * holds no fields, so all state arrives through parameters.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle as ScreenState
import dev.ipf.marmotkit.PresentedChatListUpdateFfi
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import androidx.compose.runtime.snapshotFlow as observeSnapshots
import unnamed.MessageFilters.tagValue
import androidx.lifecycle.Lifecycle as LifecycleOwnerState
import unnamed.ChatController as ConversationController
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ChatSyncRunner {
    suspend fun ChatRoot.installArtifact(
        installer: InstallerSource,
        artifact: InstallerArtifact,
        onResult: (InstallResult) -> Unit,
        manager: AccountSelectionManager,
        accountId: AccountInfo,
        lifecycle: LifecycleOwnerState
    ) {
        // The callbacks report start, finish and failure to the manager for this account; the
        // first options lambda only allows the install while the lifecycle is at least CREATED and
        // the account is still active.
        val result = installer.install(
            artifact.file,
            artifact.mediaType,
            artifact.fileName,
            InstallCallbacks(
                this,
                { manager.onInstallStarted(accountId) },
                { manager.onInstallFinished(accountId) },
                { manager.onInstallFailed(accountId) }
            ),
            InstallOptions(
                { lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && manager.isAccountActive(accountId) },
                { true },
                { }
            )
        )
        // This result is thrown instead of passed on, so onResult never sees DestinationNotVisible
        // and the caller must handle the deferral as an exception.
        if (result == InstallResult.DestinationNotVisible) {
            throw InstallDeferredException("installer dispatch deferred")
        }
        onResult(result)
    }

    suspend fun CoroutineScope.refreshChatList(
        service: AccountService,
        syncState: ChatListSyncState,
        markUpdated: () -> Unit,
        session: OperationSession,
        accountId: String,
        inventory: AccountInventory
    ) {
        // A scope that is already cancelled returns before the first blocking read.
        if (!isActive) return
        var update: PresentedChatListUpdateFfi? =
            withContext(Dispatchers.IO) { inventory.nextChatListUpdate() }
        // Apply updates until the stream ends, the scope is cancelled or a newer sync takes over.
        while (true) {
            if (update == null) return
            val gate = service.runtime.metrics.refreshGate
            val pending = gate.pending
            // The pending value is read under its lock; a missing value becomes null through the
            // nullable cast.
            var lastRefresh: Long? = synchronized(pending.lock) { pending.value as Long? }
            // A missing value or a refused gate clears the timestamp, which skips the latency
            // update below; a value of 0 passes the gate but still skips it.
            if (lastRefresh == null || !gate.tryAcquire(lastRefresh, RefreshKind.CHAT_LIST, 1)) {
                lastRefresh = null
            }
            if (lastRefresh != null && lastRefresh > 0L) {
                // Keeps the largest timestamp seen, so with current 40 and candidate 25 the value
                // stays 40.
                service.latency.maxObserved.accumulateAndGet(lastRefresh) { current, candidate ->
                    maxOf(current, candidate)
                }
            }
            if (syncState.isSuperseded(update)) return
            // Only a strictly greater sequence is applied: with lastSequence 5, an update with
            // sequence 5 is skipped but the loop continues, while 6 is applied.
            if (!syncState.isSuperseded(update) && update.sequence > syncState.lastSequence) {
                syncState.lastSequence = update.sequence
                markUpdated()
                // The session is completed before the rows are applied and the state is published.
                service.operations.complete(session)
                service.applyRows(update.snapshot.rows)
                service.publishState()
            }
            if (!isActive) return
            // A null from the next read ends the loop at the top.
            update = withContext(Dispatchers.IO) { inventory.nextChatListUpdate() }
        }
    }

    /**
     * All loads run at once and awaitAll keeps entry order; nulls are dropped, and when two
     * results share a chatKey, the later entry wins.
     */
    suspend fun CoroutineScope.buildEntryMap(
        entries: List<ChatEntry>,
        warmer: CacheWarmer,
        service: AccountService,
        accountId: String,
        groupId: String,
        relayUrl: String
    ) = entries
        .map { entry -> async { warmer.loadPaging(service, accountId, entry, groupId, relayUrl) } }
        .awaitAll()
        .filterNotNull()
        .associateBy { it.chatKey }

    suspend fun CoroutineScope.launchStateAction(
        items: List<*>,
        markHandled: () -> Unit,
        store: MessageStore,
        key: String,
        onFailure: (Throwable) -> Unit,
        drafts: DraftStore
    ) {
        // The prepare, commit and restore steps are passed as lambdas, and runGuarded decides when
        // each one runs.
        runGuarded(
            { store.prepare(items, key, markHandled) },
            { store.commit(key, onFailure) },
            { store.restore(drafts) }
        )
    }

    suspend fun observeVisibleItems(
        listState: LazyListState,
        model: ChatScreenModel,
        readMarker: ReadMarker,
        topState: MutableState<Boolean>,
        bottomState: MutableState<Boolean>,
        unreadState: MutableState<Boolean>,
        anchorState: MutableState<Boolean>
    ) {
        // snapshotFlow emits only when the visible keys change, and collect suspends until the
        // caller's coroutine is cancelled.
        observeSnapshots { listState.visibleItemKeys() }
            .collect(VisibleItemsCollector(model, readMarker, topState, bottomState, unreadState, anchorState))
    }

    suspend fun openOriginalMessage(
        screen: ScreenState,
        store: MessageStore,
        item: MessageItem,
        toasts: ToastHost,
        controller: ConversationController,
        readMarker: ReadMarker,
        listState: LazyListState
    ) {
        // Returns silently unless the screen is resumed.
        if (!screen.isResumed()) return
        val record = item.record
        val timeline = item.timeline
        // Prefer the reply preview, then the reply reference, then the "q" tag of the record.
        val messageIdHex = timeline?.replyPreview?.messageIdHex?.takeIf { !it.isBlank() }
            ?: timeline?.replyToMessageIdHex?.takeIf { !it.isBlank() }
            ?: tagValue(record, "q")

        // When none of the three sources yields an id, only a toast is shown.
        if (messageIdHex == null) {
            toasts.showToast(R.string.toast_original_message_unavailable, false)
        } else {
            // The message id doubles as the debounce key, so repeated taps on the same reply are
            // grouped under one key.
            controller.syncState.runDebounced(
                900L,
                { controller.revealMessage(screen, store, messageIdHex, toasts, readMarker, listState) },
                messageIdHex
            )
        }
    }

    suspend fun CoroutineScope.loadReactions(
        request: SectionRequest,
        token: OwnerToken,
        warmer: CacheWarmer,
        loader: ReactionLoader,
        cache: ReactionCache,
        filter: ReactionFilter
    ): ReactionSection {
        // Ownership is checked before the loads start and again after every load finishes, because
        // the awaits suspend and the owner may change meanwhile.
        ensureOwner(request.owner, token)
        val loaded = request.entries
            .map { entry -> async { warmer.loadEntry(loader, request, entry, cache, filter) } }
            .awaitAll()
        ensureOwner(request.owner, token)
        // The loaded list keeps the order of request.entries.
        return ReactionSection(request.title, loaded, request.owner)
    }
}
