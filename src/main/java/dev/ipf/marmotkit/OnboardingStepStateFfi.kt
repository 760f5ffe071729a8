package dev.ipf.marmotkit

/**
 * checkedAt is nullable, so a step can carry no check time; findings and actions may be empty.
 */
data class OnboardingStepStateFfi(
    var step: OnboardingStepFfi,
    var status: OnboardingStatusFfi,
    var findings: List<OnboardingFindingFfi>,
    var actions: List<OnboardingActionFfi>,
    @get:JvmName("getCheckedAt_6VbMDqA")
    var checkedAt: ULong?,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        step: OnboardingStepFfi,
        status: OnboardingStatusFfi,
        findings: List<OnboardingFindingFfi>,
        actions: List<OnboardingActionFfi>,
        checkedAt: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(step, status, findings, actions, checkedAt as ULong?)

    companion object
}
