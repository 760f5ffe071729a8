package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The parts of an onboarding session as AccountOnboardingManager.applySnapshot builds it: the identity checks, the
 * refresh on each snapshot and the first sync.
 */

/**
 * Whether [accountIdHex]'s identity may act now (kind 0): the core holds the account signed in, and the manager does
 * not keep it as a hosted (excluded) one.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AccountController(
    manager: AccountOnboardingManager,
    marmot: MarmotInterface,
    accountIdHex: String,
    completion: Continuation<*>?,
    kind: Byte,
): AuthIdentityProvider = {
    !manager.isExcluded(accountIdHex) && marmot.listAccounts().any { it.accountIdHex == accountIdHex && !it.signedOut }
}

/** Whether the session of [generation] is still the manager's current one, so that its work may act (kind 0). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SessionCallback(manager: AccountOnboardingManager, generation: Long, kind: Byte): AuthIdentityProvider =
    { manager.generation == generation }

/**
 * Told of each snapshot of the session of [generation]: one that is ready with no cancellation pending has the manager
 * refresh the account (FollowRequest: AccountOnboardingManager.refreshAccount, which checks again and activates it).
 */
class SessionRefreshTask(
    private val manager: AccountOnboardingManager,
    private val generation: Long,
    private val epoch: Int,
    private val helper: SessionHelper,
    private val accountIdHex: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (OnboardingSnapshotFfi) -> Unit {
    override fun invoke(snapshot: OnboardingSnapshotFfi) {
        if (snapshot.ready && !snapshot.cancellationPending && manager.generation == generation) {
            manager.scope.launch { FollowRequest(manager, generation, epoch, helper, accountIdHex).run() }
        }
    }
}

/** A session's first sync (kind 0): the snapshot load starts, then the core's current snapshot is taken at once. */
class SuspendTask5(
    private val session: OnboardingSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = session as OnboardingSyncController
        controller.loadSnapshot()
        val store = controller.onboardingStore
        val snapshot: OnboardingSnapshotFfi = withContext(Dispatchers.IO) { store.loadSnapshot() }
        controller.onSnapshot(snapshot)
    }
}

/**
 * A batch of core calls (AccountOnboardingManager.submitBatch), run by the app state's runFfi as one: each of [txs], a
 * core call as runFfi takes one, runs in turn on the same core; their results in order (kind 0).
 */
class BatchTask(
    private val txs: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (MarmotInterface) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(marmot: MarmotInterface): List<Any?> = txs.map { (it as suspend (MarmotInterface) -> Any?)(marmot) }
}
