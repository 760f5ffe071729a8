package unnamed

import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/*
 * The names MediaAttachmentOpener (a file row's open of a conversation's attachment) gives to the attachment open
 * manager, the cached entry it opens and the steps of the open.
 */

/** The open manager that decides whether an entry may be opened: the repository's [AccountRepository.syncCoordinator]. */
val AccountRepository.sessionOwner: AttachmentOpenManager get() = syncCoordinator

/** The destination the manager last saw shown, which the visibility gate checks an entry against. */
val AttachmentOpenManager.flag: AttachmentOpenDestination? get() = cachedIdentity

/** Whether [entry] belongs to the [destination] shown (the permission policy's visibility gate, SecuritySettingsLambda 22). */
fun AttachmentOpenManager.visibilityGate(destination: AttachmentOpenDestination?, entry: CacheEntry2): Boolean =
    permissionPolicy.m(destination, entry) as Boolean

/** Keeps [entry]'s open identity on the manager's dispatcher (DispatchBlock 2) when its destination is no longer shown. */
@Suppress("UNCHECKED_CAST")
suspend fun AttachmentOpenManager.runInDispatcher(entry: CacheEntry2): Any? =
    withContext(dispatcher, DispatchBlock(this, entry, null, 2) as suspend CoroutineScope.() -> Any?)

/**
 * The cached entry of the attachment at [index] of the message [messageId] in this conversation, as the open manager
 * resolves it for the account that reads it; null when nothing is cached for this account and group.
 */
fun CacheStore.findEntry(index: Int, messageId: String): CacheEntry2? =
    (accountManager as AccountRepository).syncCoordinator.resolveAttachment(GroupId(accountKey, groupIdHex, index, messageId))

/**
 * The attachment's file: the saved copy (ContentUtils.load), else the one in the account's content cache (where the file
 * card finds it), else the core's download when [allowDownload] is set; without it a missing copy is a
 * FileNotFoundException.
 */
operator fun MediaDownloader.invoke(
    context: Context, cacheStore: CacheStore, messageId: String, index: Int, reference: MediaAttachmentReferenceFfi,
    allowDownload: Boolean,
): suspend () -> File = {
    ContentUtils.load(context = context, chatId = messageId, entry = index, reference = reference, onProgress = {
        val cached = cacheStore.accountManager.getCachedBytes(ChatSupport.attachmentKey(cacheStore.accountKey, cacheStore.groupIdHex, index, messageId))
        when {
            cached != null -> MediaDownloadResultFfi(cached, reference.fileName, reference.mediaType, cached.size.toULong())
            !allowDownload -> throw FileNotFoundException("${reference.fileName} is not cached")
            else -> cacheStore.downloadAttachment(reference)
        }
    })
}

/** The hold on [entry] while its file is made ready: pinned in the cache, and still the entry the conversation resolves. */
class CacheRetention(private val cacheStore: CacheStore, private val messageId: String, private val index: Int, private val entry: CacheEntry2) {
    fun pin() {
        synchronized(CachePinner.lock) { CachePinner.pinnedEntries.add(CacheKeys.keyOf(entry)) }
    }

    /** Whether the conversation still resolves the same entry (no newer navigation generation). */
    fun isCurrent(): Boolean = cacheStore.findEntry(index, messageId) == entry
}

/** MediaAttachmentOpener's hold on the entry it opens. */
fun Attachment(cacheStore: CacheStore, groupId: String, messageId: Int, entry: CacheEntry2) =
    CacheRetention(cacheStore, groupId, messageId, entry)

/** The log of a failed download of [entry]'s file (kind 0, the only one built). */
class PlaybackGate(private val entry: CacheEntry2, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("MediaFileBubble", "attachment_download_failed kind=$kind entry=${CacheKeys.keyOf(entry)}", error)
    }
}

/**
 * The check before the open: the entry pinned, its file made ready, a failed download logged and told to the user
 * ([outputExists]); null when there is no file, or, when [visibilityAware], when the entry is no longer current.
 */
fun MediaSaveContinuation(
    visibilityAware: Boolean,
    downloader: suspend () -> File,
    logDownloadFailure: (Throwable) -> Unit,
    outputExists: () -> Any?,
    retention: CacheRetention,
): suspend CoroutineScope.() -> File? = {
    retention.pin()
    val file = try {
        downloader()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        logDownloadFailure(e)
        outputExists()
        null
    }
    if (file != null && visibilityAware && !retention.isCurrent()) null else file
}

/** The pre-action's unpin (kind 0) and the action's visibility check (kind 3): [EligibilityTask]. */
typealias OpenStep = EligibilityTask
typealias ReleaseStep = EligibilityTask

/** The open itself: [file] opened through [installerSource], the outcome stored in [reply]. */
fun OpenAction(
    reply: ReplyState, installerSource: InstallerSource, file: File, reference: MediaAttachmentReferenceFfi,
    @Suppress("UNUSED_PARAMETER") accountRepository: AccountRepository, entry: CacheEntry2,
): suspend () -> Boolean = {
    reply.value = installerSource.install(file, reference.mediaType, reference.fileName, entry, null)
    true
}

/**
 * The step after the open (kind 7, the only one built): the tap's request to open the entry (its identity in the
 * download-open set, AttachmentOpenManager.grantOpenPermission) is answered and dropped, so that the card's open effect,
 * run again as the open manager's counter moves, does not open it again until the next tap; a failure shows [message].
 */
class CloseStep(
    private val entry: CacheEntry2, private val accountRepository: AccountRepository, private val message: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = try {
        val preferences = accountRepository.syncCoordinator.preferences
        synchronized(PreferenceStore2.LOCK) {
            preferences.sharedPreferences.edit().putStringSet("attachment_download_open_identities",
                preferences.getStringSet("attachment_download_open_identities") - AttachmentKeys.identityOf(entry)).apply()
        }
        true
    } catch (e: RuntimeException) {
        postErrorMessage(2, accountRepository, message)
        false
    }
}
