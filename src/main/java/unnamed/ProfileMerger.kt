package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi

/**
 * The profile edit form's load (ProfileSaveJob): the core's metadata as the form's six fields, the
 * three-way merge of one field, and the fields back as metadata.
 */
object ProfileMerger {
    /** The loaded metadata as a draft in ProfileEditDraft's order; an absent field is empty. */
    @JvmStatic
    fun fromRemote(metadata: UserProfileMetadataFfi?): ProfileEditDraft = ProfileEditDraft(
        metadata?.displayName ?: "", metadata?.about ?: "", metadata?.picture ?: "",
        metadata?.banner ?: "", metadata?.nip05 ?: "", metadata?.lud16 ?: "")

    /** A field left as it was when the load began takes the loaded value; one edited meanwhile stays. */
    @JvmStatic
    fun merge(live: String, snapshot: String, remote: String): String = if (live == snapshot) remote else live

    /** The loaded fields as metadata again (an empty field as absent, as [fromRemote] reads it). */
    @JvmStatic
    fun toMetadata(displayName: String, about: String, banner: String, lud16: String, nip05: String, picture: String): UserProfileMetadataFfi =
        UserProfileMetadataFfi(null, displayName.ifEmpty { null }, about.ifEmpty { null }, picture.ifEmpty { null },
            banner.ifEmpty { null }, nip05.ifEmpty { null }, lud16.ifEmpty { null })

    /**
     * The secret key export's state after one action: Request shows the confirmation with the key
     * hidden, ToggleReveal flips the reveal alone, Cancel closes both.
     */
    @JvmStatic
    fun reduce(state: IdentitySecretExportState, action: RevealAction): IdentitySecretExportState = when (action) {
        RevealAction.Request -> IdentitySecretExportState(true, false)
        RevealAction.ToggleReveal -> IdentitySecretExportState(state.confirmationVisible, !state.revealed)
        RevealAction.Cancel -> IdentitySecretExportState(false, false)
    }
}
