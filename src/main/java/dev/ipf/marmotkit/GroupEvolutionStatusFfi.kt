package dev.ipf.marmotkit

/**
 * signedMessageIdHex is nullable, so readers must handle a status that lacks it.
 */
public data class GroupEvolutionStatusFfi (
    var idHex: String, 
    var phase: GroupEvolutionPhaseFfi, 
    @get:JvmName("getSourceEpoch_s_VKNKU")
    var sourceEpoch: ULong, 
    @get:JvmName("getTargetEpoch_s_VKNKU")
    var targetEpoch: ULong, 
    var signedMessageIdHex: String?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        idHex: String,
        phase: GroupEvolutionPhaseFfi,
        sourceEpoch: Long,
        targetEpoch: Long,
        signedMessageIdHex: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(idHex, phase, sourceEpoch.toULong(), targetEpoch.toULong(), signedMessageIdHex)

    companion object
}
