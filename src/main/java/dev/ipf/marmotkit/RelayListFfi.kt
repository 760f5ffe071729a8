package dev.ipf.marmotkit

/**
 * Equality compares relays as an ordered list, so reordered entries compare unequal.
 */
data class RelayListFfi(
    @get:JvmName("getKind_s_VKNKU")
    var kind: kotlin.ULong,
    var relays: List<kotlin.String>,
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        kind: Long,
        relays: List<kotlin.String>,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(kind.toULong(), relays)

    companion object
}
