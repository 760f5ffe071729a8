/*
 * Holds one group's record as a mutable data class, so equality, hashing, copy and destructuring
 * cover all twenty-six constructor fields. A second constructor takes the two unsigned fields as a
 * signed Long and an untyped value, converts them, and delegates to the primary constructor.
 */
package dev.ipf.marmotkit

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
    @get:JvmName("getDisappearingMessageSecs_s_VKNKU")
    var disappearingMessageSecs: kotlin.ULong, 
    var archived: kotlin.Boolean, 
    var pendingConfirmation: kotlin.Boolean, 
    var unrecoverable: kotlin.Boolean, 
    var selfMembership: SelfMembershipFfi, 
    var leaveRequestPending: kotlin.Boolean, 
    @get:JvmName("getLeaveRequestedAtMs_6VbMDqA")
    var leaveRequestedAtMs: kotlin.ULong?, 
    var disbanding: kotlin.Boolean, 
    var disbandRequest: DisbandRequestFfi?, 
    var disbanded: kotlin.Boolean, 
    var welcomerAccountIdHex: kotlin.String?, 
    var viaWelcomeMessageIdHex: kotlin.String?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String,
        protocolProfile: AppProtocolProfileFfi,
        endpoint: String,
        profilePresent: Boolean,
        name: String,
        description: String,
        admins: List<kotlin.String>,
        relays: List<kotlin.String>,
        nostrGroupIdHex: String,
        avatarUrl: String?,
        avatarDim: String?,
        avatarThumbhash: String?,
        imageHashHex: String?,
        encryptedMedia: AppGroupEncryptedMediaComponentFfi,
        disappearingMessageSecs: Long,
        archived: Boolean,
        pendingConfirmation: Boolean,
        unrecoverable: Boolean,
        selfMembership: SelfMembershipFfi,
        leaveRequestPending: Boolean,
        leaveRequestedAtMs: Any?,
        disbanding: Boolean,
        disbandRequest: DisbandRequestFfi?,
        disbanded: Boolean,
        welcomerAccountIdHex: String?,
        viaWelcomeMessageIdHex: String?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, protocolProfile, endpoint, profilePresent, name, description, admins, relays,
        nostrGroupIdHex, avatarUrl, avatarDim, avatarThumbhash, imageHashHex, encryptedMedia,
        disappearingMessageSecs.toULong(), archived, pendingConfirmation, unrecoverable,
        selfMembership, leaveRequestPending, leaveRequestedAtMs as ULong?, disbanding,
        disbandRequest, disbanded, welcomerAccountIdHex, viaWelcomeMessageIdHex,
    )

    /**
     * This empty companion object gives AppGroupRecordFfi.Companion a name, so extension functions
     * can be declared on it and called on the type itself.
     */
    companion object
}
