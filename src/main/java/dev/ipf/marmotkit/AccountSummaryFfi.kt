package dev.ipf.marmotkit

/**
 * One account of the core: its id, the label it is shown and found under, whether it is signed
 * out, and whether it signs with a key held here or through an external signer.
 */
data class AccountSummaryFfi(
    var accountIdHex: String,
    var label: String,
    var signedOut: Boolean,
    var localSigning: Boolean,
    var externalSigning: Boolean,
) {
    companion object
}
