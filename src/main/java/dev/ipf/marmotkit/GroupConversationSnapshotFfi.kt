package dev.ipf.marmotkit

/**
 * Coherent metadata and management snapshot for one conversation.
 */
data class GroupConversationSnapshotFfi(
    /** Current details used by targeted top-bar, profile, header, and media consumers. */
    var details: GroupDetailsFfi,
    /** Current managed-group membership and authorization policy. */
    var managementState: GroupManagementStateFfi
) {
    /**
     * Empty companion allows extensions. Equality compares details and managementState together.
     */
    companion object
}
