package dev.ipf.marmotkit

/**
 * Generated equals and hashCode compare accountStoreEpoch by array reference, not byte content.
 */
data class PresentationVersionFfi(
    var accountStoreEpoch: ByteArray,
    @get:JvmName("getRevision_s_VKNKU")
    var revision: ULong,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        accountStoreEpoch: ByteArray,
        revision: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(accountStoreEpoch, revision.toULong())

    companion object
}
