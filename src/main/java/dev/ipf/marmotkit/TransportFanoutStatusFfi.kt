package dev.ipf.marmotkit

/**
 * Counts are UInt, so none can be negative. Every field is var and feeds equals and hashCode, so
 * mutate only before the object is hashed.
 */
data class TransportFanoutStatusFfi (
    var idHex: kotlin.String, 
    var accepted: kotlin.UInt, 
    var unattempted: kotlin.UInt, 
    var attemptedFailed: kotlin.UInt, 
    var policyProhibited: kotlin.UInt, 
    var requiredAcks: kotlin.UInt, 
    var evolutionConfirmed: kotlin.Boolean, 
    var boundedUntil: kotlin.ULong?
    
) {
    companion object {
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is dev.ipf.marmotkit.TransportFanoutStatusFfi) {
            return false
        }
        if (!unnamed.UiUtils.equalsNullSafe(idHex, other.idHex)) {
            return false
        }
        if (accepted != other.accepted) {
            return false
        }
        if (unattempted != other.unattempted) {
            return false
        }
        if (attemptedFailed != other.attemptedFailed) {
            return false
        }
        if (policyProhibited != other.policyProhibited) {
            return false
        }
        if (requiredAcks != other.requiredAcks) {
            return false
        }
        if (evolutionConfirmed != other.evolutionConfirmed) {
            return false
        }
        // boundedUntil is nullable, so a null on one side and a value on the other compare
        // unequal.
        if (!unnamed.UiUtils.equalsNullSafe(boundedUntil, other.boundedUntil)) {
            return false
        }
        return true
    }
    override fun hashCode(): kotlin.Int {
        var _result = 0
        // This is an eight-field fold in declared order. Reordering these lines changes every hash
        // value but not equality.
        _result = 31 * _result + (idHex.hashCode())
        _result = 31 * _result + (accepted.hashCode())
        _result = 31 * _result + (unattempted.hashCode())
        _result = 31 * _result + (attemptedFailed.hashCode())
        _result = 31 * _result + (policyProhibited.hashCode())
        _result = 31 * _result + (requiredAcks.hashCode())
        _result = 31 * _result + (evolutionConfirmed.hashCode())
        // For a null boundedUntil, Kotlin's nullable hashCode yields 0, so null adds nothing at
        // this last step.
        _result = 31 * _result + (boundedUntil.hashCode())
        return _result
    }
    override fun toString(): kotlin.String = buildString {
        append("TransportFanoutStatusFfi(")
        append("idHex=")
        append(this@TransportFanoutStatusFfi.idHex)
        append(", ")
        append("accepted=")
        append(this@TransportFanoutStatusFfi.accepted)
        append(", ")
        append("unattempted=")
        append(this@TransportFanoutStatusFfi.unattempted)
        append(", ")
        append("attemptedFailed=")
        append(this@TransportFanoutStatusFfi.attemptedFailed)
        append(", ")
        append("policyProhibited=")
        append(this@TransportFanoutStatusFfi.policyProhibited)
        append(", ")
        append("requiredAcks=")
        append(this@TransportFanoutStatusFfi.requiredAcks)
        append(", ")
        append("evolutionConfirmed=")
        append(this@TransportFanoutStatusFfi.evolutionConfirmed)
        append(", ")
        append("boundedUntil=")
        // A null boundedUntil prints as "null".
        append(this@TransportFanoutStatusFfi.boundedUntil)
        append(")")
    }
}
