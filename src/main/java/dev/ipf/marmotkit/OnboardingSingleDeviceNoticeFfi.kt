package dev.ipf.marmotkit

data class OnboardingSingleDeviceNoticeFfi(
    var discovery: OnboardingDeviceDiscoveryFfi,
    var otherPackages: List<OnboardingDevicePackageFfi>,
    var discoveryComplete: Boolean,
    @get:JvmName("getAcknowledgedAt_6VbMDqA")
    var acknowledgedAt: kotlin.ULong?,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        discovery: OnboardingDeviceDiscoveryFfi,
        otherPackages: List<OnboardingDevicePackageFfi>,
        discoveryComplete: Boolean,
        acknowledgedAt: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(discovery, otherPackages, discoveryComplete, acknowledgedAt as ULong?)

    companion object
}
