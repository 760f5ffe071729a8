package dev.ipf.marmotkit

/**
 * checkedAt is nullable, so a step can carry no check time; findings and actions may be empty.
 */
data class OnboardingStepStateFfi(
    var step: OnboardingStepFfi,
    var status: OnboardingStatusFfi,
    var findings: List<OnboardingFindingFfi>,
    var actions: List<OnboardingActionFfi>,
    var checkedAt: ULong?,
) {
    companion object
}
