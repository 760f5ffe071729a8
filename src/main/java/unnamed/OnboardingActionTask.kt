package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.OnboardingActionFfi
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import dev.ipf.marmotkit.OnboardingStepFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A step action taken on the onboarding screen (DispatchingFunction 0 launches it through OnboardingSyncController's
 * identity-guarded work, which takes the snapshot it answers): the core's call for [action] on [step], for the
 * session's account. Approving a repair answers its proposal of [revision], going on with a single device the snapshot
 * of [revision], each in the snapshot's recovery epoch where it has one. The edit actions and the signer's reconnection go through their own
 * dialogs (CameraController.submit, the signer's request); here they read the snapshot again.
 */
class OnboardingActionTask(
    private val controller: OnboardingSyncController,
    private val action: OnboardingActionFfi,
    private val revision: Long,
    private val step: OnboardingStepFfi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(continuation: Continuation<Any?>): Any? =
        suspend { run(controller.setup.cacheDefaults!!.load(), controller.account) }
            .startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run(marmot: MarmotInterface, account: String): OnboardingSnapshotFfi {
        val epoch = (controller.progress.value as AccountSetupState).snapshot?.recoveryEpoch
        return when (action) {
            OnboardingActionFfi.RETRY -> marmot.retryOnboardingStep(account, step)
            OnboardingActionFfi.CONTINUE_WITHOUT -> marmot.continueOnboardingWithout(account, step)
            OnboardingActionFfi.USE_RECOMMENDED_RELAYS -> marmot.proposeOnboardingRecommendedRelays(account, step)
            OnboardingActionFfi.APPROVE_REPAIR ->
                if (epoch == null) marmot.approveOnboardingRepair(account, revision.toULong())
                else marmot.approveOnboardingRepairInEpoch(account, revision.toULong(), epoch)
            OnboardingActionFfi.CONTINUE_ANYWAY ->
                if (epoch == null) marmot.acknowledgeOnboardingSingleDevice(account, revision.toULong())
                else marmot.acknowledgeOnboardingSingleDeviceInEpoch(account, revision.toULong(), epoch)
            OnboardingActionFfi.CANCEL_REPAIR -> marmot.cancelOnboardingRepair(account)
            OnboardingActionFfi.CANCEL_ONBOARDING -> marmot.cancelOnboarding(account)
            OnboardingActionFfi.EDIT_RELAYS, OnboardingActionFfi.EDIT_PROFILE, OnboardingActionFfi.EDIT_FOLLOWS,
            OnboardingActionFfi.EDIT_DISCOVERY_RELAYS, OnboardingActionFfi.RECONNECT_SIGNER -> marmot.onboardingSnapshot(account)
        }
    }
}
