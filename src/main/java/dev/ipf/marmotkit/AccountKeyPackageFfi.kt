package dev.ipf.marmotkit

/**
 * A key package of an account: where it stands (kept locally, seen on a relay) and the relays it
 * came from.
 */
data class AccountKeyPackageFfi(
    var keyPackageId: String,
    var eventIdHex: String,
    var keyPackageRefHex: String,
    @get:JvmName("getPublishedAt_s_VKNKU")
    var publishedAt: ULong,
    @get:JvmName("getKeyPackageBytes_s_VKNKU")
    var keyPackageBytes: ULong,
    var local: Boolean,
    var relay: Boolean,
    var sourceRelays: List<String>,
) {
    companion object
}
