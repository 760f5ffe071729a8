package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import android.os.Bundle

/**
 * BackgroundJobCoroutine 6's load, run on the background dispatcher: the picture at [uri] (a content or file uri)
 * decoded, null when it cannot be read or decoded. [completion] is the compiled lambda's, null there; [kind] is 6,
 * the only one this form builds.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun UriBitmapLoader(context: Context, uri: Uri, completion: Continuation<Any?>?, kind: Int): Function2<Any?, Any?, Any?> {
    val load: suspend (CoroutineScope) -> Bitmap? = { decodeBitmap(context, uri) }
    return load as Function2<Any?, Any?, Any?>
}

/** The picture at [uri] decoded, null when it cannot be read or decoded (UriBitmapLoader's and ListLoadTask's loads). */
private fun decodeBitmap(context: Context, uri: Uri): Bitmap? =
    try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }

/**
 * BackgroundJobCoroutine 5's load, run on the background dispatcher: the deep links' routes, as ContextListLoader.kt's
 * loadInto loads them (no fallback). [completion] is the compiled lambda's, null there; [kind] is the merged lambda's, 20.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ContextListLoader(context: Context, completion: Continuation<Any?>?, kind: Int): Function2<Any?, Any?, Any?> {
    val load: suspend (CoroutineScope) -> List<DeepLinkRoute> = { context.appLockCheckGeneration(runWithFallback = false) }
    return load as Function2<Any?, Any?, Any?>
}

/**
 * BackgroundJobCoroutine 0's load, run on the background dispatcher: the pictures at the [uris] (content or file uris),
 * each decoded as [UriBitmapLoader] decodes one, null where one cannot be read or decoded. [completion] is the
 * compiled lambda's, null there. READING CHOSEN (from kind 6, its neighbour): no file builds kind 0.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ListLoadTask(uris: List<*>, context: Context, completion: Continuation<Any?>?): Function2<Any?, Any?, Any?> {
    val load: suspend (CoroutineScope) -> List<Bitmap?> = { uris.map { uri -> decodeBitmap(context, uri as Uri) } }
    return load as Function2<Any?, Any?, Any?>
}

/**
 * BackgroundJobCoroutine 1's collector: each time the source's snapshot changes, [state] takes the item of [items]
 * that [index] points at now (null when it points past the list). [kind] is the merged lambda's, 4. READING CHOSEN:
 * no file builds kind 1.
 */
@Suppress("UNUSED_PARAMETER")
class ListStateCollector(
    private val items: List<*>,
    private val index: androidx.compose.runtime.IntState,
    private val state: androidx.compose.runtime.MutableState<Any?>,
    kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = items.getOrNull(index.intValue)
    }
}

