package dev.ipf.marmotkit

/**
 * Fields are mutable; changing one after hashing into a set breaks lookups.
 */
data class OnboardingSnapshotFfi(
    var accountIdHex: String,
    var recoveryEpoch: String?,
    var revision: kotlin.ULong,
    var ready: Boolean,
    var steps: List<OnboardingStepStateFfi>,
    var proposal: OnboardingRepairProposalFfi?,
    var singleDeviceNotice: OnboardingSingleDeviceNoticeFfi?,
    var cancellationPending: Boolean,
) {
    companion object
}
