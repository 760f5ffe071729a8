/*
 * Suspending helpers that carry out group edits through a CacheStore: promoting a member, saving
 * an image, changing the avatar and uploading an attachment for a media slot. Each store-changing
 * call runs inside the account repository's execute or executeNamed. Most helpers then write the
 * result back into the store or read the current group again. pendingAvatar is state shared across
 * calls: updateGroupAvatar sets it before sending and clears it once the send returns, and its
 * value decides whether a later call uploads again.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package unnamed
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import dev.ipf.marmotkit.GroupMutationResultFfi
import dev.ipf.marmotkit.SendSummaryFfi
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

suspend fun promoteMemberToAdmin(
    store: CacheStore,
    memberKey: String,
    actorKey: String,
    changed: oq7,
    groupId: String,
): Boolean {
    // Returns false without contacting the repository when the member key is not cached or
    // ColorUtils.canPromote rejects the actor, so false means nothing was sent.
    val member = store.findMember(memberKey) ?: return false
    if (!ColorUtils.canPromote(store.currentGroup(), member, actorKey)) {
        return false
    }
    val result: GroupMutationResultFfi = store.accountRepository.executeNamed("WhiteNoise.marmot.promoteAdmin") {
        store.promoteAdmin(groupId, memberKey)
    }
    changed.X = true
    // The details returned by the mutation are applied first; the refresh then runs on the IO
    // dispatcher, and the function waits for it before returning true.
    store.updateDetails(groupId, result.getDetails())
    withContext(Dispatchers.IO) {
        store.refresh(groupId)
    }
    return true
}

suspend fun saveAndSendImage(
    store: CacheStore,
    imagePath: String?,
    groupId: String,
    changed: oq7,
) {
    // The image is saved even when imagePath is null; the send below runs only when a path was
    // given and the group then reports an image hash.
    store.accountRepository.execute { store.saveImage(groupId, imagePath) }
    if (imagePath == null || store.currentGroup().getImageHashHex() == null) {
        return
    }
    // Cancellation is rethrown so the coroutine still stops; any other failure is caught and only
    // shows up through result.isSuccess.
    val result: Result<SendSummaryFfi> = try {
        Result.success(store.accountRepository.execute { store.sendImageUpdate(groupId) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    changed.X = result.isSuccess
}

suspend fun updateGroupAvatar(
    avatarKey: String,
    store: CacheStore,
    image: AdminTarget?,
    changed: oq7,
    groupId: String,
) {
    // These are read before any upload, so the skip test uses the state on entry: for example,
    // "remove" with no image hash and nothing pending does no clear or upload.
    val pending = store.pendingAvatar
    val hasImage = store.currentGroup().getImageHashHex() != null
    val repository = store.accountRepository
    // Skip the upload when this avatar is already pending or there is nothing to remove.
    if (!(pending == avatarKey || avatarKey == "remove" && !hasImage && pending == null)) {
        if (image == null) {
            repository.execute { store.clearImage(groupId) }
        } else {
            repository.execute {
                store.uploadImage(groupId, image)
            }
        }
    }
    // The URL is read again after the upload; if it is null or blank and nothing is pending, no
    // update is sent.
    val avatarUrl = store.currentGroup().getAvatarUrl()
    if ((avatarUrl == null || StringUtils.isBlank(avatarUrl)) && store.pendingAvatar == null) {
        return
    }
    store.pendingAvatar = avatarKey
    changed.X = true
    repository.execute {
        store.sendAvatarUpdate(groupId)
    }
    store.pendingAvatar = null
}

suspend fun uploadSlotAttachment(
    worker: Worker2,
    draftKey: String,
    attachment: ImportedAttachment,
    quality: MediaQuality,
    slotId: String,
) {
    try {
        val uploader = worker.uploader
        val groupIdHex = worker.store.currentGroup().getGroupIdHex()
        val draftAttachment = attachment.attachment
        val fileName = attachment.fileName
        val mimeType = attachment.mimeType
        val metadata = attachment.metadata
        val result = uploader.upload(draftKey, groupIdHex, draftAttachment, fileName, mimeType, metadata, quality)
        // On a failed upload, an error is published only if slotId is still among worker.slots;
        // otherwise the function returns quietly.
        if (result !is SendDraftSuccess) {
            val slots = worker.slots
            if (!slots.isEmpty()) {
                val iterator = slots.iterator()
                var found: Boolean
                do {
                    if (!iterator.hasNext()) {
                        return
                    }
                    found = iterator.next().id == slotId
                } while (!found)
                AccountRepository.publishError(worker.accountRepository, ErrorMessage(worker.texts.uploadError), null, true, null, 26)
                return
            }
            return
        }
        // On success, the attachment is rebuilt from the uploaded one and the file name derived
        // from it.
        val updated = ImportedAttachment.copyWith(attachment, result.attachment, MemberFetcher.fileNameOf(result.attachment), null, quality, 28)
        val slots = worker.slots
        // If the slot still exists, the new attachment replaces any entry under slotId in a fresh
        // map published through mediaBySlotState, and the draft is left untouched.
        if (!slots.isEmpty()) {
            for (element in slots) {
                if (element.id == slotId) {
                    val map = worker.getMediaBySlot()
                    val newMap: Map<String, ImportedAttachment> = if (map.isEmpty()) {
                        Collections.singletonMap(slotId, updated)
                    } else {
                        val linkedHashMap = LinkedHashMap(map)
                        linkedHashMap[slotId] = updated
                        linkedHashMap
                    }
                    worker.mediaBySlotState.setValue(newMap)
                    return
                }
            }
        }
        // When the slot is gone, the attachment is saved to the draft instead, under the group id
        // as read at this point.
        val drafts = worker.drafts
        val latestGroupIdHex = worker.store.currentGroup().getGroupIdHex()
        drafts.saveAttachment(draftKey, latestGroupIdHex, updated)
    } finally {
        // The slot is no longer loading, whatever the outcome.
        worker.setLoadingSlots(SetOperations.minusElement(worker.getLoadingSlots(), slotId))
    }
}
