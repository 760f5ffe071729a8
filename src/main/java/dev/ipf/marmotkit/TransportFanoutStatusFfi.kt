/*
 * Holds a status record for one id: five unsigned 32-bit counts (accepted, unattempted,
 * attemptedFailed, policyProhibited, requiredAcks), an evolutionConfirmed flag and an optional
 * unsigned 64-bit boundedUntil. The Java-facing overload takes the counts as signed Ints and
 * boundedUntil as an untyped object, converts them, and forwards to the primary constructor.
 * equals, hashCode and toString each handle every field in declaration order.
 */
package dev.ipf.marmotkit

/**
 * UInt and ULong are inline-class types that would otherwise give their getters mangled JVM names,
 * so each such getter has a JvmName that fixes the name Java sees.
 */
data class TransportFanoutStatusFfi (
    var idHex: kotlin.String, 
    @get:JvmName("getAccepted_pVg5ArA")
    var accepted: kotlin.UInt, 
    @get:JvmName("getUnattempted_pVg5ArA")
    var unattempted: kotlin.UInt, 
    @get:JvmName("getAttemptedFailed_pVg5ArA")
    var attemptedFailed: kotlin.UInt, 
    @get:JvmName("getPolicyProhibited_pVg5ArA")
    var policyProhibited: kotlin.UInt, 
    @get:JvmName("getRequiredAcks_pVg5ArA")
    var requiredAcks: kotlin.UInt, 
    var evolutionConfirmed: kotlin.Boolean, 
    @get:JvmName("getBoundedUntil_6VbMDqA")
    var boundedUntil: kotlin.ULong?
    
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        idHex: String,
        accepted: Int,
        unattempted: Int,
        attemptedFailed: Int,
        policyProhibited: Int,
        requiredAcks: Int,
        evolutionConfirmed: Boolean,
        boundedUntil: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        idHex, accepted.toUInt(), unattempted.toUInt(), attemptedFailed.toUInt(),
        policyProhibited.toUInt(), requiredAcks.toUInt(), evolutionConfirmed,
        boundedUntil as ULong?,
    )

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
        // UInts compare by value; toUInt in the Java overload turns an Int of -1 into 4294967295,
        // so a Java caller passing -1 gets that count rather than a negative one.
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
        // In the Java overload a null boundedUntil stays null, while any other value must already
        // be a boxed ULong, or the as ULong? cast throws ClassCastException before the object is
        // built.
        if (!unnamed.UiUtils.equalsNullSafe(boundedUntil, other.boundedUntil)) {
            return false
        }
        return true
    }
    override fun hashCode(): kotlin.Int {
        var _result = 0
        _result = 31 * _result + (idHex.hashCode())
        _result = 31 * _result + (accepted.hashCode())
        _result = 31 * _result + (unattempted.hashCode())
        _result = 31 * _result + (attemptedFailed.hashCode())
        _result = 31 * _result + (policyProhibited.hashCode())
        _result = 31 * _result + (requiredAcks.hashCode())
        _result = 31 * _result + (evolutionConfirmed.hashCode())
        // Kotlin's hashCode on a nullable value gives 0 for null, so with no boundedUntil this
        // step is just 31 times the running result.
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
        append(this@TransportFanoutStatusFfi.boundedUntil)
        append(")")
    }
}
