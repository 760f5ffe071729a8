package dev.ipf.marmotkit

/**
 * Unsigned epoch and memberCount wrap on underflow: 0u minus 1u gives UInt.MAX_VALUE, not -1.
 */
data class AppGroupMlsStateFfi(
    var groupIdHex: String,
    var protocolProfile: AppProtocolProfileFfi,
    var lifecycleState: GroupLifecycleStateFfi,
    var epoch: ULong,
    var memberCount: UInt,
    var unrecoverable: Boolean,
    var requiredAppComponents: List<UShort>,
    var disbandingEnabled: Boolean,
    var disbanding: Boolean,
    var disbandingBlockers: List<String>,
    var disbandRequest: DisbandRequestFfi?,
) {
    companion object
}
