/*
 * Schedules WorkManager jobs for attachment downloads and notification mark-read requests, keeps
 * normalized string sets in SharedPreferences, and gathers a group's whole timeline. For
 * downloads, enqueueAttachmentDownload checks and updates the handoff store before it enqueues
 * unique work, enqueueInteractiveDownloads filters refs against the stored interactive identities
 * before calling it, and enqueueDirect cancels pending tagged work. Mark-read work is named by a
 * hash of its target, so a repeat request for the same message replaces the earlier one.
 * loadAllTimelineMessages pages backwards through the session and merges pages with putMissing,
 * and fetchTimelineMessages runs it for a caller that passes its continuation explicitly.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.TimelinePageFfi
import dev.ipf.whitenoise.android.notifications.NotificationMarkReadWorker
import dev.ipf.whitenoise.android.state.AttachmentDownloadWorker
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.GroupId
import unnamed.GroupId as AttachmentRef

/**
 * Holds no fields, so every method gets its context, preferences or session as an argument.
 */
internal object ChatWorkManager {

    fun enqueueAttachmentDownload(
        context: Context,
        ref: AttachmentRef,
        mode: AttachmentDownloadMode,
    ) {
        val accountRef = ref.accountRef

        val applicationContext = context.applicationContext
        val storage = applicationContext.createHandoffStore()

        // An automatic request is dropped when the store reports the account or this exact
        // request. An interactive request is never dropped here.
        if (mode == AttachmentDownloadMode.Automatic &&
            (storage.containsAccount(accountRef) || storage.containsRequest(ref))
        ) {
            return
        }

        // These store writes happen before the enqueue below and are not undone if that enqueue
        // fails, because a failure there is only logged.
        if (mode == AttachmentDownloadMode.Interactive) {
            storage.markQueued(ref)
            storage.setPinned(ref, pinned = true)
        }

        // The four input keys carry the ref's fields to the worker. The work runs only while a
        // network is connected and storage is not low. The identityKey tag lets tag lookups such
        // as enqueueDirect find it.
        val builder = OneTimeWorkRequestBuilder<AttachmentDownloadWorker>()
            .setInputData(
                workDataOf(
                    "account_ref" to accountRef,
                    "group_id_hex" to ref.groupIdHex,
                    "message_id_hex" to ref.messageIdHex,
                    "attachment_index" to ref.attachmentIndex,
                ),
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresStorageNotLow(true)
                    .build(),
            )
            .addTag(ref.identityKey())

        if (mode == AttachmentDownloadMode.Automatic) {
            // Automatic requests also carry a per-account tag built from sha256Hex of accountRef,
            // so one tag matches all of an account's automatic downloads without putting the raw
            // ref in the tag.
            builder.addTag("attachment_download_auto_account_" + sha256Hex(accountRef))
        }

        val request = builder.build()

        // Under REPLACE, a new request for the same attachmentWorkId cancels and supersedes any
        // existing one. Any exception is logged and swallowed, so callers get no result.
        runCatching {
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork(attachmentWorkId(ref), ExistingWorkPolicy.REPLACE, request)
        }.onFailure { Log.w("DMAttachmentWorker", "attachment_download_enqueue_failed") }
    }

    fun putMissing(
        target: LinkedHashMap<String, TimelineMessageRecordFfi>,
        records: List<TimelineMessageRecordFfi>,
    ) {
        // The first record seen for a messageIdHex wins and later duplicates are ignored.
        // LinkedHashMap keeps first-insertion order.
        for (record in records) {
            if (!target.containsKey(record.messageIdHex)) {
                target[record.messageIdHex] = record
            }
        }
    }

    fun markReadRequest(params: MarkReadParams): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<NotificationMarkReadWorker>()
            .setInputData(params.toInputData())
            .build()

