/*
 * Pairs a timeline projection update with an account's hex id and label, all non-null.
 */
package dev.ipf.marmotkit

data class RuntimeProjectionUpdateFfi(
    var accountIdHex: String,
    var accountLabel: String,
    var update: TimelineProjectionUpdateFfi
) {
    companion object
}
