/*
 * Imports picked photos into a message draft and restores draft photo attachments for editing.
 * importPhoto derives a stable id and stops early when the draft already has an answer for it.
 * Otherwise it caches a copy of the URI's bytes and hands that copy to storeAttachment, which
 * decodes it, keeps a detected original or a compressed encoding, and adds it to the draft with a
 * record naming the copy. loadAttachment reverses this: record, then cached bytes, then decoded
 * image. The removal methods delete a copy only after an Applied update, with blocking I/O on
 * ioContext and codec work on fileStore.dispatcher.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

import dev.ipf.marmotkit.MessageDraftAttachmentFfi

import java.io.ByteArrayOutputStream
import java.security.MessageDigest

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.DecodeSuccess
import unnamed.DecodeSuccess as DecodeResult
import unnamed.DecodeFailure as DecodeError

/**
 * Every field is a val; what changes lives in the draft behind draftService and in the copy cache
 * of draftRepository, which a record links through its source lease id, read here as groupId.
 */
internal class DraftAttachmentImporter(
    private val contentResolver: ContentResolver,
    @JvmField val draftRepository: MediaCacheIndex,
    private val mediaSource: ChatRecordStore,
    private val fileStore: BitmapDecoder2,
    private val draftService: AccountHandle,
) {
    /**
     * Every cache read, copy, discard and delete in this class is wrapped in this context, while
     * decode and compress run on fileStore.dispatcher.
     */
    private val ioContext: CoroutineContext = Dispatchers.IO

    // The members that this importer reads under its own names: a record's saved copy (its source
    // lease), recipe and quality key; the stripped original's and the encoded output's fields (the
    // blurhash goes where the draft keeps its thumbhash).
    private val EditorAttachmentSession.groupId: String get() = sourceLeaseId
    private val EditorAttachmentSession.variant: PhotoEditRecipe get() = recipe
    private val EditorAttachmentSession.quality: String get() = qualityPreference
    private val SuccessResult.details: OriginalImage get() = image
    private val OriginalImage.mimeType: String get() = mediaType
    private val OriginalImage.data: ByteArray get() = bytes
    private val OriginalImage.dimensions: String get() = dim
    private val OriginalImage.checksum: String? get() = thumbhash
    private val EncodedImage.data: ByteArray get() = bytes
    private val EncodedImage.checksum: String? get() = blurhash

    /**
     * The picked file at [uri] read through this importer's content resolver and kept in the editor's
     * source cache ([MediaCacheIndex.store]); null when it cannot be opened or is over the 32 MiB a
     * copy may hold (one byte past it is read to tell).
     */
    private fun MediaCacheIndex.copyFrom(uri: Uri): CopiedMedia? {
        // A null stream from the resolver ends the copy with null before anything reaches store.
        val bytes = contentResolver.openInputStream(uri)?.use { input ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(65536)
            // At most 33554433 bytes are read: a file of exactly 32 MiB reaches 33554432, asks for
            // one more byte, gets -1 and stops at the limit, while a larger file stops one byte
            // over it.
            while (out.size() <= 33554432) {
                val read = input.read(buffer, 0, minOf(buffer.size, 33554433 - out.size()))
                if (read < 0) break
                out.write(buffer, 0, read)
            }
            out.toByteArray()
        } ?: return null
        return store(bytes)
    }

    suspend fun findAttachment(
        groupId: String,
        pubkey: String,
        path: String,
    ): ImportPhotoResult? {
        // A failed load is reported as DraftUnavailable, not null, so importPhoto stops before
        // copying anything.
        val loaded = draftService.loadDraft(pubkey, path)
        if (loaded.isFailure) return ImportPhotoResult.DraftUnavailable
        val attachment =
            loaded.getOrNull()?.mediaAttachments
                ?.firstOrNull { it.id == groupId } ?: return null
        val restored = loadAttachment(attachment, pubkey, path)
        return if (restored != null) {
            ImportPhotoResult.Success(restored)
        } else {
            // The attachment exists, but its copy could not be read or decoded; the reference
            // keeps its sync state, which updateAttachmentState needs to remove it.
            ImportPhotoResult.Fallback(AttachmentReference(attachment, attachment.syncState()))
        }
    }

    suspend fun findAttachmentByIndex(
        groupId: String,
        index: Int,
        pubkey: String,
        path: String,
    ): ImportedAttachment? {
        if (index < 0) return null
        // A failed draft load counts as an empty draft and ends in null.
        val draft = draftService.loadDraft(pubkey, path).getOrNull()
        var matchIndex = 0
        draft?.mediaAttachments.orEmpty().forEach { attachment ->
            val record = mediaSource.findRecord(pubkey, path, attachment.id, attachment.syncState())
            if (record?.groupId == groupId) {
                // Only attachments whose record names this copy are counted: with matches at draft
                // positions 0 and 3, index 1 returns position 3, and loadAttachment may still give
                // null for it.
                if (matchIndex == index) {
                    return loadAttachment(attachment, pubkey, path)
                }
                matchIndex += 1
            }
        }
        return null
    }

    suspend fun loadAttachment(
        attachment: MessageDraftAttachmentFfi,
        pubkey: String,
        path: String,
    ): ImportedAttachment? {
        val syncState = attachment.syncState()
        val record =
            runCatching {
                // runCatching turns a lookup error into the same null as a missing record.
                mediaSource.findRecord(pubkey, path, attachment.id, syncState)
            }.getOrNull() ?: return null
        val bytes =
            try {
                // Cancellation is passed on; any other read error means null.
                withContext(ioContext) { draftRepository.readBytes(record) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                null
            } ?: return null
        val decoded =
            withContext(fileStore.dispatcher) { fileStore.decode(bytes) } as? DecodeResult ?: return null
        return ImportedAttachment(
            attachment,
            syncState,
            record.groupId,
            decoded.image,
            record.variant,
            MediaQuality.fromValue(record.quality),
        )
    }

    suspend fun syncAttachment(
        pubkey: String,
        path: String,
        attachment: ImportedAttachment,
    ) {
        val attachmentId = attachment.draftAttachment.id
        val syncState = attachment.syncState
        val sync =
            draftService.updateDraft(pubkey, path) {
                draftService.removeAttachment(pubkey, path, syncState, attachmentId)
            }
        // Only an Applied update deletes the copy; any other outcome keeps the cached bytes.
        if (sync is DraftUpdate.Applied) {
            // The copy to delete comes from the record the update returns, else from the
            // attachment's localPath.
            val updated = sync.record?.groupId ?: attachment.localPath
            // In a context sum the right-hand dispatcher replaces the left one, so the delete runs
            // on ioContext; an error from it leaves this method, unlike in updateAttachmentState.
            withContext(Dispatchers.Unconfined + ioContext) {
                draftRepository.delete(updated)
            }
        }
    }

    suspend fun updateAttachmentState(
        pubkey: String,
        path: String,
        attachment: AttachmentReference,
    ) {
        val attachmentId = attachment.draftAttachment.id
        val syncState = attachment.syncState
        val updated =
            draftService.updateDraft(pubkey, path) {
                draftService.removeAttachment(pubkey, path, syncState, attachmentId)
            }
        if (updated is DraftUpdate.Applied) {
            // Without a lease id nothing is deleted, and delete errors are swallowed.
            val groupId = updated.record?.groupId
            if (groupId != null) {
                withContext(Dispatchers.Unconfined + ioContext) {
                    runCatching { draftRepository.delete(groupId) }
                }
            }
        }
    }

    suspend fun importPhoto(
        localUri: Uri,
        pubkey: String,
        attachmentId: String,
        contextId: String,
        quality: MediaQuality,
        appCompression: Int?,
    ): ImportPhotoResult {
        // Stable id derived from the draft coordinates and the caller's key.
        val id =
            buildString {
                append("photo-")
                val key = MessageDigest.getInstance("SHA-256")
                // A zero byte after each value keeps ("ab", "c") and ("a", "bc") apart; 16 of the
                // 32 digest bytes give 32 hex digits, so the id has 38 characters.
                listOf(attachmentId, contextId, pubkey).forEach { value ->
                    key.update(value.toByteArray())
                    key.update(0)
                }
                append(
                    key.digest().take(16).joinToString("") { "%02x".format(it) },
                )
            }
        // Any non-null answer ends the import: Success or Fallback for a stored attachment,
        // DraftUnavailable when the draft cannot load. The draft is addressed by attachmentId and
        // contextId here and below.
        findAttachment(id, attachmentId, contextId)?.let {
            return it
        }
        val copyResult =
            try {
                // Thrown errors and a null copy, unopenable or oversized, both become Failure;
                // cancellation is rethrown.
                withContext(ioContext) { draftRepository.copyFrom(localUri) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                return ImportPhotoResult.Failure
            }
        val copied = copyResult as? CopiedMedia ?: return ImportPhotoResult.Failure
        if (appCompression != null) {
            // appCompression serves as the match index among the draft's attachments whose record
            // names this new copy's id.
            val existing = findAttachmentByIndex(copied.media.id, appCompression, attachmentId, contextId)
            if (existing != null) {
                // The same photo is already attached; drop the fresh copy.
                withContext(Dispatchers.Unconfined + ioContext) {
                    draftRepository.discard(copied)
                }
                return ImportPhotoResult.Success(existing)
            }
        }
        val name = queryDisplayName(localUri)
        // A missing display name gives "image".
        val fileName = name?.let { MediaFiles.sanitizeFileName(it) } ?: "image"
        // The derived id becomes the attachment id, and attachmentId is passed on as pubkey,
        // matching the draft calls above.
        return storeAttachment(
            savedPath = copied.media.id,
            fileName = fileName,
            attachment = id,
            pubkey = attachmentId,
            contextId = contextId,
            quality = quality,
        )
    }

    suspend fun storeAttachment(
        savedPath: String,
        fileName: String,
        attachment: String,
        pubkey: String,
        contextId: String,
        quality: MediaQuality,
    ): ImportPhotoResult {
        // The saved copy is removed unless the attachment was added to the draft.
        var committed = false
        // Every return below, including the one inside the inline run, passes through finally, so
        // each failure path also deletes savedPath.
        try {
            val bytes =
                try {
                    withContext(ioContext) { draftRepository.readBytes(savedPath) }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    null
                } ?: return ImportPhotoResult.Failure
            val decoded = withContext(fileStore.dispatcher) { fileStore.decode(bytes) }
            if (decoded is DecodeError) {
                // The decode error is handed back to the caller inside DecodeFailed.
                return ImportPhotoResult.DecodeFailed(decoded.error)
            }
            val image = (decoded as DecodeResult).image
            // Original keeps the bytes found by MediaFiles.detect with their own name, type, size
            // and thumbhash; when detection gives no DetectedImage, it falls through to
            // compression like every other quality.
            val original =
                if (quality == MediaQuality.Original) {
                    (MediaFiles.detect(bytes, fileName) as? DetectedImage)?.details?.let { details ->
                        MessageDraftAttachmentFfi(
                            attachment,
                            details.fileName,
                            details.mimeType,
                            details.data,
                            details.dimensions,
                            details.checksum,
                            null,
                            emptyList(),
                        )
                    }
                } else {
                    null
                }
            val draftAttachment =
                original ?: run {
                    val compressed =
                        withContext(fileStore.dispatcher) {
                            fileStore.compress(bytes, MediaVariant.Default, quality)
                        }
                    if (compressed !is CompressedImage) return ImportPhotoResult.Failure
                    val output = compressed.output
                    // Only the last extension is cut, and only when the dot is not first:
                    // "trip.final.png" gives the stem "trip.final", while ".png", if sanitizing
                    // keeps it, stays whole and becomes ".png.jpg" for a jpg output.
                    var baseName = MediaFiles.sanitizeFileName(fileName)
                    val dot = baseName.lastIndexOf('.')
                    if (dot > 0) {
                        baseName = baseName.substring(0, dot)
                    }
                    val trimmed = baseName.take(96)
                    val stem = if (trimmed.isBlank()) "image" else trimmed
                    MessageDraftAttachmentFfi(
                        attachment,
                        "$stem.${output.extension}",
                        output.mimeType,
                        output.data,
                        "${output.width}x${output.height}",
                        output.checksum,
                        null,
                        emptyList(),
                    )
                }
            val syncState = draftAttachment.syncState()
            // The record ties the attachment to the copy at savedPath, starting Pending with 0L;
            // loadAttachment later reads the copy back through it.
            val record =
                AttachmentRecord(
                    pubkey,
                    contextId,
                    draftAttachment.id,
                    syncState,
                    savedPath,
                    quality.value,
                    MediaVariant.Default,
                    UploadStatus.Pending,
                    0L,
                )
            val update =
                draftService.updateDraft(pubkey, contextId) {
                    draftService.addAttachment(pubkey, contextId, record, draftAttachment)
                }
            // Once Applied, the copy belongs to the draft and finally leaves it alone.
            if (update is DraftUpdate.Applied) {
                committed = true
                return ImportPhotoResult.Success(
                    ImportedAttachment(draftAttachment, syncState, savedPath, image, MediaVariant.Default, quality),
                )
            }
            // Any result other than Applied or Duplicate gives DraftUnavailable, and the copy is
            // deleted.
            if (update != DraftUpdate.Duplicate) {
                return ImportPhotoResult.DraftUnavailable
            }
            // Another import stored this attachment first; reuse the stored one.
            val existing =
                draftService.loadDraft(pubkey, contextId).getOrNull()?.mediaAttachments
                    ?.firstOrNull { it.id == attachment }
            // The stored attachment keeps its own record and copy, so this import's copy is still
            // deleted in finally; one that cannot be loaded comes back as Fallback.
            val restored = existing?.let { loadAttachment(it, pubkey, contextId) }
            return when {
                restored != null -> ImportPhotoResult.Success(restored)
                existing != null -> ImportPhotoResult.Fallback(AttachmentReference(existing, existing.syncState()))
                else -> ImportPhotoResult.DraftUnavailable
            }
        } finally {
            if (!committed) {
                // NonCancellable lets the delete finish even when the import was cancelled partway
                // through.
                withContext(NonCancellable + Dispatchers.Unconfined + ioContext) {
                    draftRepository.delete(savedPath)
                }
            }
        }
    }

    /**
     * A slot's photo encoded again at [quality] with its recipe [recipe] (GroupTasks.uploadSlotAttachment), from the
     * saved copy that the draft's record of [attachment] names, as [loadAttachment] reads it: a new attachment under
     * the same id, named as [storeAttachment] names an encoding ([fileName]'s stem, kept whole when the type
     * [mimeType] stays), with the draft and the export plan; null when the copy cannot be read or encoded. The draft
     * is left as it is: the slot holds the new photo, or [saveAttachment] keeps it.
     */
    suspend fun upload(
        pubkey: String,
        path: String,
        attachment: MessageDraftAttachmentFfi,
        fileName: String,
        mimeType: String,
        recipe: PhotoEditRecipe,
        quality: MediaQuality,
    ): MutationResult? {
        val bytes =
            try {
                // A missing record returns null from inside the try; lookup and read errors other
                // than cancellation also end in null.
                val record = mediaSource.findRecord(pubkey, path, attachment.id, attachment.syncState()) ?: return null
                withContext(ioContext) { draftRepository.readBytes(record) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                null
            } ?: return null
        // DecodeSuccess is the same type as DecodeResult; any other decode result ends in null.
        val image = (withContext(fileStore.dispatcher) { fileStore.decode(bytes) } as? DecodeSuccess)?.image ?: return null
        // Without an export plan for the image, nothing is encoded.
        val plan = BitmapDecoder2.buildExportOption(image, recipe, quality) ?: return null
        // Encoding uses the slot's recipe, not MediaVariant.Default as in storeAttachment.
        val output = withContext(fileStore.dispatcher) { fileStore.compress(bytes, recipe, quality) }?.output ?: return null
        // A changed type keeps the text before the last dot: "scan.png" with a jpg output becomes
        // "scan.jpg", and ".png" leaves a blank stem, so it becomes "image.jpg"; this name is not
        // sanitized.
        val name =
            if (output.mimeType == mimeType) fileName
            else fileName.substringBeforeLast('.').take(96).ifBlank { "image" } + "." + output.extension
        val encoded = MessageDraftAttachmentFfi(
            attachment.id, name, output.mimeType, output.data, "${output.width}x${output.height}", output.checksum, null, emptyList(),
        )
        // A draft that fails to load is passed as null instead of failing the upload.
        return SendDraftSuccess(draftService.loadDraft(pubkey, path).getOrNull(), encoded, plan, false)
    }

    /**
     * Keeps [attachment] in the draft (GroupTasks.uploadSlotAttachment, when its slot is gone): in place of the
     * draft's attachment of the same id, with the record of its saved copy, as [storeAttachment] adds one.
     */
    suspend fun saveAttachment(pubkey: String, path: String, attachment: ImportedAttachment) {
        val draftAttachment = attachment.draftAttachment
        // The record points at the copy the attachment already has and keeps its quality and
        // variant, with the upload state reset to Pending and 0L.
        val record = AttachmentRecord(
            pubkey, path, draftAttachment.id, attachment.syncState, attachment.localPath,
            attachment.options.value, attachment.variant, UploadStatus.Pending, 0L,
        )
        draftService.updateDraft(pubkey, path) {
            // The draft is reloaded inside the update, so the removal uses the stored attachment's
            // own sync state; with no stored match only the add runs, and the update's outcome is
            // not read.
            draftService.loadDraft(pubkey, path).getOrNull()?.mediaAttachments?.firstOrNull { it.id == draftAttachment.id }
                ?.let { draftService.removeAttachment(pubkey, path, it.syncState(), it.id) }
            draftService.addAttachment(pubkey, path, record, draftAttachment)
        }
    }

    private fun queryDisplayName(localUri: Uri): String? =
        runCatching {
            // Only the first row's first column is read; no row, a null cursor or any query error
            // gives null.
            contentResolver
                .query(localUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
        }.getOrNull()
}
