/*
 * Holds one group's maintenance state as a mutable data class: optional ULong fields for
 * enrollment and rotation times, flags for periodic enrollment and pausing, and lists of
 * obligations, evolutions and transport fanouts. Its secondary constructor takes the three
 * optional times as Any? and casts each to ULong? before delegating to the primary constructor.
 */
package dev.ipf.marmotkit

/**
 * In the Any? constructor, a null stays null, a boxed ULong passes through, and any other type
 * throws ClassCastException. The Nothing? marker can only be null.
 */
public data class GroupMaintenanceStatusFfi (
    var groupIdHex: String, 
    @get:JvmName("getEnrolledAt_6VbMDqA")
    var enrolledAt: ULong?, 
    var periodicEnrolled: Boolean, 
    @get:JvmName("getLastOwnLeafRotationAt_6VbMDqA")
    var lastOwnLeafRotationAt: ULong?, 
    @get:JvmName("getNextPeriodicRotationAt_6VbMDqA")
    var nextPeriodicRotationAt: ULong?, 
    var obligations: List<MaintenanceObligationFfi>, 
    var evolutions: List<GroupEvolutionStatusFfi>, 
    var fanouts: List<TransportFanoutStatusFfi>, 
    var paused: Boolean
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String,
        enrolledAt: Any?,
        periodicEnrolled: Boolean,
        lastOwnLeafRotationAt: Any?,
        nextPeriodicRotationAt: Any?,
        obligations: List<MaintenanceObligationFfi>,
        evolutions: List<GroupEvolutionStatusFfi>,
        fanouts: List<TransportFanoutStatusFfi>,
        paused: Boolean,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, enrolledAt as ULong?, periodicEnrolled, lastOwnLeafRotationAt as ULong?,
        nextPeriodicRotationAt as ULong?, obligations, evolutions, fanouts, paused,
    )

    companion object
}
