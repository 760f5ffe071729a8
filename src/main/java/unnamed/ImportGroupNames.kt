package unnamed

import dev.ipf.marmotkit.SendSummaryFfi
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The names ImportGroupCoroutine's three blocks call. Readings no file decides: kind 0's request is a chat's settings
 * put onto the conversation's group as an account (its name and description, then how long it keeps its messages),
 * run as the app state's group update (AccountRepository.sendGroupUpdate: the group's row is read again after);
 * kind 1 asks the attachment check again after the caller's fetch while it answers false; kind 2's task copies the
 * conversation's attachment from the account's content cache into the attachment cache's file, under its key's lock
 * (AttachmentCache.runLocked).
 */

/** How an import is asked for: handed on with the request, which does not read it. */
interface ImportOption

/**
 * A group update as the app state runs one (AccountRepository.sendGroupUpdate): [update], a compiled suspend lambda
 * over the core, as [accountRef] in group [groupIdHex], the group's row read again after; its result.
 */
@Suppress("UNCHECKED_CAST")
fun AccountManager.runForGroup(accountRef: String, groupIdHex: String, update: Any?, continuation: Continuation<Any?>): Any? =
    suspend { (this as AccountRepository).sendGroupUpdate(accountRef, groupIdHex, update as suspend () -> Any?) }
        .startCoroutineUninterceptedOrReturn(continuation)

/**
 * The chat settings put onto the conversation's group as [accountRef] (ImportGroupCoroutine's kind 0): its [name] and
 * [description] through the core's updateGroupProfile, then [retentionSeconds] through updateMessageRetention (0:
 * messages are kept); the last send's summary. The build's ChatSnapshotRequest class (its kinds 6 and 24) is another
 * thing; this form is called by the same name with these eight values. The first and third values and the compiled
 * lambda's completion, last, are not read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChatSnapshotRequest(
    receiver: Any?,
    store: CacheStore,
    option: ImportOption?,
    retentionSeconds: Int,
    name: String,
    accountRef: String,
    description: String,
    completion: Continuation<*>?,
): suspend () -> SendSummaryFfi = {
    val groupIdHex = store.currentGroup().groupIdHex
    val manager = store.accountManager
    manager.runWithSession("WhiteNoise.marmot.updateGroupProfile") { it.updateGroupProfile(accountRef, groupIdHex, name, description) }
    manager.runWithSession("WhiteNoise.marmot.updateMessageRetention") {
        it.updateMessageRetention(accountRef, groupIdHex, retentionSeconds.toULong())
    }
}

/**
 * The attachment check asked up to [attempts] times, counting from try [attempt]: after each false answer
 * [onMissing] (the caller's fetch) runs before the next ask. The last answer; null (nothing can tell) ends it at once.
 */
private suspend fun RefreshWorker.askUntilAvailable(attempts: Int, attempt: Int, onMissing: () -> Any?): Boolean? {
    var answer = refresh()
    var tries = attempt + 1
    while (answer == false && tries < attempts) {
        onMissing()
        answer = refresh()
        tries++
    }
    return answer
}

fun RefreshWorker.request(attempts: Int, attempt: Int, onMissing: () -> Any?, continuation: Continuation<Any?>): Any? =
    suspend { askUntilAvailable(attempts, attempt, onMissing) }.startCoroutineUninterceptedOrReturn(continuation)

/** A Function0 handed on as a plain lambda (ImportGroupCoroutine's kind 1 hands its task so, kind 13). */
class Function0Holder(
    private val task: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = task.invoke()
}

/** The object as ImportGroupCoroutine's kind 2 names it (`AttachmentCache.INSTANCE`, the Java name of the object). */
val AttachmentCache.INSTANCE: AttachmentCache
    get() = this

/** [AttachmentCache.runLocked] under the name ImportGroupCoroutine's kind 2 calls it by, with its own continuation. */
fun AttachmentCache.importFile(key: String, file: File, action: Function1<*, *>, continuation: Continuation<Any?>): Any? =
    suspend { runLocked(key, file, action) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * Copies the conversation's attachment [index] of message [messageId] from the account's content cache into the
 * file it is run on (ImportGroupCoroutine's kind 2 hands it to the attachment cache's locked run); a
 * FileNotFoundException when the content cache holds none or no account reads the conversation. The fourth value,
 * the compiled lambda's completion, and the kind are not read.
 */
class GroupImportTask(
    private val store: CacheStore,
    private val messageId: String,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (File) -> Unit {
    override fun invoke(file: File) {
        val account = store.accountKey ?: throw FileNotFoundException("no account reads the conversation")
        val key = ChatSupport.attachmentKey(account, store.groupIdHex, index, messageId)
        val cache = store.accountManager.contentCache
        val record = store.accountManager.findCached(key) ?: throw FileNotFoundException("the content cache holds no $key")
        FileOutputStream(file).use { out -> cache.writeEntry(record.file, cache.safeKey(key), out, null) }
    }
}
