/*
 * Holds suspend helpers for group chat, storage, attachment, notification and media flows. Member
 * removal reports success or failure through toasts and, after an exception, lets a reloaded
 * member list decide the outcome. The store helpers read with corruption recovery and apply
 * transforms that write only changed data. Attachment and byte fetches try a cache on
 * Dispatchers.IO before publishing, downloading or asking upstream.
 */
package unnamed

import android.content.Context
import android.content.Intent
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.notifications.NotificationActionReceiver
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MultiStepSuspendTask {

    suspend fun removeMember(
        group: ChatController, groupId: String, memberId: String,
    ): Boolean {
        try {
            val accountRepository = group.accountRepository
            val groupIdHex = group.currentGroup().groupIdHex
            // A ROSTER_CHANGED result counts as failure; any other result is reported as a
            // removal.
            val result = accountRepository.saveAccountCredential(groupId, groupIdHex, RemoveMembersContinuation(2.toByte(), null, group, memberId, groupId))
            if (result == GroupResult2.ROSTER_CHANGED) {
                group.showWarningToast(R.string.toast_couldnt_remove_member)
                return false
            }
            group.showToast(R.string.toast_member_removed)
            return true
        } catch (throwable: Throwable) {
            group.handleRemoveError(throwable)
            // After a failure, reload the group to see whether the member is actually gone
            group.reloadGroup(true)
            // Matching is case-insensitive, so a thrown error still ends as success when the
            // reloaded list no longer holds the member.
            if (group.currentMembers().any { GeneralUtils.equalsIgnoreCase(it.memberIdHex, memberId) }) {
                group.showErrorToast(R.string.toast_couldnt_remove_member, "GROUP_REMOVE_MEMBER", throwable)
                return false
            }
            group.showToast(R.string.toast_member_removed)
            return true
        }
    }

    suspend fun updateAttachment(
        draft: MessageDraft?, view: Worker2, groupId: String, reference: AttachmentReference?,
    ) {
        val group = view.group
        val attachments = view.attachments
        // A draft wins over a reference; when both are null nothing is updated.
        if (draft != null) {
            attachments.syncAttachment(groupId, group.currentGroup().groupIdHex, draft)
        } else if (reference != null) {
            attachments.updateAttachmentState(groupId, group.currentGroup().groupIdHex, reference)
        }
    }

    // Reads the stored data and its version; on corruption the current data is written back
    suspend fun readOrRecover(data: ObjectHolder, store: DataFileStore, version: IntHolder) {
        try {
            // If the read throws, data.value keeps whatever the caller put there, and that value
            // is what the recovery writes back.
            data.value = store.fileConnection.value.readWith(ReadBlock(3, null, 3.toByte()))
            version.value = store.coordinator().currentVersion()
        } catch (e: StoreCorruptionException) {
            // The version then comes from writeData's return rather than from the coordinator.
            version.value = store.writeData(data.value, true)
        }
    }

    // Applies the transform to the current state and persists the result if it changed
    suspend fun updateData(store: DataFileStore, context: CoroutineContext, transform: DataTransform): Any? {
        val state = store.readState(true)
        val newData = withContext(context, TransformBlock(transform, state, null, 10.toByte()))
        // The stored hash is compared with a fresh hash of the same value, with null counting as
        // 0; a difference means the value was changed in place, which raises the error below. When
        // the hashes match, an equal newData skips the write.
        if ((state.value?.hashCode() ?: 0) == state.hashCode) {
            if (state.value != newData) {
                store.writeData(newData, true)
            }
            return newData
        }
        error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }

    suspend fun attachmentToFile(file: File, key: String, source: AttachmentSource): File {
        // The two attachment helpers differ only in the lookup's byte argument: a cached file ends
        // the call, otherwise the file is published under key, and a refused publish aborts.
        val cached = withContext(Dispatchers.IO, CachedFileLookup(file, null, 3.toByte()))
        if (cached != null) {
            return cached
        }
        if (AttachmentCache.publish(key, file, source)) {
            return file
        }
        Errors.abort("attachment cache publication aborted for ${file.name}")
    }

    suspend fun cachedAttachmentFile(file: File, key: String, source: AttachmentSource): File {
        val cached = withContext(Dispatchers.IO, CachedFileLookup(file, null, 5.toByte()))
        if (cached != null) {
            return cached
        }
        if (AttachmentCache.publish(key, file, source)) {
            return file
        }
        Errors.abort("attachment cache publication aborted for ${file.name}")
    }

    suspend fun receiveFromNotification(
        intent: Intent, context: Context, receiver: NotificationActionReceiver, data: NotificationData,
    ) {
        // MARK_READ is the only kind handled without the intent.
        when (data.kind) {
            NotificationKind.REACTION -> receiver.handleReaction(context, data, intent)
            NotificationKind.REPLY -> receiver.handleReply(context, data, intent)
            NotificationKind.MARK_READ -> receiver.persistMarkRead(context, data)
        }
    }

    suspend fun fetchBytes(accountManager: AccountRepository, key: String, upstream: UpstreamFetcher, request: FetchRequest): ByteArray? {
        accountManager.getCachedBytes(key)?.let { return it }
        var bytes: ByteArray? = null
        // A cache miss downloads on Dispatchers.IO; a successful download is cached under key and
        // returned.
        val downloaded = withContext(Dispatchers.IO, MediaDownloadBlock(accountManager, key, null, 9.toByte()))
        if (downloaded != null) {
            accountManager.putCachedBytes(downloaded, key)
            bytes = downloaded
        }
        if (bytes == null) {
            // Check the cache once more before falling back to the upstream fetch
            accountManager.getCachedBytes(key)?.let { return it }
            return upstream.fetch(request)
        }
        return bytes
    }
}
