/*
 * Holds one onboarding issue with an optional endpoint string; equality compares both fields.
 */
package dev.ipf.marmotkit

data class OnboardingFindingFfi(
    var issue: OnboardingIssueFfi,
    var endpoint: String?,
) {
    companion object
}
