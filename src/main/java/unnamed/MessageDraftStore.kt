package unnamed

import dev.ipf.marmotkit.MarmotInterface
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The chats' message drafts in the core (MarmotInterface's messageDraft, saveMessageDraft,
 * deleteMessageDraft), as CameraController's draft layout uses them: the calls run on [dispatcher];
 * [registry] counts each chat's draft version, which a load or a clear must still match.
 */
class MessageDraftStore(private val core: MarmotInterface) {
    @JvmField val registry = VersionRegistry()
    @JvmField val dispatcher: CoroutineContext = Dispatchers.IO

    /** The message each chat's draft answers, as its composer last set it: a scheduled save writes it with the text. */
    @JvmField val replies = ConcurrentHashMap<DraftKey, String>()

    /** Whether [version] is still the chat's current draft version. */
    fun isCurrent(accountId: String, groupId: String, version: DraftVersion): Boolean =
        synchronized(registry.lock) { registry.entry(VersionKey(accountId, groupId)).counter.get() == version.value }

    /** Writes the text as the chat's draft (updateDraft): the draft as saved. */
    fun replaceDraft(accountId: String, groupId: String, text: String): DraftState =
        LoadedDraft(core.saveMessageDraft(accountId, groupId, text, null, null))

    /**
     * A scheduled save of the chat's draft (runScheduledSave), with the message it answers ([replies]) and the
     * attachments it holds (the core's save replaces them all): the draft as saved.
     */
    fun saveDraft(accountId: String, groupId: String, content: String): DraftState = LoadedDraft(core.saveMessageDraft(
        accountId, groupId, content, replies[DraftKey(accountId, groupId)], core.messageDraft(accountId, groupId).mediaAttachments))

    /** The chat's draft, while [version] is current (a chat without one reads as an empty draft). */
    fun loadDraft(accountId: String, groupId: String, version: DraftVersion): DraftOutcome {
        if (!isCurrent(accountId, groupId, version)) {
            return DraftSuccess(DraftStale)
        }
        return try {
            DraftSuccess(LoadedDraft(core.messageDraft(accountId, groupId)))
        } catch (e: Exception) {
            DraftFailure(e)
        }
    }

    /** Deletes the chat's draft while [version] is current (syncDraft): no draft, or [DraftStale]. */
    fun clearDraft(accountId: String, groupId: String, version: DraftVersion): DraftState {
        if (!isCurrent(accountId, groupId, version)) {
            return DraftStale
        }
        core.deleteMessageDraft(accountId, groupId)
        return LoadedDraft(null)
    }
}
