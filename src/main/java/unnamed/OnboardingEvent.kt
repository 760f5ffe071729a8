package unnamed

import dev.ipf.marmotkit.OnboardingActionFfi
import dev.ipf.marmotkit.OnboardingStepFfi

/**
 * An action picked on a step of the onboarding screen (DispatchingFunction 0, OnboardingSyncController's step action):
 * the revision of the snapshot it was picked on, the step and the action, and the texts an edit carries (members,
 * relays, name, about; null for an action that edits nothing). OnboardingPolicy decides whether it is taken.
 */
class OnboardingEvent(
    @JvmField val revision: Long,
    @JvmField val step: OnboardingStepFfi,
    @JvmField val action: OnboardingActionFfi,
    @JvmField val members: String?,
    @JvmField val relays: String?,
    @JvmField val name: String?,
    @JvmField val about: String?,
) {
    /** The Java callers' form: [defaults] marks, Kotlin's way, the texts left to their default, none (8 members, 16 relays, 32 name, 64 about). */
    constructor(
        revision: Long,
        step: OnboardingStepFfi,
        action: OnboardingActionFfi,
        members: String?,
        relays: String?,
        name: String?,
        about: String?,
        defaults: Int,
    ) : this(
        revision, step, action,
        if (defaults and 8 != 0) null else members,
        if (defaults and 16 != 0) null else relays,
        if (defaults and 32 != 0) null else name,
        if (defaults and 64 != 0) null else about,
    )
}
