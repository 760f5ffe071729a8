package dev.ipf.marmotkit

/**
 * Generated equals and hashCode compare accountStoreEpoch by array reference, not byte content.
 */
data class PresentationVersionFfi(
    var accountStoreEpoch: ByteArray,
    var revision: ULong,
) {
    companion object
}
