package dev.ipf.marmotkit

/**
 * One account of the core: its id, the label it is shown and found under, and whether it is
 * signed out.
 */
data class AccountSummaryFfi(
    var accountIdHex: String,
    var label: String,
    var signedOut: Boolean,
) {
    companion object
}
