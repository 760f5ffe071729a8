package dev.ipf.marmotkit

/**
 * Target-specific reusability state for a DM chat list row.
 */
data class ExistingDirectConversationFfi(
    /** Stable id for this existing conversation. */
    var groupIdHex: String,
    /** True when the matching 1:1 conversation can be opened or used as a dedupe key. */
    var reusable: Boolean,
    /** Current lifecycle of the reusable conversation. */
    var lifecycleState: GroupLifecycleStateFfi,
    /** Current local membership state for the reusable conversation. */
    var selfMembership: SelfMembershipFfi,
    /** Whether the reusable conversation is waiting for local receipt confirmation. */
    var pendingConfirmation: Boolean,
    /** Whether a local leave request is pending for the reusable conversation. */
    var leaveRequestPending: Boolean,
    /** Whether the reusable conversation is currently being disbanded. */
    var disbanding: Boolean,
    /** Whether the reusable conversation is locally archived. */
    var archived: Boolean,
    /** Latest-first sort key, in milliseconds. */
    @get:JvmName("getActivitySortAt_s_VKNKU")
    var activitySortAt: ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String,
        reusable: Boolean,
        lifecycleState: GroupLifecycleStateFfi,
        selfMembership: SelfMembershipFfi,
        pendingConfirmation: Boolean,
        leaveRequestPending: Boolean,
        disbanding: Boolean,
        archived: Boolean,
        activitySortAt: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, reusable, lifecycleState, selfMembership, pendingConfirmation,
        leaveRequestPending, disbanding, archived, activitySortAt.toULong(),
    )

    /**
     * Data class equality compares all nine fields. Two rows with the same groupIdHex are unequal
     * whenever any flag, state or activitySortAt differs. Empty companion allows static-style
     * extensions.
     */
    companion object
}
