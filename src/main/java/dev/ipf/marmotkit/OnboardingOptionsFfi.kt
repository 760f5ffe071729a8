/*
 * Groups the default and discovery relay lists as mutable fields compared by value.
 */
package dev.ipf.marmotkit

data class OnboardingOptionsFfi(
    var defaultRelays: List<String>,
    var discoveryRelays: List<String>,
) {
    companion object
}
