package unnamed

import android.content.Context
import android.net.Uri
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FileSelection as Outcome
import unnamed.MediaSelection as AttachmentBatch2

class AttachmentProcessor(val scope: AccountRepository, val downloader: CacheStore, val context: Context, val database: StateToggleAction){

    val decoder: AttachmentResolver = AttachmentResolver().also {
        it.primary = scope
        it.secondary = context
    }

    // Keeps downloaded attachments within a 32 MiB total and hands the rest of that budget
    // to the pending content URIs.
    suspend fun buildResult(list: List<AttachmentRef>, pendingRefs: List<AttachmentRef>, map: LinkedHashMap<String, PendingAttachment>): AttachmentBatch2 {
        val preResult = collectDownloads(list, map)
        val kept = ArrayList<PendingAttachment>()
        var overflowed = false
        var totalBytes = 0L
        for (item in preResult.items) {
            val next = item.bytes.size + totalBytes
            // 33554432 is 32 MiB. Too-large items are skipped, not fatal, so later, smaller ones
            // can still fit. For example, items of 20, 15 and 10 MiB keep 20 and 10 (30 MiB
            // total), set overflowed and leave a 2 MiB budget.
            if (next > 33554432L) {
                overflowed = true
            } else {
                kept.add(item)
                totalBytes = next
            }
        }
        val budgeted = BudgetedAttachments(kept, totalBytes, overflowed)
        val remaining = 33554432L - totalBytes
        // Clamped so the budget is never negative.
        val byteBudget = if (remaining < 0L) 0L else remaining
        // With no pending refs, the IO dispatch is skipped and an empty outcome is used.
        val outcome: Outcome = if (pendingRefs.isEmpty()) {
            Outcome(emptyList(), false, false, 0L)
        } else {
            withContext(Dispatchers.IO) {
                collectContentUris(pendingRefs, byteBudget, decoder)
            }
        }
        // True when decoding truncated a batch or an item was dropped over the limit.
        val roleName = if (preResult.truncated || budgeted.overflowed) true else false
        // The video message is used if any of the requested URIs has a video MIME type.
        val stringResId = if (list.any { isVideo(it.uri) }) R.string.toast_couldnt_process_video else R.string.toast_couldnt_decode_image
        return AttachmentBatch2(budgeted.attachments, outcome, roleName, stringResId)
    }

    // Reuses already downloaded attachments by key and decodes the others one at a time.
    suspend fun collectDownloads(list: List<AttachmentRef>, map: Map<String, PendingAttachment>): AttachmentBatch {
        val collected = ArrayList<PendingAttachment>()
        var truncated = false
        for (collection in list) {
            var hit = map.get(collection.key)
            // A key already in the map is reused without decoding it again.
            if (hit != null) {
                collected.add(hit)
                continue
            }
            val items = withContext(Dispatchers.Default) {
                collectMediaBatch(listOf(collection.uri), decoder)
            }
            collected.addAll(items.items)
            // Once any batch is truncated, the whole result stays truncated.
            truncated = truncated || items.truncated
        }
        return AttachmentBatch(collected, truncated)
    }

    // The text goes with the kept attachments, or with the first separate item if there are none.
    suspend fun decodeItems(batch: AttachmentBatch2, text: String): MutableList<DecodedItem>
    {
        val items = ArrayList<DecodedItem>()
        val attachments = batch.attachments
        var hasAttachments = attachments.isNotEmpty()
        if (hasAttachments)
        {
            // A null item is dropped.
            downloader.createItem(text, attachments)?.let(items::add)
        }
        for ((i, attachment) in batch.outcome.items.withIndex())
        {
            // With neither kept attachments nor outcome items, the text is not added to any item.
            val body = if (!hasAttachments && i == 0) text else null
            val single = listOf(attachment)
            downloader.createItem(body, single)?.let(items::add)
        }
        return items
    }

    private fun isVideo(uri: Uri): Boolean {
        val contentResolver = context.contentResolver
        val mimeType = contentResolver.mimeTypeOf(uri)
        return mimeType.startsWith("video/", ignoreCase = true)
    }
}
