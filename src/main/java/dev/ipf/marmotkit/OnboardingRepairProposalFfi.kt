package dev.ipf.marmotkit

data class OnboardingRepairProposalFfi(
    var step: OnboardingStepFfi,
    @get:JvmName("getRevision_s_VKNKU")
    var revision: kotlin.ULong,
    var previousEventId: String?,
    var readRelays: List<String>,
    var writeRelays: List<String>,
    var profile: UserProfileMetadataFfi?,
    var follows: List<String>?,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        step: OnboardingStepFfi,
        revision: Long,
        previousEventId: String?,
        readRelays: List<String>,
        writeRelays: List<String>,
        profile: UserProfileMetadataFfi?,
        follows: List<String>?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(step, revision.toULong(), previousEventId, readRelays, writeRelays, profile, follows)

    companion object
}
