/*
 * Picks the chat input state for a ChatController from its group info, pending operation and
 * composer flags. canCompose combines that state with InputLocks and thread events to decide
 * whether sending is allowed. getOrCreate interns MetadataKey values by name in a shared registry
 * under its lock. loadLatestImage pairs the stored bundle with a page result built from the oldest
 * or newest event reference. The ColorSpec values select scheme colors.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.CancellationException

object GroupStatus {
    init {
        ColorSpec(-1276960371, false) { colorScheme -> colorScheme.background }
        ColorSpec(-876088949, false) { colorScheme -> colorScheme.surface }
    }

    val PRIMARY_STYLE = ColorSpec(-1092023174, false) { colorScheme -> colorScheme.primary }
    val SECONDARY_STYLE = ColorSpec(174783005, false) { colorScheme -> colorScheme.secondary }
    val TERTIARY_STYLE = ColorSpec(451010246, false) { colorScheme -> colorScheme.tertiary }

    /**
     * Checks run in priority order, so disbanded or disbanding beats unrecoverable, which beats a
     * pending confirmation, e.g. unrecoverable plus pendingConfirmation gives FROZEN. Only when no
     * earlier case matches does a nonzero l give COMPOSER; otherwise the result is PENDING.
     */
    fun computeGroupState(b: ChatController, l: Long): ChatInputState {
        val pendingConfirmation = ((b.groupInfo()).pendingConfirmation)
        val pendingState = (b.pendingOperation.value as PendingOperation?)
        val unrecoverable = (b.groupInfo()).unrecoverable
        val disbanding = (b.groupInfo()).disbanding
        return when {
            (b.groupInfo()).disbanded || disbanding -> ChatInputState.DISBANDED
            unrecoverable -> ChatInputState.FROZEN
            pendingConfirmation -> ChatInputState.INVITE
            pendingState != null -> ChatInputState.PENDING
            (b.composerForced()) -> ChatInputState.COMPOSER
            (b.showsNotice()) -> ChatInputState.NOTICE
            (b.isActive) && (b.isReady) -> ChatInputState.COMPOSER
            (l != 0L) -> ChatInputState.COMPOSER
            else -> ChatInputState.PENDING
        }
    }

    /**
     * Holding the registry lock means one key per name even with concurrent callers; the check
     * throws IllegalStateException if the name was first registered under a different scope.
     */
    fun getOrCreate(hi: MetadataScope, s: String): MetadataKey {
        val registry = MetadataKey.registry
        synchronized(registry) {
            val l = registry.getOrPut(s) { MetadataKey(hi, s) }
            check(l.scope == hi)
            return l
        }
    }

    /**
     * Any sending, uploading or editing lock, or a queued upload, blocks composing before the
     * group state is consulted.
     */
    fun canCompose(yg: InputLocks, b: ChatController, l: Long): Boolean {
        if ((yg.isSending.value)) return false
        if ((yg.isUploading.value)) return false
        if ((yg.pendingUploads).isNotEmpty()) return false
        if ((yg.isEditing.value)) return false

        // With an open thread, composing needs at least one thread event that is not redacted.
        if ((b.activeThread() != null)) {
            val threadEvents = (b.threadEvents())
            if (threadEvents == null || threadEvents.isEmpty()) return false

            val allRedacted = threadEvents!!.all { item -> (item.kind).isRedacted() }
            if (allRedacted) return false
        }

        val state = (computeGroupState(b, l))
        return when (state) {
            ChatInputState.COMPOSER -> true
            else -> false
        }
    }

    /**
     * Returns a Pair of the stored bundle and the page result; the result stays PageUnavailable
     * when either input is missing or a non-cancellation exception is thrown.
     */
    suspend fun loadLatestImage(
        store: StoreReader,
        ref: ActionRefAdapter,
        order: MessageOrder,
        uk: NegatableCheck,
    ): Serializable {
        var latestEntry: MessageBundle? = null
        var result: PageResult = PageUnavailable
        try {
            latestEntry = (store.read())

            // Blank event ids are dropped; Older takes the first remaining reference, any other
            // order the last.
            val pickedEntry = (ref.read())
                .filter { it.eventId.length > 0 }
                .let { source ->
                    val picked = if (order == MessageOrder.Older) {
                        ListUtils.firstOrNull(source)
                    } else {
                        ListUtils.lastOrNull(source)
                    }
                    picked
                }
            if (latestEntry != null && pickedEntry != null) {
                result =
                    (
                        ComponentHolder(latestEntry, order, uk)
                            .processQueue((pickedEntry.eventId), (pickedEntry.timestamp))
                        ) as PageResult
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the catch-all below.
            throw e
        } catch (_: Exception) {
            // Failures fall back to the default result.
        }
        return latestEntry to result
    }
}
