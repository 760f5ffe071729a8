package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MessageDraftAttachmentFfi
import dev.ipf.marmotkit.MessageDraftFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The accounts' draft service as DraftAttachmentImporter calls it (its draftService): an account's draft of a chat
 * read from the core, changes to one draft run one at a time ([updateDraft], through [runner]), and an attachment added to or removed
 * from the draft's attachments (the core's saveMessageDraft replaces them all) together with the record of its
 * local copy, which the removal hands back so that the copy can be deleted.
 */
class AccountHandle(private val marmot: MarmotInterface) {
    /** The editor's attachment session records that DraftAttachmentTask keeps beside the draft (the app state's audioPlayer). */
    @JvmField var recordStore: Any? = null

    /** Runs the changes of one draft one at a time (and ResumableLambda 17's media task by its item). */
    @JvmField val runner = KeyedRunner()

    /** The core client's draft calls through MultiHolder's draft role (NotificationShortcutCoroutine 1: MemberFetcher.fetchMember). */
    @JvmField val multiHolder = MultiHolder(ClientProvider { marmot }, 0.toByte())

    /** The draft role's holder that DraftAttachmentTask reads and writes the draft through ([multiHolder]). */
    @JvmField val draftHolder: Any = multiHolder

    private val records = HashMap<String, AttachmentRecord>()

    private fun draftKey(pubkey: String, groupIdHex: String) = "$pubkey/$groupIdHex"

    /** An account's draft of a chat as the core holds it (null without one), or the core's failure. */
    suspend fun loadDraft(pubkey: String, groupIdHex: String): Result<MessageDraftFfi?> =
        runCatching { withContext(Dispatchers.IO) { marmot.messageDraft(pubkey, groupIdHex) } }

    /** A draft by its key (ResultWrappingContinuation is this call's frame, which boxes the Result it returns). */
    @JvmName("load")
    suspend fun load(key: DraftKey): Result<MessageDraftFfi?> = loadDraft(key.accountId, key.groupId)

    /** Runs one change of an account's draft of a chat while no other change of that draft runs. */
    suspend fun updateDraft(pubkey: String, groupIdHex: String, change: suspend () -> DraftUpdate): DraftUpdate =
        runner.runKeyed(draftKey(pubkey, groupIdHex), change)

    /**
     * Adds [attachment] to the draft's attachments and keeps [record] for it; an attachment of the same id already in
     * the draft is a Duplicate.
     */
    suspend fun addAttachment(pubkey: String, groupIdHex: String, record: AttachmentRecord, attachment: MessageDraftAttachmentFfi): DraftUpdate =
        withContext(Dispatchers.IO) {
            val draft = marmot.messageDraft(pubkey, groupIdHex)
            if (draft.mediaAttachments.any { it.id == attachment.id }) {
                DraftUpdate.Duplicate
            } else {
                marmot.saveMessageDraft(pubkey, groupIdHex, draft.content, draft.replyToMessageIdHex, draft.mediaAttachments + attachment)
                synchronized(records) { records[draftKey(pubkey, groupIdHex) + "/" + attachment.id] = record }
                DraftUpdate.Applied(record)
            }
        }

    /**
     * Removes the attachment [attachmentId] whose digest is [syncState] from the draft's attachments: the first
     * commit's DraftAttachmentTask (kind 1, the removal, which also takes the editor's session record of it out of
     * [recordStore]). Once removed, the record kept for it is handed back (the copy it names is then the one to delete);
     * a removal the task refused is Rejected.
     */
    suspend fun removeAttachment(pubkey: String, groupIdHex: String, syncState: String, attachmentId: String): DraftUpdate =
        withContext(Dispatchers.IO) {
            val task = DraftAttachmentTask(this@AccountHandle, pubkey, groupIdHex, syncState, attachmentId, null, 1.toByte())
            if (suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(it) } !is AttachmentRemoved) return@withContext DraftUpdate.Rejected
            val key = draftKey(pubkey, groupIdHex) + "/" + attachmentId
            DraftUpdate.Applied(synchronized(records) { records.remove(key) })
        }
}
