package unnamed

import dev.ipf.marmotkit.MessageDraftFfi
import kotlinx.coroutines.Job

/*
 * The keys and the save schedule of CameraController.kt's draft layout (the app's coordinator of
 * message-draft saves: updateDraft, scheduleSave, runScheduledSave, loadDraft, syncDraft), which only
 * that file names.
 */

/** The draft of one chat of one account. */
data class DraftKey(val accountId: String, val groupId: String)

/** A version of a chat's draft, as the store's version registry counts it. */
data class DraftVersion(val value: Long)

/**
 * The pending save of a chat's draft: the content and version to write (scheduleSave replaces them,
 * under the layout's lock) and the job writing them, null once it finished.
 */
class SaveSchedule(
    @JvmField var content: String,
    @JvmField var version: Long,
    @JvmField var job: Job?,
)

/** A chat's key in the version registry. */
data class VersionKey(val accountId: String, val groupId: String)

/**
 * The draft versions per chat: each is a Generation, which a change bumps so that a save or sync
 * started under an older version sees a mismatch. Read and bumped under [lock]. The composer pane's saved
 * mode reads a chat's version through it as a GroupRegistry.
 */
class VersionRegistry : GroupRegistry {
    @JvmField val lock = Any()
    private val entries = HashMap<VersionKey, Generation>()

    /** The chat's current version (ComposerPaneKt.storeMode, as GroupRegistry). */
    override fun lookupEntry(ownerId: String, chatId: String): GroupRegistry.Entry =
        synchronized(lock) { GroupRegistry.Entry(entry(VersionKey(ownerId, chatId)).counter.get()) }

    /** The chat's version counter, created at 0. */
    fun entry(key: VersionKey): Generation = synchronized(lock) { entries.getOrPut(key) { Generation() } }

    /** Moves the chat's version on. */
    fun bump(key: VersionKey): Long = synchronized(lock) { entry(key).advance() }
}

/**
 * An update of a chat's draft while it is in flight (updateDraft): the trimmed text being written and,
 * once a scheduled save of the same chat finished meanwhile, what that save wrote (`savedContent`) and
 * what the store answered for it (`loaded`), which win over replaceDraft's answer in the snapshot.
 */
class PendingEdit(@JvmField val text: String) {
    @JvmField var loaded: Any? = null
    @JvmField var savedContent: String? = null
}

/** A draft as the store holds it after a change: the core's draft, null when the chat has none. */
class LoadedDraft(@JvmField val draft: MessageDraftFfi?) : DraftState

/**
 * Told of each save whose version is still the current one: the chat, the content written and what the
 * store answered. The coordinator's observer (the draft layout keeps it in the slot that
 * runScheduledSave reads as this listener).
 */
fun interface DraftSaveListener {
    fun onDraftSaved(accountId: String, groupId: String, content: String, saved: Any?)
}

/** The observer the draft coordinator is built with: the save listener. */
typealias DraftObserver = DraftSaveListener
