/*
 * Holds one maintenance slot's status as a mutable data class: its phase, current key package
 * reference with optional not-before and not-after values, authored event, counts of fanout
 * targets by outcome, refresh time, retained private material count and pending-attempt details.
 * Java can reach the unsigned counts and optional times through the fixed getter names and through
 * the secondary constructor, which converts signed and boxed arguments and then delegates to the
 * primary one.
 */
package dev.ipf.marmotkit

public data class KeyPackageMaintenanceStatusFfi (
    public var stableSlotId: kotlin.String,
    public var phase: dev.ipf.marmotkit.MaintenancePhaseFfi,
    public var currentKeyPackageRefHex: kotlin.String?,
    @get:JvmName("getCurrentNotBefore_6VbMDqA")
    public var currentNotBefore: kotlin.ULong?,
    @get:JvmName("getCurrentNotAfter_6VbMDqA")
    public var currentNotAfter: kotlin.ULong?,
    public var authoredEventIdHex: kotlin.String?,
    @get:JvmName("getAuthoredEventCreatedAt_6VbMDqA")
    public var authoredEventCreatedAt: kotlin.ULong?,
    @get:JvmName("getAcceptedFanoutTargets_pVg5ArA")
    public var acceptedFanoutTargets: kotlin.UInt,
    @get:JvmName("getUnattemptedFanoutTargets_pVg5ArA")
    public var unattemptedFanoutTargets: kotlin.UInt,
    @get:JvmName("getFailedFanoutTargets_pVg5ArA")
    public var failedFanoutTargets: kotlin.UInt,
    @get:JvmName("getPolicyProhibitedFanoutTargets_pVg5ArA")
    public var policyProhibitedFanoutTargets: kotlin.UInt,
    @get:JvmName("getRefreshAt_6VbMDqA")
    public var refreshAt: kotlin.ULong?,
    public var lastConsumedKeyPackageRefHex: kotlin.String?,
    @get:JvmName("getRetainedPrivateMaterialCount_pVg5ArA")
    public var retainedPrivateMaterialCount: kotlin.UInt,
    public var pendingEventIdHex: kotlin.String?,
    @get:JvmName("getPendingAttemptCount_pVg5ArA")
    public var pendingAttemptCount: kotlin.UInt,
    public var pendingLastFailureCode: kotlin.String?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        stableSlotId: String,
        phase: dev.ipf.marmotkit.MaintenancePhaseFfi,
        currentKeyPackageRefHex: String?,
        currentNotBefore: Any?,
        currentNotAfter: Any?,
        authoredEventIdHex: String?,
        authoredEventCreatedAt: Any?,
        acceptedFanoutTargets: Int,
        unattemptedFanoutTargets: Int,
        failedFanoutTargets: Int,
        policyProhibitedFanoutTargets: Int,
        refreshAt: Any?,
        lastConsumedKeyPackageRefHex: String?,
        retainedPrivateMaterialCount: Int,
        pendingEventIdHex: String?,
        pendingAttemptCount: Int,
        pendingLastFailureCode: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        stableSlotId, phase, currentKeyPackageRefHex, currentNotBefore as ULong?,
        currentNotAfter as ULong?, authoredEventIdHex, authoredEventCreatedAt as ULong?,
        acceptedFanoutTargets.toUInt(), unattemptedFanoutTargets.toUInt(),
        failedFanoutTargets.toUInt(), policyProhibitedFanoutTargets.toUInt(), refreshAt as ULong?,
        lastConsumedKeyPackageRefHex, retainedPrivateMaterialCount.toUInt(), pendingEventIdHex,
        pendingAttemptCount.toUInt(), pendingLastFailureCode,
    )

    /**
     * Left empty so that companion extension functions can be declared on the type.
     */
    public companion object
}
