package dev.ipf.marmotkit

/**
 * An account's published relay lists, and which of them are still missing.
 */
data class AccountRelayListsFfi(
    var nip65: RelayListFfi,
    var inbox: RelayListFfi,
    var complete: Boolean,
    var missing: List<MissingRelayListKindFfi>,
) {
    companion object
}
