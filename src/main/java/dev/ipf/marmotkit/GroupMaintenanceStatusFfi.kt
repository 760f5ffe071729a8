package dev.ipf.marmotkit

/**
 * Timestamp fields are nullable ULong, so callers must treat null separately from zero.
 */
public data class GroupMaintenanceStatusFfi (
    var groupIdHex: String, 
    var enrolledAt: ULong?, 
    var periodicEnrolled: Boolean, 
    var lastOwnLeafRotationAt: ULong?, 
    var nextPeriodicRotationAt: ULong?, 
    var obligations: List<MaintenanceObligationFfi>, 
    var evolutions: List<GroupEvolutionStatusFfi>, 
    var fanouts: List<TransportFanoutStatusFfi>, 
    var paused: Boolean
) {
    companion object
}
