package dev.ipf.marmotkit

/**
 * Fields are mutable; changing one after hashing into a set breaks lookups.
 */
data class OnboardingSnapshotFfi(
    var accountIdHex: String,
    var recoveryEpoch: String?,
    @get:JvmName("getRevision_s_VKNKU")
    var revision: kotlin.ULong,
    var ready: Boolean,
    var steps: List<OnboardingStepStateFfi>,
    var proposal: OnboardingRepairProposalFfi?,
    var singleDeviceNotice: OnboardingSingleDeviceNoticeFfi?,
    var cancellationPending: Boolean,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        accountIdHex: String,
        recoveryEpoch: String?,
        revision: Long,
        ready: Boolean,
        steps: List<OnboardingStepStateFfi>,
        proposal: OnboardingRepairProposalFfi?,
        singleDeviceNotice: OnboardingSingleDeviceNoticeFfi?,
        cancellationPending: Boolean,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        accountIdHex, recoveryEpoch, revision.toULong(), ready, steps, proposal,
        singleDeviceNotice, cancellationPending,
    )

    companion object
}
