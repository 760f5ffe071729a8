package dev.ipf.marmotkit

/**
 * A key package found for an onboarding device slot.
 */
data class OnboardingDevicePackageFfi(
    var slotId: String,
    var keyPackageRefHex: String?,
    var eventIdHex: String,
    @get:JvmName("getPublishedAt")
    var publishedAt: ULong,
    @get:JvmName("getExpiresAt")
    var expiresAt: ULong?,
    var usable: Boolean
) {
    /**
     * The constructor that Java calls: the unsigned fields boxed, as the converter reads them, then
     * the marker that it passes.
     */
    constructor(
        slotId: String,
        keyPackageRefHex: String?,
        eventIdHex: String,
        publishedAt: Any,
        expiresAt: Any?,
        usable: Boolean,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        slotId, keyPackageRefHex, eventIdHex, publishedAt as ULong, expiresAt as ULong?, usable,
    )

    /**
     * The empty companion allows extensions on the type; equality compares all six fields.
     */
    companion object
}
