package dev.ipf.marmotkit

/**
 * A key package found for an onboarding device slot.
 */
data class OnboardingDevicePackageFfi(
    var slotId: String,
    var keyPackageRefHex: String?,
    var eventIdHex: String,
    var publishedAt: ULong,
    var expiresAt: ULong?,
    var usable: Boolean
) {
    /**
     * The empty companion allows extensions on the type; equality compares all six fields.
     */
    companion object
}
