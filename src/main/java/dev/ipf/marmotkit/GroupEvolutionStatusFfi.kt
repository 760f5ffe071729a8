package dev.ipf.marmotkit

/**
 * signedMessageIdHex is nullable, so readers must handle a status that lacks it.
 */
public data class GroupEvolutionStatusFfi (
    var idHex: String, 
    var phase: GroupEvolutionPhaseFfi, 
    var sourceEpoch: ULong, 
    var targetEpoch: ULong, 
    var signedMessageIdHex: String?
) {
    companion object
}
