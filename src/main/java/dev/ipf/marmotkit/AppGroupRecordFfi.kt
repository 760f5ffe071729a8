package dev.ipf.marmotkit

/**
 * Every field is a mutable var, and equals and hashCode use them all, so changing a field of a
 * record held in a hash set or map key breaks lookups.
 */
data class AppGroupRecordFfi (
    var groupIdHex: kotlin.String, 
    var protocolProfile: AppProtocolProfileFfi, 
    var endpoint: kotlin.String, 
    var profilePresent: kotlin.Boolean, 
    var name: kotlin.String, 
    var description: kotlin.String, 
    var admins: List<kotlin.String>, 
    var relays: List<kotlin.String>, 
    var nostrGroupIdHex: kotlin.String, 
    var avatarUrl: kotlin.String?, 
    var avatarDim: kotlin.String?, 
    var avatarThumbhash: kotlin.String?, 
    var imageHashHex: kotlin.String?, 
    var encryptedMedia: AppGroupEncryptedMediaComponentFfi, 
    var disappearingMessageSecs: kotlin.ULong, 
    var archived: kotlin.Boolean, 
    var pendingConfirmation: kotlin.Boolean, 
    var unrecoverable: kotlin.Boolean, 
    var selfMembership: SelfMembershipFfi, 
    var leaveRequestPending: kotlin.Boolean, 
    var leaveRequestedAtMs: kotlin.ULong?, 
    var disbanding: kotlin.Boolean, 
    var disbandRequest: DisbandRequestFfi?, 
    var disbanded: kotlin.Boolean, 
    var welcomerAccountIdHex: kotlin.String?, 
    var viaWelcomeMessageIdHex: kotlin.String?
) {
    /**
     * Empty, yet it lets extension functions attach to the companion.
     */
    companion object
}
