/*
 * Pairs a received message with an account's hex id and label, all non-null.
 */
package dev.ipf.marmotkit

data class RuntimeMessageReceivedFfi(
    var accountIdHex: String,
    var accountLabel: String,
    var message: ReceivedMessageFfi
) {
    companion object
}