/** BackgroundJobCoroutine 8's source: it hands an action's [ActionTarget] to a block, in the scope the job runs in. */
fun interface ActionSource {
    suspend fun deliver(target: ActionTarget, scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Any?
}

/**
 * BackgroundJobCoroutine 8's step on the main thread (it runs under Dispatchers.Main.immediate): [source] hands
 * [target] to [block] in [scope]. [completion] is the compiled lambda's, null there. No file builds kind 8.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MainThreadBlock(
    source: ActionSource, target: ActionTarget, scope: CoroutineScope, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?,
): Function2<Any?, Any?, Any?> {
    val step: suspend (CoroutineScope) -> Any? = { source.deliver(target, scope, block) }
    return step as Function2<Any?, Any?, Any?>
}

/** SwitchCoroutine 29's provider: the service a request's parameters and options go to (no file builds case 29). */
fun interface ServiceProvider {
    fun service(): RequestTarget
}

/** What a [ServiceProvider] hands a request to: the request's pending result, which SwitchCoroutine 29 awaits. */
fun interface RequestTarget {
    fun request(params: Map<Any?, Any?>, options: Bundle): CompletableResult
}

/**
 * [CoroutineBuilders] as BackgroundJobCoroutine's suspend body calls it (it names this object by that name): withContext
 * without a frame argument, the block written as the compiler writes a suspend lambda; async as it is.
 */
object SuspendCoroutineBuilders {
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        suspendCoroutineUninterceptedOrReturn { frame ->
            CoroutineBuilders.withContext(context, block as Function2<Any?, Any?, Any?>, frame as Continuation<Any?>)
        }

    fun async(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<*> =
        CoroutineBuilders.async(scope, context, start, block, mask)
}

/**
 * CoroutineScopes as BackgroundJobCoroutine's suspend body calls it (it names this object by that name): awaitAll
 * without a frame argument (kotlinx's awaitAll of the started jobs, in their order), coroutineScope of a block; cancel as it is.
 */
object SuspendCoroutineScopes {
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitAll(deferreds: Collection<*>): List<Any?> = (deferreds as Collection<Deferred<Any?>>).awaitAll()

    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = CoroutineScopes.cancel(scope, cause)

    /** kotlinx's coroutineScope: [block] (a compiled suspend lambda of the scope) run in a child scope, awaited. */
    @Suppress("UNCHECKED_CAST")
    suspend fun coroutineScope(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
}

/** An empty list of any items (BackgroundJobCoroutine 5 names it emptyList, where no item type is known). */
fun emptyItems(): List<Any?> = emptyList()

/** A lazy value read as BackgroundJobCoroutine 3 reads it, without the delegate's arguments. */
fun <T> Lazy<T>.getValue(): T = value

/**
 * BackgroundJobCoroutine 15: a fetched attachment's content ([source], the content of [reference]) kept in the app
 * state's content cache under [key], on the IO pool, as [AccountManager.putCachedBytes] keeps downloaded bytes; true
 * when it was stored. READING CHOSEN: no file builds kind 15.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountManager.resolveAttachment(source: AttachmentSource, reference: dev.ipf.marmotkit.MediaAttachmentReferenceFfi, key: String): Boolean =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        putCachedBytes(java.io.ByteArrayOutputStream().also { source.writeTo(it) }.toByteArray(), key)
    }

/** BackgroundJobCoroutine 14: where a list of items is published under two keys (its first and second string). */
interface ListPublisher {
    suspend fun publish(first: String, second: String, items: List<*>)
}

/** What BackgroundJobCoroutine's text-loading kind loads a text from. */
interface TextSource

/** BackgroundJobCoroutine's text-loading kind: the text of a [TextSource], null when it has none. */
interface TextLoader {
    suspend fun load(source: TextSource): String?
}

/** BackgroundJobCoroutine 12's work: a batch of items made into one result, which the job hands on as its success. */
fun interface BatchProcessor {
    suspend fun process(items: ArrayList<*>): Any?
}

/** BackgroundJobCoroutine 20's lookup: what an id stands for, as the app state resolves it. */
fun interface LookupService {
    suspend fun lookup(appState: AccountRepository, id: String): Any?
}

/** One id's lookup as BackgroundJobCoroutine 20 starts it with async ([kind] is the merged class's, 1). */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LookupBlock(service: LookupService, appState: AccountRepository, id: String, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend (Any?) -> Any? = { service.lookup(appState, id) }
    return block as Function2<Any?, Any?, Any?>
}

/** The answer of a [JsonRequestClient]'s send: the value its JSON reply gave. */
class JsonRequestResult(@JvmField val value: Any?)

/**
 * BackgroundJobCoroutine 3's client: a JSON [body] sent to [targets] within [timeoutMs] ([flags] as the caller passes
 * them, 8 there); the reply's result.
 */
fun interface JsonRequestClient {
    suspend fun send(targets: List<*>, body: org.json.JSONObject, timeoutMs: Long, flags: Int): JsonRequestResult
}

/**
 * BackgroundJobCoroutine 7's read of the core's user search [subscription] (the app state [appState] it runs for):
 * each [next] is the accounts one update of the search brought (their ids and npubs), null once the search has ended.
 * [kind] is the merged lambda's, 17.
 */
@Suppress("UNUSED_PARAMETER")
class SubscriptionBlock(
    @JvmField val appState: AccountRepository,
    @JvmField val subscription: dev.ipf.marmotkit.UserSearchSubscription,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) {
    suspend fun next(): List<String>? {
        val update = subscription.nextUpdate() as dev.ipf.marmotkit.UserSearchUpdateFfi? ?: return null
        return update.newResults.flatMap { listOf(it.accountIdHex, it.npub) }
    }
}

/** Runs BackgroundJobCoroutine 7's user search. */
object SubscriptionRunner {
    /**
     * Reads [block]'s search until it ends and tells [onFound], after each update, whether one of [queries] (account
     * ids or npubs) is among the accounts found so far.
     */
    suspend fun run(block: SubscriptionBlock, queries: Set<*>, onFound: Function1<Any?, Any?>) {
        val found = HashSet<String>()
        while (true) {
            val accounts = block.next() ?: break
            found.addAll(accounts)
            onFound(queries.any { it in found })
        }
    }
}
