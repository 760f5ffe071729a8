package unnamed

import android.content.Context
import androidx.core.net.toUri
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Tracks each slot by key, and a key is skipped while it is loading or has media, a failure or a
 * label.
 */
internal class MediaSlotViewModel(
    @JvmField val host: AccountRepository,
    @JvmField val account: ChatController,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    private val labels: SlotLabels,
) {
    private val decoder = BitmapDecoder2()
    private val fetcher = DraftAttachmentImporter(
        contentResolver = context.contentResolver,
        backend = host.accountList2,
        audioPlayer = host.audioPlayer,
        decoder = decoder,
        fileLogger = host.eventBus,
    )

    /** The draft's slots (Java reads them as getSlotList: its getSlots is the slots' imports, [getSlots]). */
    @get:JvmName("getSlotList")
    var slots: List<AttachmentRef> = emptyList()
    @JvmField
    var selectedGroupId: String? = null
    private val mediaBySlot = ConversationSortMode.wrapInMutableState<Map<String, ImportedAttachment>>(emptyMap())
    private val failuresBySlot = ConversationSortMode.wrapInMutableState<Map<String, AttachmentReference>>(emptyMap())
    private val loadingSlots = ConversationSortMode.wrapInMutableState<Set<String>>(emptySet())
    private val labelBySlot = ConversationSortMode.wrapInMutableState<Map<String, String>>(emptyMap())
    @JvmField
    val decodedImage = ConversationSortMode.wrapInMutableState<DecodedImageSlot?>(null)

    /** [decodedImage] under the getter ActionRefAdapter's release reads it by (CleanupTask reads the field). */
    fun getDecodedImage(): androidx.compose.runtime.MutableState<DecodedImageSlot?> = decodedImage
    var pendingVideoKey: String? = null

    val mapMediaBySlot: Map<String, ImportedAttachment>
        get() = mediaBySlot.value

    val mapLabelBySlot: Map<String, String>
        get() = labelBySlot.value

    val mapFailuresBySlot: Map<String, AttachmentReference>
        get() = failuresBySlot.value

    val setLoadingSlots: Set<String>
        get() = loadingSlots.value

    /** The account that reads the conversation (its [CacheStore.accountId]); a slot reloads only for one. */
    @JvmField val accountId: String? = account.accountId

    /** The slots' imported media, failures and in-flight keys under the names the Java jobs read them by. */
    fun getMediaBySlot(): Map<String, ImportedAttachment> = mediaBySlot.value

    fun getFailuresBySlot(): Map<String, AttachmentReference> = failuresBySlot.value

    /**
     * The slots' attachments as ScreenLambda's send takes them, by slot key: the imported photos, then the
     * attachments kept without an editable copy ([getMediaBySlot] and [getFailuresBySlot]).
     */
    fun getPrimaryAttachments(): Map<String, ImportedAttachment> = mediaBySlot.value

    fun getSecondaryAttachments(): Map<String, AttachmentReference> = failuresBySlot.value

    fun getLoadingSlots(): Set<String> = loadingSlots.value

    /** The slots' imported photos as state, which GroupTasks' upload sets to a new map with the slot's new photo. */
    val mediaBySlotState: androidx.compose.runtime.MutableState<Map<String, ImportedAttachment>> get() = mediaBySlot

    /** The draft importer under the names GroupTasks' upload calls it by: it encodes the photo and keeps it in the draft. */
    val uploader: DraftAttachmentImporter get() = fetcher
    val drafts: DraftAttachmentImporter get() = fetcher

    /** The conversation and the app state under GroupTasks' names ([account], [host]). */
    val store: CacheStore get() = account
    val accountRepository: AccountRepository get() = host

    /** The toasts GroupTasks' upload shows, by resource id. */
    val texts: SlotTexts get() = SlotTexts

    /**
     * The slots' imported photos by slot key, each with the quality it was prepared at (SwitchedLambda 24 imports one
     * again when a requested quality crosses the reduced/full boundary, [reloadSlot]).
     */
    fun getSlots(): Map<String, `MessageDraft$Uploaded`> = mediaBySlot.value.mapValues { `MessageDraft$Uploaded`(it.value.quality) }

    /**
     * Imports [slot]'s photo again at [quality] in place of its earlier import (LoadSlotLambda); the slot, marked in
     * flight before the job started, leaves the in-flight set at the end, as [loadSlot]'s does.
     */
    suspend fun reloadSlot(slot: AttachmentRef, quality: MediaQuality) {
        try {
            val groupId = selectedGroupId ?: return
            val result = fetcher.importPhoto(slot.uri, slot.key, groupId, account.currentAccount().groupIdHex, quality, legacySlotIndex(slot))
            if (result is ImportSuccess) mediaBySlot.value = mapMediaBySlot + (slot.key to result.attachment)
        } finally {
            loadingSlots.value = setLoadingSlots - slot.key
        }
    }

    /** Marks the slots in flight (a reload adds its key before its job starts, GroupTasks removes it after). */
    @Suppress("UNCHECKED_CAST")
    fun setLoadingSlots(value: Set<*>) {
        loadingSlots.value = value as Set<String>
    }

    suspend fun loadMissingSlots() {
        // Only slots absent from all four collections are loaded, so loaded, failed, labelled or
        // in-flight slots are never retried here.
        val keys = mapMediaBySlot.keys + mapFailuresBySlot.keys + setLoadingSlots + mapLabelBySlot.keys
        slots.forEach { slot -> if (slot.key !in keys) loadSlot(slot) }
    }

    private suspend fun loadSlot(slot: AttachmentRef) {
        val slotId = slot.key
        // A label marks a final outcome, so labelled slots are not imported again.
        if (slotId in setLoadingSlots || labelBySlot.value.containsKey(slotId)) return
        // With no group selected the slot stays unrecorded, and a later call can load it.
        val groupId = selectedGroupId ?: return
        // The finally block always removes this marker, even after an early return, an exception
        // or cancellation.
        loadingSlots.value = setLoadingSlots + slotId
        try {
            val existing = mapMediaBySlot[slotId]
            // Video URIs get no record, so each later pass checks them again. A null MIME type
            // counts as not video.
            if (existing == null && withContext(Dispatchers2.DefaultDispatcher) { context.contentResolver.getType(slot.uri).orEmpty() }.startsWith(
                    "video/",
                    true
                )
            ) {
                if (pendingVideoKey == slotId) pendingVideoKey = null
                return
            }
            val result = existing?.let(::ImportSuccess)
                ?: fetcher.importPhoto(slot.uri, slotId, groupId, account.currentAccount().groupIdHex, host.getSessionState(), legacySlotIndex(slot))

            when (result) {
                is ImportSuccess -> decodeSlotImage(slot, groupId, result.attachment)

                is ImportDecodeStatus -> {
                    // Any status other than Animated gets the still label.
                    val message = if (result.status == ImageDecodeStatus.Animated) labels.animated else labels.still
                    labelBySlot.value = labelBySlot.value + (slotId to message)
                    if (pendingVideoKey == slotId) {
                        pendingVideoKey = null
                        host.publishError(MessageText(message), isError = true)
                    }
                }

                is ImportFallback -> {
                    // The failure is kept so clearSlot can delete its retry file.
                    failuresBySlot.value = failuresBySlot.value + (slotId to result.attachment)
                    labelBySlot.value = labelBySlot.value + (slotId to labels.failed)
                    clearPendingVideo(slotId)
                }

                ImportSkipped, ImportFailure -> clearPendingVideo(slotId)
            }
        } finally {
            loadingSlots.value = setLoadingSlots - slotId
        }
    }

    private suspend fun decodeSlotImage(slot: AttachmentRef, groupId: String, imported: ImportedAttachment) {
        // A slot removed while it was importing is only synced, and its image is never decoded.
        val bytes = if (slot !in slots) {
            fetcher.syncAttachment(groupId, account.currentAccount().groupIdHex, imported)
            if (pendingVideoKey == slot.key) pendingVideoKey = null
            return
        } else {
            // A success replaces any earlier failure or label for the slot.
            failuresBySlot.value = CollectionsUtil2.removeKey(slot.key, failuresBySlot.value)
            labelBySlot.value = CollectionsUtil2.removeKey(slot.key, labelBySlot.value)
            mediaBySlot.value = mapMediaBySlot + (slot.key to imported)
            // The image is only decoded for the editor when this slot is the one awaited
            if (pendingVideoKey != slot.key) return
            pendingVideoKey = null
            withContext(Dispatchers2.DefaultDispatcher) { host.accountList2.readAttachmentBytes(imported.attachment) }
        }
        val bitmap = bytes?.let { withContext(decoder.dispatcher) { decoder.decodeBytes(it) } }
        // The bitmap is recycled when the job is no longer active, because nothing would own it.
        if (!coroutineContext.isJobActive) {
            bitmap?.recycle()
            return
        }
        // Unreadable bytes and a failed decode both end in the same toast.
        bitmap ?: run {
            host.dispatchStateFlag(R.string.toast_couldnt_decode_image, true)
            return
        }
        decodedImage.value = DecodedImageSlot(
            slot = slot,
            imported = imported,
            bitmap = bitmap,
            selection = EditorActions(
                target = imported.target,
                options = imported.options,
                sourceQuality = imported.source.quality,
            ),
        )
    }

    fun clearSlot(slotKey: String) {
        val imported = mapMediaBySlot[slotKey]
        val failure = mapFailuresBySlot[slotKey]
        // A slot that has only a label is left unchanged.
        if (imported == null && failure == null) return
        mediaBySlot.value = CollectionsUtil2.removeKey(slotKey, mapMediaBySlot)
        failuresBySlot.value = CollectionsUtil2.removeKey(slotKey, mapFailuresBySlot)
        labelBySlot.value = CollectionsUtil2.removeKey(slotKey, mapLabelBySlot)
        // State is cleared at once, but file cleanup runs only when a group is selected.
        selectedGroupId?.let { groupId ->
            host.launchAccountJob {
                // Only files whose MIME type is image/ are closed.
                if (imported != null && withContext(Dispatchers2.DefaultDispatcher) {
                        context.contentResolver.getType(imported.attachment.filePath.toUri())?.startsWith(
                            "image/",
                            true
                        ) == true
                    }) {
                    imported.closeIfTemporary()
                }
                if (failure != null) fetcher.deleteRetryFile(groupId, failure)
            }
        }
    }

    /**
     * Takes a failed slot's attachment out of the draft and deletes its saved copy
     * ([DraftAttachmentImporter.updateAttachmentState]), in the draft that [decodeSlotImage] syncs:
     * the group's, under this conversation's group id.
     */
    private suspend fun DraftAttachmentImporter.deleteRetryFile(groupId: String, failure: AttachmentReference) =
        updateAttachmentState(groupId, account.currentAccount().groupIdHex, failure)

    private fun clearPendingVideo(slotKey: String) {
        // Only the slot the editor awaits reports an error.
        if (pendingVideoKey != slotKey) return
        pendingVideoKey = null
        host.publishError(MessageText(labels.failed), isError = true)
    }

    // Counts the earlier legacy slots that point at the same URI
    private fun legacySlotIndex(slot: AttachmentRef): Int? {
        if (!slot.key.startsWith("legacy-media-slot:")) return null
        // For slots [legacy A→X, legacy B→Y, legacy C→X], C gives 1 and A gives 0.
        return slots
            .takeWhile { it.key != slot.key }
            .count { candidate -> candidate.key.startsWith("legacy-media-slot:") && candidate.uri == slot.uri }
    }

    companion object {
        internal fun formatDimensions(viewModel: MediaSlotViewModel, imported: ImportedAttachment, target: MediaQuality): String? {
            // Gives null when no decode exists for the target, otherwise text such as "1920 ×
            // 1080".
            val decoded = viewModel.decoder.decodeForTarget(imported.source, imported.target, target) ?: return null
            return "${decoded.geometry.size.width} × ${decoded.geometry.size.height}"
        }
    }

    /**
     * The slots' attachments when the editor is let go (CleanupTask 9 hands them to MessageSyncCoroutine): each
     * imported one is taken out of the group's draft as a slot removed mid-import is ([decodeSlotImage]), each
     * failed one as [clearSlot] takes it out, with their saved copies.
     */
    suspend fun releaseDraftAttachments(groupId: String, media: List<*>, failures: List<*>) {
        for (imported in media) fetcher.syncAttachment(groupId, account.currentAccount().groupIdHex, imported as ImportedAttachment)
        for (failure in failures) fetcher.deleteRetryFile(groupId, failure as AttachmentReference)
    }
}

/** The bytes the editor decodes for a slot's photo: the draft attachment's encoded copy, null when it holds none. */
private fun MediaCacheIndex.readAttachmentBytes(attachment: dev.ipf.marmotkit.MessageDraftAttachmentFfi): ByteArray? =
    attachment.plaintext.takeIf { it.isNotEmpty() }