    fun markReadUniqueName(params: MarkReadParams): String {
        val target = params.target
        // The NUL separator keeps field boundaries distinct, so ("ab", "c") and ("a", "bc") hash
        // differently. A null messageIdHex contributes an empty field.
        val joined = listOf(target.accountRef, target.groupIdHex, target.messageIdHex ?: "")
            .joinToString("\u0000")
        val digest = MessageDigest
            .getInstance("SHA-256")
            .digest(joined.toByteArray())
        // Masking with 0xff turns a signed byte such as -1 into 255, which prints as "ff". The
        // name therefore always ends in 64 hex characters.
        val hex = buildString(digest.size * 2) {
            for (byte in digest) {
                append("%02x".format(byte.toInt() and 0xff))
            }
        }
        return "notification_mark_read_$hex"
    }

    // The account part is length-prefixed so that keys of different accounts cannot collide.
    @JvmStatic
    fun hiddenMessagesKey(accountRef: String?, pubkey: String): String? {
        // A null or blank account, or a blank pubkey, gives null. The account is trimmed but keeps
        // its case, while the pubkey is also lowercased. For example, " acc " and " ABc " give
        // "hidden_messages:3:acc:abc".
        val trimmedKey = accountRef?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val trimmedPubkey = pubkey.trim().lowercase(Locale.ROOT).takeIf { it.isNotEmpty() } ?: return null
        return "hidden_messages:${trimmedKey.length}:$trimmedKey:$trimmedPubkey"
    }

    @JvmStatic
    fun loadNormalizedStringSet(preferences: SharedPreferences, key: String): Set<String> {
        // A missing key gives an empty set. Entries are trimmed and lowercased, blanks are
        // dropped, and entries that differ only in case or spacing collapse into one.
        val stored = preferences.getStringSet(key, null) ?: return emptySet()
        return stored
            .mapNotNull { raw -> raw.trim().lowercase(Locale.ROOT).takeIf { it.isNotEmpty() } }
            .toSet()
    }

    /** The hidden-message ids under [key] as WorkerCoroutine's hide reads them: [loadNormalizedStringSet]. */
    @JvmStatic
    fun loadTrimmedStrings(preferences: SharedPreferences, key: String): Set<String> =
        loadNormalizedStringSet(preferences, key)

    @JvmStatic
    fun saveStringSet(preferences: SharedPreferences, key: String, values: Set<String>): Boolean {
        val editor = preferences.edit()
        // An empty set removes the key, so a later load sees an absent key and returns emptySet.
        // commit writes synchronously and reports whether the write succeeded.
        if (values.isEmpty()) {
            editor.remove(key)
        } else {
            editor.putStringSet(key, HashSet(values))
        }
        return editor.commit()
    }

