package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import kotlin.coroutines.Continuation

/*
 * The parts of SessionGroupClient (the forward session's client of the core). The client's
 * `groupId` is the account that forwards (ComposeLambda4 builds it from the second checked key, and
 * ForwardMessagesToDestinations checks its sender's account the same way), and the first String
 * each call takes is the destination group.
 */

/** The client's guard: the account still is the app's active account, else the call stops. */
object GroupGuards {
    @JvmStatic
    fun check(repository: AccountManager, accountId: String) {
        if (repository.getActivePubkeyHex() != accountId) {
            throw PublicationException("account $accountId is no longer active")
        }
    }
}

/** Runs one of the client's requests (a block written as a suspend lambda over the core). */
suspend fun AccountManager.callCore(request: Any): Any? = runFfi(request)

/** A forward's send (ForwardMessagesToDestinations: Action3 30 for a text, ChatActionContinuation 8 for media) over the core. */
suspend fun AccountManager.sendForward(request: Any): dev.ipf.marmotkit.SendSummaryFfi =
    runFfi(request) as dev.ipf.marmotkit.SendSummaryFfi

/** The same for a send or publish of [accountId] into [groupIdHex]: the block holds both. */
suspend fun AccountManager.runInGroup(accountId: String, groupIdHex: String, block: Any): Any? = runFfi(block)

/** Told before and after a publish. */
fun interface StepCallback {
    fun invoke()
}

/** Told the messages a send published out of the client's limit. */
fun interface ProgressSink {
    fun onProgress(published: Int, limit: Int)
}

/** The text a send carries. */
data class OutgoingMessage(@JvmField val text: String)

/** A send's outcome: a failed send throws. */
enum class SendStatus { Sent }

/** The query of SessionGroupClient.queryMessages: the core's timeline query. */
typealias MessageQuery = TimelineMessageQueryFfi

/** The newest [limit] messages of [groupIdHex] as [accountId] reads them. */
class FetchMessagesBlock(
    private val accountId: String,
    private val groupIdHex: String,
    private val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(core: MarmotInterface): Any? =
        core.timelineMessages(accountId, TimelineMessageQueryFfi(groupIdHex, null, null, null, null, null, limit.toUInt())).messages
}

/** Kind 3: the messages of [query] in [groupIdHex] as [accountId] reads them. */
class CoreRequest(
    private val accountId: String,
    private val groupIdHex: String,
    private val query: MessageQuery,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(core: MarmotInterface): Any? =
        core.timelineMessages(accountId, query.copy(groupIdHex = groupIdHex)).messages
}

/**
 * Sends [message] (with its attachments [items], when there are any) to [groupIdHex] as [accountId].
 * Reading chosen: the progress reported is (messages published, the client's limit).
 */
class SendBlock(
    @Suppress("UNUSED_PARAMETER") client: SessionGroupClient,
    private val groupIdHex: String,
    private val limit: Int,
    private val message: OutgoingMessage,
    private val items: List<*>,
    private val progress: ProgressSink,
    @Suppress("UNUSED_PARAMETER") repository: AccountManager,
    private val accountId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MarmotInterface) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(core: MarmotInterface): Any? {
        val summary = if (items.isEmpty()) core.sendText(accountId, groupIdHex, message.text)
        else core.sendMediaAttachments(accountId, groupIdHex, items as List<MediaAttachmentReferenceFfi>, message.text)
        progress.onProgress(summary.published.toInt(), limit)
        return SendStatus.Sent
    }
}

/**
 * Publishes an event of [kind] to [groupIdHex] as [accountId]: its tags are [items] (each a list of
 * strings) and then [extras]' entries as name/value tags; it has no text. Reading chosen: no
 * caller of publish shows the tags' layout.
 */
class PublishBlock(
    @Suppress("UNUSED_PARAMETER") client: SessionGroupClient,
    private val groupIdHex: String,
    private val items: List<*>,
    private val kind: Int,
    private val onStart: StepCallback,
    private val extras: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") repository: AccountManager,
    private val onFinish: StepCallback,
    private val accountId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(core: MarmotInterface): Any? {
        val tags = items.map { tag -> (tag as List<*>).map { it.toString() } } +
            extras.map { (name, value) -> listOf(name.toString(), value.toString()) }
        onStart.invoke()
        val summary = core.sendCustomEvent(accountId, groupIdHex, kind.toULong(), tags, "")
        onFinish.invoke()
        return summary
    }
}
