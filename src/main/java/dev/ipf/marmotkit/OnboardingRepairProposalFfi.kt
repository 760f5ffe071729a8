package dev.ipf.marmotkit

data class OnboardingRepairProposalFfi(
    var step: OnboardingStepFfi,
    var revision: kotlin.ULong,
    var previousEventId: String?,
    var readRelays: List<String>,
    var writeRelays: List<String>,
    var profile: UserProfileMetadataFfi?,
    var follows: List<String>?,
) {
    companion object
}
