package unnamed

import dev.ipf.marmotkit.ExternalAccountSignerFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.OnboardingOptionsFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.channels.ProducerScope

/*
 * ExternalSignerSuspendLambda's names (its kinds run with an account key and the app state: 0 stores fetched bytes in
 * the content cache, 1 searches users, 2 hands an account's events to a producer, 3 reads group member ids, 4 and 5
 * begin an external signer's onboarding and log its account in, with AccountManager's signer for the account).
 */

/** The dispatcher that kind 0 stores its bytes on, read as `IoDispatcherHolder.INSTANCE.dispatcher`: Dispatchers.IO. */
object IoDispatcherHolder {
    val INSTANCE: IoDispatcherHolder get() = this
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

/**
 * Kind 0's work on the IO dispatcher (MessageSender2.readBytes hands it freshly fetched bytes): the bytes stored in the
 * content cache under the key ([AccountManager.putCachedBytes]); true when stored.
 */
class ExternalSignerRequestLambda(
    private val appModel: AccountManager,
    private val key: String,
    private val payload: ByteArray?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { appModel.putCachedBytes(requireNotNull(payload) { "no bytes to store" }, key) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
}

/** What kind 2 hands each event to: the producer of a channel flow. */
typealias ProducerTarget = ProducerScope<Any?>

/** Where events told under an account's key go (kind 2 reads them, [KeyedEvent.key] being the account). */
private val eventStores = java.util.WeakHashMap<AccountManager, SharedEventSink>()

/** The app state's keyed events (kind 2: those of its account), one sink per app state. */
val AccountManager.eventStore: SharedEventSink
    get() = synchronized(eventStores) { eventStores.getOrPut(this) { SharedEventSink() } }

/** kotlinx's cold flow builder under the name kind 2 calls ([Flows.create]). */
fun <T> Flows.from(block: suspend (FlowCollector<T>) -> Unit) = create(block)

/** Kind 2's source: the payload of each event told under [key], as they come. */
@Suppress("UNUSED_PARAMETER")
fun MessageSource(events: SharedFlow<KeyedEvent>, key: String, kind: Int): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    events.collect { if (it.key == key) collector.emit(it.payload) }
}

/** Kind 2's collector: each value sent on to the producer. */
@Suppress("UNUSED_PARAMETER")
fun StateSetter(target: ProducerTarget?, kind: Int): FlowCollector<Any?> = FlowCollector { requireNotNull(target).send(it) }

/** A core call run with the account's session under its name (kind 3: [AccountManager.runWithSession]), for a continuation. */
fun AccountManager.runMarmotCall(name: String, request: Any?, continuation: Continuation<Any?>): Any? =
    runWithSession(name, request, continuation)

/** The signer for an account (kinds 4 and 5), as AccountManager's own external-signer login makes it ([ExternalSignerClient.newClient]). */
fun ExternalSignerClient.signerFor(accountKey: String): AmberExternalSigner = newClient(accountKey)

/** The core's beginExternalSignerOnboarding, for a continuation (kind 4). */
fun MarmotInterface.beginExternalSignerOnboarding(
    accountKey: String,
    signer: ExternalAccountSignerFfi,
    options: OnboardingOptionsFfi,
    continuation: Continuation<Any?>,
): Any? = suspend { beginExternalSignerOnboarding(accountKey, signer, options) }.startCoroutineUninterceptedOrReturn(continuation)

/** The core's loginExternalSigner, for a continuation (kind 5; AccountManager.signInWithExternalSigner makes the same call). */
fun MarmotInterface.loginExternalSigner(
    accountKey: String,
    signer: ExternalAccountSignerFfi,
    relays: List<String>,
    otherRelays: List<String>,
    continuation: Continuation<Any?>,
): Any? = suspend { loginExternalSigner(accountKey, signer, relays, otherRelays) }.startCoroutineUninterceptedOrReturn(continuation)
