package dev.ipf.marmotkit

data class OnboardingSingleDeviceNoticeFfi(
    var discovery: OnboardingDeviceDiscoveryFfi,
    var otherPackages: List<OnboardingDevicePackageFfi>,
    var discoveryComplete: Boolean,
    var acknowledgedAt: kotlin.ULong?,
) {
    companion object
}
