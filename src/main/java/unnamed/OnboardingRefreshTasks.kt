package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The steps of AccountOnboardingManager.refreshAccount (FollowRequest's call): the onboarding's snapshot read again,
 * the checks that the session is still the current one, the account's activation and the follow-up after it.
 */

/**
 * The onboarding snapshot of the helper's account, read from the core off the main thread (refreshAccount, kind 1); null
 * when the core knows no onboarding of it.
 */
class RefreshTask(
    private val helper: SessionHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): OnboardingSnapshotFfi? = try {
        (helper.marmot as MarmotInterface).onboardingSnapshot(helper.accountId as String)
    } catch (e: MarmotKitException) {
        null
    }
}

/** Whether the session of [generation] and the app state's [epoch] are still the current ones (refreshAccount, kind 1). */
class StaleCheck(
    private val manager: AccountOnboardingManager,
    private val generation: Long,
    private val epoch: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Boolean {
    override fun invoke(): Boolean = manager.generation == generation && manager.repository.epoch.current() == epoch
}

/** The activated account is onboarded: it leaves the label set, so that the account lists show it again (kind 0). */
class ActivationCallback(
    private val manager: AccountOnboardingManager,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (String) -> Unit {
    override fun invoke(accountIdHex: String) {
        manager.setLabelSet(manager.getLabelSet() - accountIdHex)
    }
}

/**
 * After the activation (refreshAccount, kind 1): unless a newer session took over since [generation], the finished
 * session is dropped and the app goes on to the route its accounts give (syncAndNotify).
 */
class FollowUpTask(
    private val manager: AccountOnboardingManager,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.generation == generation) {
            manager.syncAndNotify()
        }
    }
}

/**
 * Makes the onboarded account the active one (refreshAccount): the accounts are read again, and while [isCurrent] still
 * holds and the account is there and signed in, it is switched to and [onActivated] gets its id. Whether it was.
 */
suspend fun AccountRepository.activateAccount(accountIdHex: String, isCurrent: () -> Boolean, onActivated: (String) -> Unit): Boolean {
    val accounts = refreshAccounts()
    if (!isCurrent() || accounts.none { it.accountIdHex == accountIdHex && !it.signedOut }) {
        return false
    }
    switchAccount(accountIdHex)
    onActivated(accountIdHex)
    return true
}

/** Runs the suspend member this reference names (the onboarding's connector, kind 17: the app state's accounts read again). */
suspend fun AccountFunctionAdapter.reconnect(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

/**
 * A core call of the account's onboarding, as AccountOnboardingManager hands it to the app state's runFfi; the kind is
 * the call: 1 cancels the onboarding (cancelOnboarding), any other reads its snapshot. The snapshot the core answers.
 */
class OnboardingTask(
    private val accountIdHex: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(marmot: MarmotInterface): Any? = when (kind.toInt()) {
        1 -> marmot.cancelOnboarding(accountIdHex)
        else -> marmot.onboardingSnapshot(accountIdHex)
    }
}
