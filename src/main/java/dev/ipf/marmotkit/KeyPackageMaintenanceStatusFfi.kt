package dev.ipf.marmotkit

/**
 * Equality and hashCode cover every field, and all fields are var, so changing an instance used as
 * a HashSet entry or map key makes it unfindable.
 */
public data class KeyPackageMaintenanceStatusFfi (
    public var stableSlotId: kotlin.String,
    public var phase: dev.ipf.marmotkit.MaintenancePhaseFfi,
    public var currentKeyPackageRefHex: kotlin.String?,
    public var currentNotBefore: kotlin.ULong?,
    public var currentNotAfter: kotlin.ULong?,
    public var authoredEventIdHex: kotlin.String?,
    public var authoredEventCreatedAt: kotlin.ULong?,
    public var acceptedFanoutTargets: kotlin.UInt,
    public var unattemptedFanoutTargets: kotlin.UInt,
    public var failedFanoutTargets: kotlin.UInt,
    public var policyProhibitedFanoutTargets: kotlin.UInt,
    public var refreshAt: kotlin.ULong?,
    public var lastConsumedKeyPackageRefHex: kotlin.String?,
    public var retainedPrivateMaterialCount: kotlin.UInt,
    public var pendingEventIdHex: kotlin.String?,
    public var pendingAttemptCount: kotlin.UInt,
    public var pendingLastFailureCode: kotlin.String?
) {
    /**
     * The empty companion gives extension functions a receiver callable on the type name.
     */
    public companion object
}