    // Cancels queued or blocked downloads with the given tag unless one of their tags is an interactive identity.
    suspend fun enqueueDirect(context: Context, tag: String): Int {
        val applicationContext = context.applicationContext
        val scheduler = WorkManager.getInstance(applicationContext)
        val handoffStore = applicationContext.createHandoffStore()

        // getWorkInfosByTag returns a future whose get() blocks, so it runs on the IO dispatcher.
        val workInfos = withContext(Dispatchers.IO) {
            scheduler.getWorkInfosByTag(tag).get()
        }
        val cancellableWork = workInfos.filter { workInfo ->
            val interactiveKeys = handoffStore.loadStringSet("attachment_download_interactive_identities")
            val isInteractive = workInfo.tags.any { it in interactiveKeys }
            // Only ENQUEUED or BLOCKED work is cancelled, and running or finished work is left
            // alone. The return value counts cancel requests issued, not confirmed cancellations.
            workInfo.state in setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED) && !isInteractive
        }
        for (workInfo in cancellableWork) {
            scheduler.cancelWorkById(workInfo.id)
        }
        return cancellableWork.size
    }

    suspend fun enqueueMarkRead(context: Context, params: MarkReadParams): Boolean =
        try {
            val scheduler = WorkManager.getInstance(context.applicationContext)
            scheduler
                .enqueueUniqueWork(markReadUniqueName(params), ExistingWorkPolicy.REPLACE, markReadRequest(params))
                .await()
            true
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Throwable) {
            Log.w("DMMarkReadWorker", "notification_mark_read_enqueue_failed")
            false
        }

    // Pages backwards through the timeline until no older page exists or the cursor stops moving.
    suspend fun loadAllTimelineMessages(
        session: MarmotSession,
        accountRef: String,
        groupIdHex: String,
    ): List<TimelineMessageRecordFfi> {
        val messagesById = LinkedHashMap<String, TimelineMessageRecordFfi>()
        // With both cursor fields null, the first query has no before-cursor.
        var beforeAt: ULong? = null
        var beforeMessageId: String? = null

        currentCoroutineContext().ensureActive()
        val firstQuery = TimelineMessageQueryFfi(groupIdHex, null, beforeAt, beforeMessageId, null, null, 200u, null)
        var page: TimelinePageFfi = session.runWithSession("WhiteNoise.marmot.timelineMessages") {
            it.timelineMessages(accountRef, firstQuery)
        }

        while (true) {
            currentCoroutineContext().ensureActive()
            // The loop continues only while the page reports older messages and is non-empty.
            // minWith keeps the first minimum in list order when timelineAt values tie. If the
            // oldest message equals the current cursor, the branch falls through to return. For
            // example, page one ends at (100, "a") and sets the cursor; if page two's oldest is
            // again (100, "a"), loading stops.
            if (page.hasMoreBefore && page.messages.isNotEmpty()) {
                val oldest = page.messages.minWith(compareBy { it.timelineAt })
                val timelineAt = oldest.timelineAt
                val messageIdHex = oldest.messageIdHex
                putMissing(messagesById, page.messages)
                if (beforeAt == null || beforeAt != timelineAt || beforeMessageId != messageIdHex) {
                    beforeAt = timelineAt
                    beforeMessageId = messageIdHex
                    currentCoroutineContext().ensureActive()
                    val query = TimelineMessageQueryFfi(groupIdHex, null, beforeAt, beforeMessageId, null, null, 200u, null)
                    page = session.runWithSession("WhiteNoise.marmot.timelineMessages") {
                        it.timelineMessages(accountRef, query)
                    }
                    continue
                }
            } else {
                putMissing(messagesById, page.messages)
            }
            // sortedWith is stable, so messages with equal timelineAt keep their insertion order
            // from putMissing.
            return messagesById.values.toList().sortedWith(compareBy { it.timelineAt })
        }
    }

    /**
     * [loadAllTimelineMessages] under the name its frame SuspendingContinuation3 calls: the frame re-enters with the
     * arguments null and hands back the messages it was resumed with.
     */
    fun fetchTimelineMessages(session: MarmotSession?, accountRef: String?, groupIdHex: String?, continuation: Continuation<*>): Any? {
        // When the continuation is a SuspendingContinuation3 whose resumeFlags has its top bit
        // set, this call is a resumption. A stored failure is thrown through
        // CoroutineHelpers.throwOnFailure, and otherwise the stored result is returned.
        if (continuation is SuspendingContinuation3 && continuation.resumeFlags and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        // On first entry the arguments must be non-null, or !! throws.
        // startCoroutineUninterceptedOrReturn returns the list directly or COROUTINE_SUSPENDED if
        // the load suspends.
        return suspend { loadAllTimelineMessages(session!!, accountRef!!, groupIdHex!!) }
            .startCoroutineUninterceptedOrReturn(SuspendingContinuation3(this, continuation))
    }

    /**
     * Queues [refs] as interactive downloads on the app's WorkManager (ProcessCoroutine is its frame): each ref that
     * the handoff store does not hold as queued yet is enqueued, which marks it queued and pinned; the count queued.
     */
    suspend fun enqueueInteractiveDownloads(context: Context, refs: List<GroupId>): Int {
        val host = DownloadHost.get(context)
        val store = context.applicationContext.createHandoffStore()
        val queued = store.loadStringSet("attachment_download_interactive_identities")
        // Only refs already in the stored set are skipped. A ref listed twice in refs is enqueued
        // twice, and REPLACE leaves the later request.
        val fresh = refs.filterNot { AttachmentKeysKt.attachmentIdentityKey(it) in queued }
        // The whole batch runs on IO because each enqueue writes to the handoff store and calls
        // WorkManager.
        withContext(Dispatchers.IO) {
            for (ref in fresh) enqueueAttachmentDownload(host.context, ref, AttachmentDownloadMode.Interactive)
        }
        return fresh.size
    }
}
