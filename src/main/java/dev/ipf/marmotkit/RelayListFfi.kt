package dev.ipf.marmotkit

/**
 * Equality compares relays as an ordered list, so reordered entries compare unequal.
 */
data class RelayListFfi(
    var kind: kotlin.ULong,
    var relays: List<kotlin.String>,
) {
    companion object
}
