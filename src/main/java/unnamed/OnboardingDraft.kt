package unnamed

import dev.ipf.marmotkit.OnboardingActionFfi
import dev.ipf.marmotkit.OnboardingStepFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi

/**
 * The onboarding screen's draft being edited (AccountSetupState's editor): the account, step and
 * action it belongs to, the member and relay text as typed, the profile name and about, the profile
 * metadata it started from, and whether the name and about were edited.
 */
data class OnboardingDraft(
    val accountId: Long,
    val step: OnboardingStepFfi,
    val action: OnboardingActionFfi,
    val members: String,
    val relays: String,
    val name: String,
    val about: String,
    val metadata: UserProfileMetadataFfi?,
    val nameEdited: Boolean,
    val aboutEdited: Boolean,
) {
    /**
     * The draft as the edit dialog submits it (ActionLambda 2): the members and relays as lists, kept one a line,
     * and the profile as [metadata] (with the edited name and about in it).
     */
    constructor(
        accountId: Long,
        step: OnboardingStepFfi,
        action: OnboardingActionFfi,
        members: List<String>,
        relays: List<String>,
        metadata: UserProfileMetadataFfi,
    ) : this(
        accountId, step, action, members.joinToString("\n"), relays.joinToString("\n"),
        metadata.displayName.orEmpty(), metadata.about.orEmpty(), metadata, false, false,
    )
}
