package unnamed

import android.net.ConnectivityManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * The names under which the Kotlin files of the sync engine's status records call classes that
 * the build holds under other names.
 */


/**
 * The sync engine's per-group completion record: SyncCoordinator's ValueCache, guarded by its
 * lastValue, with the groups in byIdMap and the two sides' marks in pinnedIds and removedIds;
 * a group marked by both is dropped through removeId (as SyncCoordinator.acknowledge does).
 */
typealias CompletionTracker = ValueCache

val CompletionTracker.lock: Any
    get() = lastValue

val CompletionTracker.entries: Any?
    get() = byIdMap

val CompletionTracker.firstDone: Any?
    get() = pinnedIds

val CompletionTracker.secondDone: Any?
    get() = removedIds

fun CompletionTracker.finish(group: Long) = removeId(group)

/** A sync event recorded with its attempt (EventReportCoroutine's group stages): [NotificationSettingsApi.record], count unset. */
fun NotificationSettingsApi.updateStatus(group: Long, stage: HomeRoute, status: ResultStatus, layer: PlatformType, attempt: Int) =
    NotificationSettingsApi.record(this, group, stage, status, layer, attempt, null, 32)

/** The recorder's completion record: the ValueCache that SyncCoordinator prunes and acknowledges in. */
val NotificationSettingsApi.completionTracker: Any?
    get() = cache

/** [NotificationSettingsApi.record] in its compiled defaults form, under the name EventReportCoroutine calls it by. */
object StatusTracker {
    @JvmStatic
    fun updateStatusDefault(
        api: NotificationSettingsApi, group: Long, stage: HomeRoute, status: ResultStatus, layer: PlatformType,
        attempt: Int?, count: Int?, mask: Int,
    ) = NotificationSettingsApi.`record$default`(api, group, stage, status, layer, attempt, count, mask)
}

/**
 * One check of a network recovery attempt (EventReportCoroutine's variants 0-2): [check] run with the caller's
 * frame as its continuation, its answer or the suspension marker handed back.
 */
class RecoveryProbe(private val check: suspend () -> Any?) {
    fun probe(continuation: Continuation<Any?>): Any? = check.startCoroutineUninterceptedOrReturn(continuation)
}

/** The app state the coordinator's checks ask: its security settings' repository. */
val SyncCoordinator.repository: AccountRepository
    get() = securitySettings.`f$0`

/** Whether the core (MDK) answers: it lists its accounts. */
val SyncCoordinator.mdkProbe: RecoveryProbe
    get() = RecoveryProbe {
        try {
            withContext(Dispatchers.IO) { repository.marmot.listAccounts() }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

/** Whether Android has a usable network now: the default network reaches the internet, validated by the system. */
val SyncCoordinator.androidProbe: RecoveryProbe
    get() = RecoveryProbe {
        val manager = repository.appContext.getSystemService(ConnectivityManager::class.java)
        CryptoWrapper.combine(manager, manager?.activeNetwork)
    }

/**
 * The setup after a reconnect: with an account signed in, the core's catch-up of the accounts (the network
 * reconnect's); its finding as a [ProbeResult].
 */
val SyncCoordinator.configStore: RecoveryProbe
    get() = RecoveryProbe {
        val repo = repository
        if (repo.getActivePubkeyHex() == null) {
            ProbeResult(RecoveryProbeState.DEFERRED)
        } else {
            try {
                repo.awaitReadiness(null, CatchUpReason.NetworkReconnect).await()
                ProbeResult(RecoveryProbeState.READY)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ProbeResult(RecoveryProbeState.FAILED)
            }
        }
    }

/**
 * EventReportCoroutine's variant 3: its three checks (the core, Android's network, the setup) run side by side in
 * the caller's scope; their answers in that order once all are in.
 */
class ParallelChecks(
    private val mdkCheck: Function1<Any?, Any?>,
    private val androidCheck: Function1<Any?, Any?>,
    private val setupCheck: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { runAll(scope) }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun runAll(scope: CoroutineScope): List<Any?> =
        listOf(mdkCheck, androidCheck, setupCheck).map { scope.async { (it as suspend () -> Any?).invoke() } }.awaitAll()
}
